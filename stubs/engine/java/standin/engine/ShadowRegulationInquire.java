package standin.engine;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.android.logic.RegulationInquire;
import com.ellaza.mapdal.DateTime;
import com.welvivik.api.core.VehicleInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the regulations at a point. An inquiry answers
 * later on the main thread with how many there are (and the point); they are then read by index.
 */
@Implements(RegulationInquire.class)
public class ShadowRegulationInquire {
    private static List<World.Regulation> sFound = new ArrayList<>();

    private static World.Regulation found(int index) {
        return index >= 0 && index < sFound.size() ? sFound.get(index) : null;
    }

    @Implementation
    protected void nativeIsPtInRegulation(Point pt, VehicleInfo vi, DateTime date) {
        List<World.Regulation> found = Regulations.at(pt);
        Places.post(() -> {
            sFound = found;
            RegulationInquire.onRegulationResult(!found.isEmpty(), found.size(), pt.x, pt.y, vi);
        });
    }

    @Implementation
    protected int nativeIsPtEnterRegulation(Point pt, VehicleInfo vi, DateTime date) {
        for (World.Regulation r : Regulations.at(pt)) {
            if (Regulations.valid(r, vi, date) == 1) {
                return 1;
            }
        }
        return 0;
    }

    @Implementation
    protected boolean nativeIsCityRegulationExsist(Point pt) {
        World.Admin city = World.get().adminAt(pt.x, pt.y, 2);
        return city != null && !Regulations.inCity(city.code).isEmpty();
    }

    @Implementation
    protected String getRegulationDescriptionAtIndex(int index) {
        return found(index) == null ? null : found(index).description();
    }

    @Implementation
    protected long getRegulationIdAtIndex(int index) {
        return found(index) == null ? 0 : found(index).id;
    }

    @Implementation
    protected int getRegulationVechileTypeAtIndex(int index) {
        return found(index) == null ? 0 : found(index).vehicle;
    }

    @Implementation
    protected int isRegulationValid(int index, VehicleInfo vi, DateTime date) {
        return found(index) == null ? -1 : Regulations.valid(found(index), vi, date);
    }

    @Implementation
    protected Rect setRegulationDisplayAtIndex(int index) {
        return found(index) == null ? null : Regulations.rect(found(index));
    }
}
