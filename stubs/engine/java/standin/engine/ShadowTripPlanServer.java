package standin.engine;

import com.ellaza.android.tripplan.TripCallBackData;
import com.ellaza.android.tripplan.TripDestCircleInfo;
import com.ellaza.android.tripplan.TripDestInfo;
import com.ellaza.android.tripplan.TripDestType;
import com.ellaza.android.tripplan.TripPageInfo;
import com.ellaza.android.tripplan.TripPlanInfo;
import com.ellaza.android.tripplan.TripPlanServer;
import com.ellaza.android.tripplan.TripPointInfo;
import com.ellaza.android.tripplan.TripStatisticsInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the native engine under Robolectric: the user's trip plans and places (wanted or
 * been to) kept in memory. Each change is reported to TripPlanServer's listeners later on the
 * main thread, as after a sync with no server to reach; a sync answers "not signed in" when
 * signed out, and what was added signed out is guest data until merged. The app's threads call in
 * at the same time, so each call holds the class's lock.
 */
@Implements(TripPlanServer.class)
public class ShadowTripPlanServer {
    private static final ArrayList<TripPlanInfo> PLANS = new ArrayList<>();
    private static final ArrayList<TripDestInfo> DESTS = new ArrayList<>();
    private static int sNextId = 1, sUser, sGuest;

    private static synchronized void done(int tripType, int operation) {
        sGuest += sUser == 0 && operation == TripCallBackData.TripOperation.enAdd ? 1 : 0;
        Places.post(() -> TripPlanServer.NetResultCallback(new TripCallBackData(tripType, operation, 0, 0)));
    }

    @Implementation
    protected static synchronized void nativeSetUserId(int id, String username, String password, String token, int usertype) {
        sUser = id;
    }

    /** Plans or places added while signed out, until merged. */
    @Implementation
    protected static synchronized boolean nativeCheckGuestData() {
        return sGuest > 0;
    }

    @Implementation
    protected static synchronized void nativeMergedLocalData() {
        sGuest = 0;
    }

    private static synchronized void sync(int tripType) {
        int error = sUser == 0 ? TripCallBackData.TripErrorType.emTripError_NoLogin : TripCallBackData.TripErrorType.emTripError_Correct;
        Places.post(() -> TripPlanServer.NetResultCallback(new TripCallBackData(tripType, TripCallBackData.TripOperation.enSync, 0, error)));
    }

    @Implementation
    protected static synchronized void nativeSynchronizeTripPlan() {
        sync(TripCallBackData.TripType.enTripPlan);
    }

    @Implementation
    protected static synchronized void nativeSynchronizeTripDest() {
        sync(TripCallBackData.TripType.enTripDest);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    @Implementation
    protected static synchronized void nativeAddTripPlan(long planDate, int distance, TripPointInfo start, TripPointInfo end,
            TripPointInfo[] pass, String routeName) {
        PLANS.add(new TripPlanInfo(sNextId++, false, planDate < now(), 0, planDate, now(), distance, start, end,
                new ArrayList<>(Arrays.asList(pass == null ? new TripPointInfo[0] : pass))));
        done(TripCallBackData.TripType.enTripPlan, TripCallBackData.TripOperation.enAdd);
    }

    @Implementation
    protected static synchronized void nativeModTripPlan(int id, long planDate, int distance, TripPointInfo start, TripPointInfo end,
            TripPointInfo[] pass) {
        for (int i = 0; i < PLANS.size(); i++) {
            if (PLANS.get(i).getId() == id) {
                PLANS.set(i, new TripPlanInfo(id, false, planDate < now(), 0, planDate, now(), distance, start, end,
                        new ArrayList<>(Arrays.asList(pass == null ? new TripPointInfo[0] : pass))));
            }
        }
        done(TripCallBackData.TripType.enTripPlan, TripCallBackData.TripOperation.enModify);
    }

    @Implementation
    protected static synchronized void nativeDelTripPlanList(int[] ids) {
        for (int id : ids) {
            PLANS.removeIf(p -> p.getId() == id);
        }
        done(TripCallBackData.TripType.enTripPlan, TripCallBackData.TripOperation.enDelete);
    }

    private static synchronized ArrayList<TripPageInfo> pages(String keyword, long begin, long end) {
        ArrayList<TripPageInfo> pages = new ArrayList<>();
        for (TripPlanInfo p : PLANS) {
            String from = p.getStartPoint().getName(), to = p.getEndPoint().getName();
            if ((keyword == null || from.contains(keyword) || to.contains(keyword))
                    && p.getPlanDate() >= begin && p.getPlanDate() <= end) {
                // type: 1 not started yet, 0 overdue
                pages.add(new TripPageInfo(p.getId(), p.getPlanDate() < now() ? 0 : 1, p.getPlanDate(),
                        p.getPlanDate(), 0, 0, p.getDistance(), 0, from, to));
            }
        }
        return pages;
    }

    @Implementation
    protected static synchronized ArrayList<TripPageInfo> nativeGetTripPlanList() {
        return pages(null, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Implementation
    protected static synchronized ArrayList<TripPageInfo> nativeGetTripPlanListByKeyword(String keyword) {
        return pages(keyword, Long.MIN_VALUE, Long.MAX_VALUE);
    }

    @Implementation
    protected static synchronized ArrayList<TripPageInfo> nativeGetTripPlanListByTime(long begin, long end) {
        return pages(null, begin, end);
    }

    @Implementation
    protected static synchronized TripPlanInfo nativeGetTripPlanDetail(int id) {
        for (TripPlanInfo p : PLANS) {
            if (p.getId() == id) {
                return p;
            }
        }
        return null;
    }

    private static synchronized void addDest(int type, int lon, int lat, int cityID, String name, String address, String roadName) {
        DESTS.add(new TripDestInfo(sNextId++, type, 0, now(), lon, lat, cityID, name, address, roadName));
        done(TripCallBackData.TripType.enTripDest, TripCallBackData.TripOperation.enAdd);
    }

    /** A place been to: the app records where a guidance ended (GuideMapFragment.finishGuide). */
    @Implementation
    protected static synchronized void nativeAddDest(int lon, int lat, int cityID, String name, String address, String roadName) {
        addDest(TripDestType.emHaveGo, lon, lat, cityID, name, address, roadName);
    }

    /** A rating of the route driven: it files no place. */
    @Implementation
    protected static synchronized void nativeAddNaviRouteJudge(int lon, int lat, int cityID, String name, String address,
            String roadName, int judgeType, int mileage, int spendTime, int aveSpeed, int maxSpeed) {
    }

    @Implementation
    protected static synchronized void nativeDelDest(int id) {
        DESTS.removeIf(d -> d.getHash() == id);
        done(TripCallBackData.TripType.enTripDest, TripCallBackData.TripOperation.enDelete);
    }

    @Implementation
    protected static synchronized void nativeDelDests(int[] ids) {
        for (int id : ids) {
            DESTS.removeIf(d -> d.getHash() == id);
        }
        done(TripCallBackData.TripType.enTripDest, TripCallBackData.TripOperation.enDelete);
    }

    @Implementation
    protected static synchronized void nativeDelAll() {
        DESTS.clear();
        done(TripCallBackData.TripType.enTripDest, TripCallBackData.TripOperation.enDelete);
    }

    @Implementation
    protected static synchronized ArrayList<TripDestInfo> nativeGetTripDestList(int type) {
        ArrayList<TripDestInfo> list = new ArrayList<>();
        for (TripDestInfo d : DESTS) {
            if (d.getType() == type) {
                list.add(d);
            }
        }
        return list;
    }

    @Implementation
    protected static synchronized int nativeGetTripDestListSize(int type) {
        return nativeGetTripDestList(type).size();
    }

    @Implementation
    protected static synchronized TripDestInfo nativeGetDestInfoById(int id) {
        for (TripDestInfo d : DESTS) {
            if (d.getHash() == id) {
                return d;
            }
        }
        return null;
    }

    @Implementation
    protected static synchronized int nativeDestCitys(int type) {
        Set<Integer> cities = new HashSet<>();
        for (TripDestInfo d : nativeGetTripDestList(type)) {
            cities.add(d.getCityID());
        }
        return cities.size();
    }

    @Implementation
    protected static synchronized TripStatisticsInfo nativeGetTripStatisticsInfo() {
        Set<Integer> cities = new HashSet<>(), provinces = new HashSet<>();
        int mileage = 0;
        for (TripPlanInfo p : PLANS) {
            cities.add(p.getEndPoint().getCityid());
            provinces.add(p.getEndPoint().getCityid() / 10000);
            mileage += p.getDistance();
        }
        return new TripStatisticsInfo(now(), PLANS.size(), provinces.size(), cities.size(), mileage,
                nativeGetTripDestListSize(TripDestType.emHaveGo), 0, nativeDestCitys(TripDestType.emHaveGo), 0, 0);
    }

    /** One circle a city (cityID 0: every city) around its places, sized to hold them. */
    @Implementation
    protected static synchronized ArrayList<TripDestCircleInfo> nativeCollectCityDestCircle(int cityID) {
        ArrayList<TripDestCircleInfo> circles = new ArrayList<>();
        Set<Integer> done = new HashSet<>();
        for (TripDestInfo d : DESTS) {
            if ((cityID == 0 || d.getCityID() == cityID) && done.add(d.getCityID())) {
                circles.add(circle(d.getCityID(), null, 0));
            }
        }
        return circles;
    }

    @Implementation
    protected static synchronized ArrayList<TripDestCircleInfo> nativeCollectDetailDestCircle(int cityID, String roadName, int radius) {
        ArrayList<TripDestCircleInfo> circles = new ArrayList<>();
        for (TripDestInfo d : DESTS) {
            if (d.getCityID() == cityID && (roadName == null || roadName.equals(d.getRoadName()))) {
                circles.add(new TripDestCircleInfo(d.getHash(), d.getLon(), d.getLat(), radius, 1, d.getType(), cityID,
                        d.getRoadName()));
            }
        }
        return circles;
    }

    /** One circle a road of the city around its places, at least `radius` metres wide. */
    @Implementation
    protected static synchronized ArrayList<TripDestCircleInfo> nativeCollectRoadDestCircle(int cityID, int radius) {
        ArrayList<TripDestCircleInfo> circles = new ArrayList<>();
        Set<String> done = new HashSet<>();
        for (TripDestInfo d : DESTS) {
            if (d.getCityID() == cityID && done.add(String.valueOf(d.getRoadName()))) {
                circles.add(circle(cityID, d.getRoadName(), radius));
            }
        }
        return circles;
    }

    private static synchronized TripDestCircleInfo circle(int cityID, String roadName, int radius) {
        long x = 0, y = 0;
        int n = 0, type = TripDestType.emWillGo;
        for (TripDestInfo d : DESTS) {
            if (d.getCityID() == cityID && (roadName == null || roadName.equals(d.getRoadName()))) {
                x += d.getLon();
                y += d.getLat();
                n++;
                type = Math.max(type, d.getType());
            }
        }
        for (TripDestInfo d : DESTS) {
            if (d.getCityID() == cityID && (roadName == null || roadName.equals(d.getRoadName()))) {
                radius = Math.max(radius, (int) World.distance((int) (x / n), (int) (y / n), d.getLon(), d.getLat()));
            }
        }
        return new TripDestCircleInfo(cityID, (int) (x / n), (int) (y / n), radius, n, type, cityID, roadName);
    }
}
