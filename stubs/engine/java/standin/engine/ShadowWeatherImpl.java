package standin.engine;

import com.welvivik.api.core.LatLng;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the weather of a point's area (Weathers), of a
 * named area, and the points along a route to ask for; answers come later on the main thread, a
 * failure where the world knows no area or climate. The weather classes are named, not imported
 * (not in the build yet).
 */
@Implements(className = "com.welvivik.logic.weather.WeatherImpl")
public class ShadowWeatherImpl {
    private static final String LISTENER = "com.welvivik.logic.weather.WeatherListenerImpl";

    private static void answer(World.Admin a, String code, LatLng at, Object listener) {
        Object info = a == null ? null : Weathers.weather(a);
        Places.post(() -> {
            if (info == null) {
                ReflectionHelpers.callInstanceMethod(listener, "onGetWeatherFailure", ClassParameter.from(String.class, code),
                        ClassParameter.from(LatLng.class, at));
            } else {
                ReflectionHelpers.callInstanceMethod(listener, "onGetWeatherSuccess", new ClassParameter<Object>(info.getClass(), info));
            }
        });
    }

    @Implementation
    protected void nativeGetWeather(LatLng latLng, boolean lowerLevel, @ClassName(LISTENER) Object listener, boolean onlyCache) {
        answer(Weathers.area(latLng, lowerLevel), "", latLng, listener);
    }

    @Implementation
    protected void nativeGetWeatherByCityName(String cityName, @ClassName(LISTENER) Object listener, boolean onlyCache) {
        World.Admin a = Weathers.byName(cityName);
        answer(a, cityName, a == null ? null : new LatLng(a.center[1], a.center[0]), listener);
    }

    @Implementation
    protected List<Object> nativeGetRouteWeatherPosition(long routeId) {
        return Weathers.alongRoute(routeId);
    }
}
