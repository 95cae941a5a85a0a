package standin.engine;

import com.welvivik.api.core.LatLng;
import com.welvivik.logic.utils.LatLngUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native engine under Robolectric: a position is valid when it lies on the globe
 * and is not the unset (0, 0).
 */
@Implements(LatLngUtils.class)
public class ShadowLatLngUtils {
    @Implementation
    protected static boolean nativeIsValid(LatLng latLng) {
        return latLng != null && (latLng.latitude != 0 || latLng.longitude != 0)
                && Math.abs(latLng.latitude) <= 9000000 && Math.abs(latLng.longitude) <= 18000000;
    }
}
