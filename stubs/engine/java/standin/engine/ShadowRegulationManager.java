package standin.engine;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.android.logic.RegulationManager;
import com.ellaza.mapdal.DateTime;
import com.welvivik.api.core.VehicleInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: a city's regulations (by the city's or its
 * province's code), read by index.
 */
@Implements(RegulationManager.class)
public class ShadowRegulationManager {
    private static World.Regulation get(int city, int index) {
        List<World.Regulation> list = Regulations.inCity(city);
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    @Implementation
    protected int getRegulationCountAtCitycode(int citycode) {
        return Regulations.inCity(citycode).size();
    }

    @Implementation
    protected String getRegulationDescriptionAtIndex(int cityid, int index) {
        World.Regulation r = get(cityid, index);
        return r == null ? null : r.description();
    }

    @Implementation
    protected long getRegulationIdAtIndex(int cityid, int index) {
        World.Regulation r = get(cityid, index);
        return r == null ? 0 : r.id;
    }

    @Implementation
    protected int getRegulationVechileTypeAtIndex(int cityid, int index) {
        World.Regulation r = get(cityid, index);
        return r == null ? 0 : r.vehicle;
    }

    @Implementation
    protected Point getRegualaionCenterAtIndex(int cityid, int index) {
        World.Regulation r = get(cityid, index);
        return r == null ? null : Regulations.center(r);
    }

    @Implementation
    protected Rect setRegualationDisplayAtIndex(int cityid, int index) {
        World.Regulation r = get(cityid, index);
        return r == null ? null : Regulations.rect(r);
    }

    @Implementation
    protected int isRegulationValid(int logicid, int cityid, VehicleInfo vi, DateTime time) {
        World.Regulation r = get(cityid, logicid);
        return r == null ? -1 : Regulations.valid(r, vi, time);
    }
}
