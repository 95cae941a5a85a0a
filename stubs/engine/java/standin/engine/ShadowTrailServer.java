package standin.engine;

import android.graphics.Point;

import com.ellaza.android.trail.TrailCallBackData;
import com.ellaza.android.trail.TrailDate;
import com.ellaza.android.trail.TrailInfo;
import com.ellaza.android.trail.TrailName;
import com.ellaza.android.trail.TrailServer;
import com.ellaza.android.tripplan.TripPageInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Stand-in for the native engine under Robolectric: the user's recorded tracks, kept in memory. While
 * a track records, each device fix (or simulated second) the navigation session sees is added to
 * it; ending it stores its length, time and speeds and reports it to TrailServer's listeners
 * later on the main thread.
 */
@Implements(TrailServer.class)
public class ShadowTrailServer {
    private static final ArrayList<TrailInfo> TRAILS = new ArrayList<>();
    private static final List<Point> POINTS = new ArrayList<>();
    private static int sNextId = 1, sRecording, sHighSpeed;
    private static long sStart;
    private static TrailName sStartName;
    private static double sLength;
    private static TrailInfo sLast;

    static void onFix(Point p, float metresPerSecond) {
        if (sRecording != 0) {
            if (!POINTS.isEmpty()) {
                Point q = POINTS.get(POINTS.size() - 1);
                sLength += World.distance(q.x, q.y, p.x, p.y);
            }
            POINTS.add(new Point(p));
            sHighSpeed = Math.max(sHighSpeed, Math.round(metresPerSecond * 3.6f));
        }
    }

    private static long seconds(long timestamp) {
        return timestamp > 0 ? timestamp : System.currentTimeMillis() / 1000;
    }

    private static TrailDate date(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return new TrailDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), seconds);
    }

    @Implementation
    protected static int nativeStartRecord(int id, TrailName start, TrailName[] ends, int count, boolean pause, int type,
            long timestamp) {
        sRecording = sNextId++;
        sStart = seconds(timestamp);
        sStartName = start;
        sLength = 0;
        sHighSpeed = 0;
        POINTS.clear();
        if (Guidance.carPosition() != null) {
            POINTS.add(new Point(Guidance.carPosition()));
        }
        return sRecording;
    }

    @Implementation
    protected static boolean nativeEndRecord(int id, TrailName[] endName, int endNameCount, boolean autoTog, long timestamp) {
        if (sRecording == 0) {
            return false;
        }
        long end = seconds(timestamp);
        int time = (int) Math.max(0, end - sStart), length = (int) sLength, trail = sRecording;
        sLast = new TrailInfo(trail, sStart, sStartName, endNameCount, endName, length, time,
                time == 0 ? 0 : Math.round(length * 3.6f / time), sHighSpeed, date(sStart), date(end), 0, 0, "", "", 0, 0, "");
        TRAILS.add(sLast);
        sRecording = 0;
        Places.post(() -> TrailServer.NetResultCallback(new TrailCallBackData(TrailCallBackData.TrailOperation.ADD_TRAIL, 0, trail)));
        return true;
    }

    @Implementation
    protected static TrailInfo nativeGetJudgeInfo() {
        return sLast;
    }

    @Implementation
    protected static ArrayList<TrailInfo> nativeGetTrailList() {
        return new ArrayList<>(TRAILS);
    }

    @Implementation
    protected static ArrayList<TrailInfo> nativeSearchTrailInfo(String keyword) {
        ArrayList<TrailInfo> found = new ArrayList<>();
        for (TrailInfo t : TRAILS) {
            if (name(t.getStartName()).contains(keyword) || name(end(t)).contains(keyword)) {
                found.add(t);
            }
        }
        return found;
    }

    private static String name(TrailName n) {
        return n == null || n.getName() == null ? "" : n.getName();
    }

    private static TrailName end(TrailInfo t) {
        return t.getEndName() == null || t.getEndName().length == 0 ? null : t.getEndName()[t.getEndName().length - 1];
    }

    private static ArrayList<TripPageInfo> briefs(String keyword, long begin, long end) {
        ArrayList<TripPageInfo> list = new ArrayList<>();
        for (TrailInfo t : keyword == null ? TRAILS : nativeSearchTrailInfo(keyword)) {
            long start = t.getStartTime().getTimestamp();
            if (start >= begin && start <= end) {
                list.add(new TripPageInfo(t.getId(), t.getType(), start, t.getEndTime().getTimestamp(), t.getTotalTime(),
                        t.getHighSpeed(), t.getTotalLength(), t.getAverSpeed(), name(t.getStartName()), name(end(t))));
            }
        }
        return list;
    }

    @Implementation
    protected static ArrayList<TripPageInfo> nativeGetTrailListBrief() {
        return briefs(null, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Implementation
    protected static ArrayList<TripPageInfo> nativeGetTrailListBriefByKeyword(String keyword) {
        return briefs(keyword, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Implementation
    protected static ArrayList<TripPageInfo> nativeGetTrailListBriefByTime(long begin, long end) {
        return briefs(null, begin, end);
    }

    @Implementation
    protected static TrailInfo nativeGetTrailByID(int id) {
        for (TrailInfo t : TRAILS) {
            if (t.getId() == id) {
                return t;
            }
        }
        return null;
    }

    @Implementation
    protected static Point nativeGetTrackEndPoint(int id) {
        TrailInfo t = nativeGetTrailByID(id);
        return t == null || end(t) == null ? new Point() : end(t).getLonlat();
    }

    @Implementation
    protected static boolean nativeDelTrail(int id) {
        return TRAILS.removeIf(t -> t.getId() == id);
    }

    @Implementation
    protected static void nativeDelTrailList(int[] ids) {
        for (int id : ids) {
            nativeDelTrail(id);
        }
    }

    @Implementation
    protected static void nativeDelAllTrail() {
        TRAILS.clear();
    }
}
