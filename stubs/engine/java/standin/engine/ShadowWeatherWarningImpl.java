package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.weather.model.WeatherWarningInfo;
import com.welvivik.logic.weather.WeatherWarningImpl;
import com.welvivik.logic.weather.WeatherWarningListenerImpl;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: today's weather warnings for a point's city
 * (Weathers), later on the main thread; a failure when there are none.
 */
@Implements(WeatherWarningImpl.class)
public class ShadowWeatherWarningImpl {
    @Implementation
    protected void nativeGetWeatherWarning(LatLng latLng, WeatherWarningListenerImpl listener, boolean onlyCache) {
        World.Admin a = Weathers.area(latLng, false);
        WeatherWarningInfo info = a == null ? null : Weathers.warnings(a);
        Places.post(() -> {
            if (info == null) {
                listener.onGetWeatherWarningFailure("no warning", latLng);
            } else {
                listener.onGetWeatherWarningSuccess(info);
            }
        });
    }
}
