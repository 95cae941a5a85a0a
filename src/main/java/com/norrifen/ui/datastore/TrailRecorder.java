/*
 * Runs two kinds of trail recording against the shared trail server. A free recording starts and
 * ends at the car's reverse-geocoded position, and a route recording is built from a destination
 * list. Free recording sets the recording flag and waits for the address callback. It then calls
 * startRecord and, on success, stores the record id and starts a one-second timer whose ticks
 * raise elapsedSeconds and notify listeners. stopRecording returns early while recording is false
 * or the id is -1, so it only works after a successful start. Route recording is gated by
 * routeReady, which startRouteRecording sets and stopRouteRecording clears.
 */
package com.norrifen.ui.datastore;

import android.text.TextUtils;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.search.Admin;
import com.welvivik.api.trail.ZHTrailInfo;
import com.welvivik.api.trail.ZHTrailName;
import com.welvivik.internal.api.ZHTrailServerExt;
import com.welvivik.internal.api.ZHTripServerExt;
import com.norrifen.netapi.utils.HttpUtils;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public class TrailRecorder {

    /**
     * Set as soon as a free recording is requested, before the server confirms it. It is cleared
     * again if startRecord returns -1, or when stopRecording finishes.
     */
    private boolean recording = false;
    /**
     * True between startRouteRecording and stopRouteRecording; it is what lets a route stop go
     * ahead.
     */
    private boolean routeReady = false;
    /**
     * Holds the last id the server returned other than -1; -1 means no record has been started
     * yet.
     */
    private int recordId = -1;
    public static ZHTrailServerExt trailServer;
    public static ZHTripServerExt tripServer;
    static TrailRecorder instance;

    /**
     * Package-private so RecordTimerTask can read and update these fields. elapsedSeconds counts
     * timer ticks since the last startTimer. tickTask is the runnable currently posted on the main
     * handler, and null when no timer runs.
     */
    List<RecordListener> listeners = new ArrayList<>();
    int elapsedSeconds = 0;
    Runnable tickTask;

    public TrailRecorder() {
        // the pool is created but not kept
        Executors.newCachedThreadPool();
    }

    /**
     * Keeps trails whose start time lies within 3600*24*30*6 = 15,552,000 units of the current
     * timestamp, and stops once 255 results are collected. The loop breaks at the first older
     * trail, so the input must be ordered newest first; any recent trail that follows an older one
     * is dropped.
     */
    public static ArrayList<ZHTrailInfo> filterRecentTrails(ArrayList<ZHTrailInfo> trails){
        ArrayList<ZHTrailInfo> result = new ArrayList<>();
        for (ZHTrailInfo trail:trails){
            long thisTrailTime = trail.getStartTime().getTimestamp();
            if(HttpUtils.getTimesStampLong()-thisTrailTime<=3600*24*30*6){
                result.add(trail);
                if(result.size()>=255)
                    break;
            }else{
                break;
            }
        }
        return result;
    }


    /**
     * Creates the shared recorder on the first call; later calls return the same object.
     */
    public static TrailRecorder getInstance() {
        if (instance == null) {
            instance = new TrailRecorder();
        }
        return instance;
    }


    /**
     * Splits seconds into hours, minutes and seconds, each padded to two digits. For example, 3725
     * gives 1 h, 2 min and 5 s, so "01:02:05". Hours are not wrapped at 24, so 90000 gives
     * "25:00:00".
     */
    private String formatDuration(int seconds) {
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;

        return String.format(Locale.CHINA, "%02d:%02d:%02d", h, m, s);
    }

    /**
     * Lazily created on first use and kept in the public static field, so every caller shares one
     * server object.
     */
    public static ZHTrailServerExt getTrailServer() {
        if (trailServer == null) {
            trailServer = new ZHTrailServerExt();
        }
        return trailServer;
    }

    public static ZHTripServerExt getTripServer() {
        if (tripServer == null) {
            tripServer = new ZHTripServerExt();
        }
        return tripServer;
    }

    public void addListener(RecordListener listener) {
        listeners.add(listener);
    }

    /**
     * Returns null while no free recording is active, so callers must handle null; otherwise it
     * returns the tick count as HH:MM:SS.
     */
    public String getDurationText() {
        if (!recording) {
            return null;
        }
        return formatDuration(elapsedSeconds);
    }

    public boolean isRecording() {
        return recording;
    }



    public void removeListener(RecordListener listener) {
        listeners.remove(listener);
    }

    /**
     * Starts a route recording with mode argument 0. Entry 0 of routeDestBeans is the start, and
     * entries 1 to viaNum+1 fill the way-point array. Entry 4 is then written into the last slot,
     * replacing what the loop put there, so the list needs at least five entries. With viaNum 1,
     * wayNum is 2: beans 1 and 2 go to slots 0 and 1, and then slot 1 is overwritten by bean 4.
     */
    public void startRouteRecording(RouteDestInfo info){
        if(info == null || info.getDestNum()==0){
            return;
        }
        routeReady = true;
        ZHTrailName start = new ZHTrailName();
        LatLng startLatLng = new LatLng(info.routeDestBeans.get(0).destLat,info.routeDestBeans.get(0).destLon);
        start.setCityid(Admin.getInstance().getAdminCode(startLatLng, 2));
        start.setName(info.routeDestBeans.get(0).destName);
        start.setLonlat(CoordinateConverter.toPoint(startLatLng));
        int wayNum = info.getViaNum()+1;
        ZHTrailName[] wayPoints = new ZHTrailName[wayNum];
        for(int i=0;i<wayNum;i++){
            RouteDestBean bean = info.routeDestBeans.get(i+1);
           // Entries with a zero longitude are skipped, leaving a null slot in the array passed to
           // the server.
           if(bean.destLon!=0){
               ZHTrailName wayPoint = new ZHTrailName();
               LatLng endLatLng = new LatLng(bean.destLat,bean.destLon);
               wayPoint.setName(bean.destName);
               wayPoint.setLonlat(CoordinateConverter.toPoint(endLatLng));
               wayPoint.setCityid(Admin.getInstance().getAdminCode(endLatLng, 2));
               wayPoints[i] = wayPoint;
           }
        }
        ZHTrailName stopPoint = new ZHTrailName();
        RouteDestBean bean = info.routeDestBeans.get(4);
        LatLng endLatLng = new LatLng(bean.destLat,bean.destLon);
        stopPoint.setName(bean.destName);
        stopPoint.setLonlat(CoordinateConverter.toPoint(endLatLng));
        stopPoint.setCityid(Admin.getInstance().getAdminCode(endLatLng, 2));
        wayPoints[wayPoints.length-1]= stopPoint;
        // A -1 result leaves the previous recordId in place; routeReady stays true either way.
        int sRecordId = getTrailServer().startRecord(0,start,wayPoints, wayNum,false,0,0);
        if(sRecordId!=-1){
            recordId = sRecordId;
        }
    }

    /**
     * Begins a free recording. The server call waits for the reverse-geocode result, so this
     * method returns before the record exists; listeners learn of the start through onUpdate.
     */
    public void startRecording() {


        // Set before the asynchronous address lookup, so isRecording is already true while the
        // server call is still pending.
        recording = true;
        ZHTrailName trail = new ZHTrailName();
        trail.setLonlat(CoordinateConverter.toPoint(CarPositionTracker.getInstance().getPosition()));
        CarPositionTracker.getInstance().reverseGeocode(new CarPositionTracker.AddressCallback() {
            @Override
            public void onAddressResult(String address) {
                if(!TextUtils.isEmpty(address)){
                    trail.setName(address);
                }else{
                    // An empty address falls back to a fixed placeholder name.
                    trail.setName("地图选点");
                }
                trail.setCityid(Admin.getInstance().getAdminCode(CarPositionTracker.getInstance().getPosition(),2));
                // Uses mode 1 with no way points. The timer and listeners are only touched when a
                // real id comes back.
                int sRecordId = getTrailServer().startRecord(1,trail,null,0,false,0,0);
                if(sRecordId==-1){
                    recording = false;
                }else{
                    recordId = sRecordId;
                    startTimer(TrailRecorder.this);
                    for (RecordListener listener : listeners) {
                        listener.onUpdate();
                    }
                }
            }
        });


    }

    /**
     * Ends the route recording begun by startRouteRecording, rebuilding the way points the same
     * way from the list. It returns early unless routeReady is set, and also when recordId is 0.
     * It clears routeReady first, so a second call does nothing. isCancel is passed straight to
     * endRecord.
     */
    public void stopRouteRecording(RouteDestInfo info,boolean isCancel) {
        if(info == null || info.getDestNum()==0 || !routeReady||recordId==0){
            return;
        }
        routeReady = false;
        int wayNum = info.getViaNum()+1;
        ZHTrailName[] wayPoints = new ZHTrailName[wayNum];
        for(int i=0;i<wayNum;i++){
            RouteDestBean bean = info.routeDestBeans.get(i+1);
            if(bean.destLon!=0){
                ZHTrailName wayPoint = new ZHTrailName();
                LatLng endLatLng = new LatLng(bean.destLat,bean.destLon);
                wayPoint.setName(bean.destName);
                wayPoint.setLonlat(CoordinateConverter.toPoint(endLatLng));
                wayPoint.setCityid(Admin.getInstance().getAdminCode(endLatLng, 2));
                wayPoints[i] = wayPoint;
            }
        }
        ZHTrailName stopPoint = new ZHTrailName();
        RouteDestBean bean = info.routeDestBeans.get(4);
        LatLng endLatLng = new LatLng(bean.destLat,bean.destLon);
        stopPoint.setName(bean.destName);
        stopPoint.setLonlat(CoordinateConverter.toPoint(endLatLng));
        stopPoint.setCityid(Admin.getInstance().getAdminCode(endLatLng, 2));
        wayPoints[wayPoints.length-1]= stopPoint;
        getTrailServer().endRecord(0 , wayPoints, wayPoints.length,isCancel,0);
    }

    /**
     * Ends a free recording at the car's current position after reverse geocoding it. The callback
     * receives onComplete or onFailed depending on endRecord's result. In both cases, recording is
     * cleared, the timer stopped and listeners notified, so a failed end cannot be retried through
     * this method.
     */
    public void stopRecording(final StopCallback callback) {
        if(!recording||recordId==-1){
            return;
        }
        ZHTrailName[] wayPoints = new ZHTrailName[1];
        final ZHTrailName trail = new ZHTrailName();
        trail.setLonlat(CoordinateConverter.toPoint(CarPositionTracker.getInstance().getPosition()));
        CarPositionTracker.getInstance().reverseGeocode(new CarPositionTracker.AddressCallback() {
            @Override
            public void onAddressResult(String address) {
                if(!TextUtils.isEmpty(address)){
                    trail.setName(address);
                }else{
                    trail.setName("地图选点");
                }
                // The position is read again here, so the end point is where the car is when the
                // address arrives, not where it was when stop was requested.
                trail.setLonlat(CoordinateConverter.toPoint(CarPositionTracker.getInstance().getPosition()));
                trail.setCityid(Admin.getInstance().getAdminCode(CarPositionTracker.getInstance().getPosition(),2));
                wayPoints[0]=trail;
                boolean result = getTrailServer().endRecord(1,wayPoints,1,false,0);
                if(result){
                    if(callback!=null){
                        callback.onComplete();
                    }
                }else{
                    if(callback!=null){
                        callback.onFailed();
                    }
                }
                recording = false;
                stopTimer(TrailRecorder.this);
                for (RecordListener listener : listeners) {
                    listener.onUpdate();
                }
            }
        });

    }

    /**
     * Cancels any pending tick before posting a new one, so only one tick chain runs per recorder.
     * The count restarts at 0, and the first tick fires after 1000 ms.
     */
    static void startTimer(TrailRecorder rec) {
        if (rec.tickTask != null) {
            MainHandler.getHandler().removeCallbacks(rec.tickTask);
            rec.tickTask = null;
        }

        rec.elapsedSeconds = 0;
        rec.formatDuration(rec.elapsedSeconds);

        rec.tickTask = new RecordTimerTask(rec);
        MainHandler.getHandler().postDelayed(rec.tickTask, 1000);
    }

    /**
     * Removing the posted runnable ends the chain, because each tick reposts itself only when it
     * runs.
     */
    static void stopTimer(TrailRecorder rec) {
        if (rec.tickTask != null) {
            MainHandler.getHandler().removeCallbacks(rec.tickTask);
            rec.tickTask = null;
        }
    }

    /**
     * Called after a free recording starts, on every timer tick, and after it stops.
     */
    public interface RecordListener {
        void onUpdate();
    }


    /**
     * Reports the result of stopRecording's endRecord call; one of the two methods is invoked per
     * completed stop.
     */
    public interface StopCallback {
        void onFailed();

        void onComplete();
    }
}
