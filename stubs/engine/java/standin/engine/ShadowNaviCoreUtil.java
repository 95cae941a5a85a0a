package standin.engine;

import android.graphics.Point;

import com.ellaza.mapdal.DateTime;
import com.ellaza.mapdal.DistanceStringInfo;
import com.ellaza.mapdal.NaviCoreUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Stand-in for the native engine under Robolectric: distances between world points, distance and
 * duration texts, and sunrise and sunset from the sun's declination and hour angle. Device fixes
 * are already in the world's coordinates, so encryptPoint keeps them.
 */
@Implements(NaviCoreUtil.class)
public class ShadowNaviCoreUtil {
    @Implementation
    protected static int distance(Point p1, Point p2) {
        return (int) Math.round(World.distance(p1.x, p1.y, p2.x, p2.y));
    }

    @Implementation
    protected static Point encryptPoint(Point point) {
        return new Point(point);
    }

    @Implementation
    protected static float len2NdsLen(float length) {
        return (float) (length / 1.10574);
    }

    @Implementation
    protected static DistanceStringInfo distance2String(int distance, int unit, boolean gardUnit) {
        return new DistanceStringInfo(text(distance, unit == 3));
    }

    static String text(int metres, boolean english) {
        if (metres < 1000) {
            return metres + (english ? " m" : "米");
        }
        String km = String.format(java.util.Locale.ROOT, metres < 100000 ? "%.1f" : "%.0f", metres / 1000.0).replace(".0", "");
        return km + (english ? " km" : "公里");
    }

    @Implementation
    protected static String relativeTimeStringFromNow(int seconds, boolean simple) {
        int minutes = Math.max(1, (seconds + 59) / 60);
        String m = minutes % 60 + (simple ? "分" : "分钟");
        return minutes >= 60 ? minutes / 60 + "小时" + (minutes % 60 == 0 ? "" : m) : m;
    }

    @Implementation
    protected static boolean isNight(DateTime dateTime, Point point) {
        DateTime[] sun = getSunriseSunsetTimeOfDay(dateTime, point);
        int now = dateTime.hour * 60 + dateTime.minute;
        return now < sun[0].hour * 60 + sun[0].minute || now >= sun[1].hour * 60 + sun[1].minute;
    }

    @Implementation
    protected static DateTime[] getSunriseSunsetTimeOfDay(DateTime dateTime, Point point) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(dateTime.year, dateTime.month - 1, dateTime.day);
        double decl = Math.toRadians(23.44 * Math.sin(2 * Math.PI * (284 + c.get(Calendar.DAY_OF_YEAR)) / 365));
        double lat = Math.toRadians(point.y / 1e5);
        double h = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(decl))))) / 15;
        double noon = 12 - point.x / 1e5 / 15 + TimeZone.getDefault().getOffset(c.getTimeInMillis()) / 3600000.0;
        return new DateTime[]{at(dateTime, noon - h), at(dateTime, noon + h)};
    }

    private static DateTime at(DateTime day, double hours) {
        int minutes = (int) Math.round(hours * 60);
        return new DateTime(day.year, day.month, day.day, (short) (minutes / 60), (short) (minutes % 60), (short) 0);
    }
}
