package standin.engine;

import android.graphics.Point;
import android.graphics.Rect;

import com.ellaza.mapdal.DateTime;
import com.welvivik.api.core.VehicleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the world's truck regulations. One restricts a
 * vehicle when it is a truck (or is unknown), from another city when the regulation is for
 * outside trucks (plate not starting with the city's prefix), at an hour inside its hours.
 */
final class Regulations {
    static List<World.Regulation> inCity(int code) {
        List<World.Regulation> found = new ArrayList<>();
        for (World.Regulation r : World.get().regulations) {
            World.Admin city = World.get().admin(r.city);
            if (r.city == code || city != null && city.parent == code) {
                found.add(r);
            }
        }
        return found;
    }

    static List<World.Regulation> at(Point p) {
        List<World.Regulation> found = new ArrayList<>();
        for (World.Regulation r : World.get().regulations) {
            if (World.contains(r.rect, p.x, p.y)) {
                found.add(r);
            }
        }
        return found;
    }

    /** RestrictionStatus: 1 restricted, 0 not. */
    static int valid(World.Regulation r, VehicleInfo v, DateTime time) {
        boolean truck = v == null || v.purpose == VehicleInfo.PurposeType.truck;
        boolean outsider = r.plate == null || v == null || v.plateNumber == null || !v.plateNumber.startsWith(r.plate);
        int hour = time == null ? new DateTime().hour : time.hour;
        return truck && outsider && hour >= r.from && hour < r.to ? 1 : 0;
    }

    static Rect rect(World.Regulation r) {
        return new Rect(r.rect[0], r.rect[1], r.rect[2], r.rect[3]);
    }

    static Point center(World.Regulation r) {
        return new Point((r.rect[0] + r.rect[2]) / 2, (r.rect[1] + r.rect[3]) / 2);
    }
}
