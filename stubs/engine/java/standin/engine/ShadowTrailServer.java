package standin.engine;

import android.graphics.Point;
import android.os.SystemClock;

import com.ellaza.android.trail.TrailCallBackData;
import com.ellaza.android.trail.TrailDate;
import com.ellaza.android.trail.TrailInfo;
import com.ellaza.android.trail.TrailName;
import com.ellaza.android.trail.TrailServer;
import com.ellaza.android.tripplan.TripPageInfo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the native engine under Robolectric: the user's recorded tracks, kept in memory. While
 * a track records, each device fix (or simulated second) the navigation session sees is added to
 * it; ending it stores its length, time and speeds and reports it to TrailServer's listeners
 * later on the main thread. Each track belongs to the signed-in user (guest tracks join the user
 * on merging). A share code is looked up on the online service (system property server.base,
 * /share/code): it opens the shared track (the id the app sent with the code, hashId), which can be
 * saved among the shared tracks.
 * Another driver's track is fetched from there by id (/gpstrack/id).
 * The app's threads call in at the same time, so each call holds the class's lock.
 */
@Implements(TrailServer.class)
public class ShadowTrailServer {
    private static final ArrayList<TrailInfo> TRAILS = new ArrayList<>();
    private static final List<Point> POINTS = new ArrayList<>();
    private static int sNextId = 1, sRecording, sHighSpeed;
    private static long sStart, sStartUptime;
    private static TrailName sStartName;
    private static double sLength;
    private static TrailInfo sLast, sTemp;
    private static final Map<Integer, Integer> OWNERS = new HashMap<>();
    private static final ArrayList<TrailInfo> SHARES = new ArrayList<>();
    private static int sUser, sNextShare = 1;

    static synchronized void onFix(Point p, float metresPerSecond) {
        if (sRecording != 0) {
            if (!POINTS.isEmpty()) {
                Point q = POINTS.get(POINTS.size() - 1);
                sLength += World.distance(q.x, q.y, p.x, p.y);
            }
            POINTS.add(new Point(p));
            sHighSpeed = Math.max(sHighSpeed, Math.round(metresPerSecond * 3.6f));
        }
    }

    private static TrailDate date(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return new TrailDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), seconds);
    }

    @Implementation
    protected static synchronized int nativeStartRecord(int id, TrailName start, TrailName[] ends, int count, boolean pause, int type,
            long timestamp) {
        sRecording = sNextId++;
        sStart = timestamp > 0 ? timestamp : System.currentTimeMillis() / 1000;
        sStartUptime = SystemClock.uptimeMillis();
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
    protected static synchronized boolean nativeEndRecord(int id, TrailName[] endName, int endNameCount, boolean autoTog, long timestamp) {
        if (sRecording == 0) {
            return false;
        }
        // Timed by the device's clock (SystemClock, which idling moves) since the start.
        long end = timestamp > 0 ? timestamp : sStart + (SystemClock.uptimeMillis() - sStartUptime) / 1000;
        int time = (int) Math.max(0, end - sStart), length = (int) sLength, trail = sRecording;
        sLast = new TrailInfo(trail, sStart, sStartName, endNameCount, endName, length, time,
                time == 0 ? 0 : Math.round(length * 3.6f / time), sHighSpeed, date(sStart), date(end), 0, 0, "", "", 0, 0, "");
        TRAILS.add(sLast);
        OWNERS.put(trail, sUser);
        sRecording = 0;
        Places.post(() -> TrailServer.NetResultCallback(new TrailCallBackData(TrailCallBackData.TrailOperation.ADD_TRAIL, 0, trail)));
        return true;
    }

    @Implementation
    protected static synchronized TrailInfo nativeGetJudgeInfo() {
        return sLast;
    }

    @Implementation
    protected static synchronized ArrayList<TrailInfo> nativeGetTrailList() {
        return new ArrayList<>(TRAILS);
    }

    @Implementation
    protected static synchronized ArrayList<TrailInfo> nativeSearchTrailInfo(String keyword) {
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

    private static synchronized ArrayList<TripPageInfo> briefs(String keyword, long begin, long end) {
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
    protected static synchronized ArrayList<TripPageInfo> nativeGetTrailListBrief() {
        return briefs(null, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Implementation
    protected static synchronized ArrayList<TripPageInfo> nativeGetTrailListBriefByKeyword(String keyword) {
        return briefs(keyword, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Implementation
    protected static synchronized ArrayList<TripPageInfo> nativeGetTrailListBriefByTime(long begin, long end) {
        return briefs(null, begin, end);
    }

    @Implementation
    protected static synchronized TrailInfo nativeGetTrailByID(int id) {
        for (TrailInfo t : TRAILS) {
            if (t.getId() == id) {
                return t;
            }
        }
        return remote(id);
    }

    /** Another driver's track, from the online service (server.base + /gpstrack/id), its file there; else null. */
    private static synchronized TrailInfo remote(int id) {
        String url = System.getProperty("server.base") + "/gpstrack/" + id;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            if (c.getResponseCode() != 200) {
                return null;
            }
            JsonObject row = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject data = JsonParser.parseString(row.get("TrackData").getAsString()).getAsJsonObject();
            JsonObject from = data.getAsJsonObject("StartTrailName"), to = data.getAsJsonObject("EndTrailName0");
            long start = row.get("Datetime").getAsLong();
            int length = data.get("totalLength").getAsInt(), time = data.get("totalTime").getAsInt();
            return new TrailInfo(id, start, new TrailName(from.get("cityid").getAsInt(), new Point(from.get("x").getAsInt(),
                    from.get("y").getAsInt()), from.get("startName").getAsString()), 1, new TrailName[]{new TrailName(
                    to.get("cityid").getAsInt(), new Point(to.get("x").getAsInt(), to.get("y").getAsInt()), to.get("endName").getAsString())},
                    length, time, time == 0 ? 0 : Math.round(length * 3.6f / time), 0, date(start), date(start + time), 0, 0, "", url, 0, 0, "");
        } catch (Exception e) {
            return null;
        }
    }

    @Implementation
    protected static synchronized Point nativeGetTrackEndPoint(int id) {
        TrailInfo t = nativeGetTrailByID(id);
        return t == null || end(t) == null ? new Point() : end(t).getLonlat();
    }

    @Implementation
    protected static synchronized boolean nativeDelTrail(int id) {
        return TRAILS.removeIf(t -> t.getId() == id);
    }

    @Implementation
    protected static synchronized void nativeDelTrailList(int[] ids) {
        for (int id : ids) {
            nativeDelTrail(id);
        }
    }

    @Implementation
    protected static synchronized void nativeDelAllTrail() {
        TRAILS.clear();
    }

    private static synchronized void answer(int operation, int result, int trail) {
        Places.post(() -> TrailServer.NetResultCallback(new TrailCallBackData(operation, result, trail)));
    }

    /** The first argument carries the signed-in user's id (0: signed out). */
    @Implementation
    protected static synchronized void nativeSetUserId(int type, String userid, String password, String token, int guide_id) {
        sUser = type;
    }

    @Implementation
    protected static synchronized boolean nativeCheckGuestData() {
        return OWNERS.containsValue(0);
    }

    @Implementation
    protected static synchronized void nativeMergedLocalData() {
        OWNERS.replaceAll((trail, user) -> user == 0 ? sUser : user);
    }

    /** Result 10 (token) when signed out. */
    @Implementation
    protected static synchronized void nativeSynchronizeTrail() {
        answer(TrailCallBackData.TrailOperation.GET_TRAIL_ANCHOR, sUser == 0 ? 10 : 0, 0);
    }

    @Implementation
    protected static synchronized void nativeRequestTrailFile(int id, int shareid) {
        answer(TrailCallBackData.TrailOperation.GET_TRAIL_DATA,
                nativeGetTrailByID(id) != null || nativeGetShareInfoByID(id) != null ? 0 : 13, id);
    }

    /** Results: 0 found, 15 link expired or unknown, 12 the sharer has no such track, 6 no connection. */
    @Implementation
    protected static synchronized void nativeRequestShareByCode(String code) {
        int result;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("server.base") + "/share/" + code).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            if (c.getResponseCode() != 200) {
                result = 15;
            } else {
                JsonObject share = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
                TrailInfo shared = null;
                for (TrailInfo t : TRAILS) {
                    if (t.getId() == share.get("hashId").getAsInt()
                            && String.valueOf(OWNERS.get(t.getId())).equals(share.get("userId").getAsString())) {
                        shared = t;
                    }
                }
                result = shared == null ? 12 : 0;
                if (shared != null) {
                    sTemp = new TrailInfo(shared.getId(), shared.getTimestamp(), shared.getStartName(), shared.getEndNameCount(),
                            shared.getEndName(), shared.getTotalLength(), shared.getTotalTime(), shared.getAverSpeed(),
                            shared.getHighSpeed(), shared.getStartTime(), shared.getEndTime(), shared.getOverSpeedCount(),
                            shared.getType(), "", "", 0, sNextShare++, code);
                }
            }
        } catch (Exception e) {
            result = 6;
        }
        answer(TrailCallBackData.TrailOperation.GET_SHARE_DATA, result, sTemp == null ? 0 : sTemp.getId());
    }

    @Implementation
    protected static synchronized TrailInfo nativeGetTempShareInfo() {
        return sTemp != null ? sTemp : new TrailInfo(0, 0, null, 0, null, 0, 0, 0, 0, null, null, 0, 0, "", "", 0, 0, "");
    }

    @Implementation
    protected static synchronized Point nativeGetLastPointInShare() {
        return sTemp == null || end(sTemp) == null ? new Point() : end(sTemp).getLonlat();
    }

    @Implementation
    protected static synchronized void nativeClearShareTempFile() {
        sTemp = null;
    }

    /** Saves the opened shared track; result 13 when it is saved already. */
    @Implementation
    protected static synchronized void nativeAddShareInfo(String shareCode) {
        boolean saved = false;
        for (TrailInfo t : SHARES) {
            saved |= t.getShareCode().equals(shareCode);
        }
        boolean open = sTemp != null && sTemp.getShareCode().equals(shareCode);
        if (open && !saved) {
            SHARES.add(sTemp);
        }
        answer(TrailCallBackData.TrailOperation.SHARE_ADD_TRAIL, saved ? 13 : open ? 0 : 12, open ? sTemp.getId() : 0);
    }

    @Implementation
    protected static synchronized void nativeRequestShareList(int page_count, int page_num) {
        answer(TrailCallBackData.TrailOperation.GET_SHARE_LIST, 0, 0);
    }

    @Implementation
    protected static synchronized ArrayList<TrailInfo> nativeGetShareList() {
        return new ArrayList<>(SHARES);
    }

    @Implementation
    protected static synchronized int nativeGetShareCount() {
        return SHARES.size();
    }

    @Implementation
    protected static synchronized TrailInfo nativeGetShareInfoByID(int id) {
        for (TrailInfo t : SHARES) {
            if (t.getId() == id) {
                return t;
            }
        }
        return sTemp != null && sTemp.getId() == id ? sTemp : null;
    }

    @Implementation
    protected static synchronized void nativeDeleteShare(int id) {
        answer(TrailCallBackData.TrailOperation.DEL_SHARE_CODE, SHARES.removeIf(t -> t.getShareid() == id) ? 0 : 13, id);
    }
}
