/*
 * Polls three traffic data feeds (traffic events, accident-prone spots and publicity notices) and
 * hands the results to GdTrafficEvnetSpeaker and TrafficMarkerManager. setShow(true) starts a
 * main-handler loop that calls searchData right away and then again every DOWNLOAD_TIME. Each
 * response arrives on the main thread, and while showEnable is set it replaces the matching list
 * before that list is pushed onward. Markers are hidden whenever display is off or the map zoom
 * level is 7 or lower, and this check runs again on every zoom change. Stopping the loop clears
 * all three lists and pushes them empty.
 */
package com.norrifen.util.traffic;

import com.welvivik.api.map.CameraSetting;
import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHGdTrafficEventInfo.GDAccidentProneModel;
import com.welvivik.api.map.ZHGdTrafficEventInfo.GDTrafficEventModel;
import com.welvivik.api.map.ZHGdTrafficEventInfo.GDTrafficPublicityinfoModel;
import com.welvivik.api.map.ZHMap;
import com.welvivik.logic.guidance.GdTrafficEvnetSpeaker;
import com.norrifen.netapi.api.GDTrafficSerivce;
import com.norrifen.netapi.utils.BaseObserver;
import com.norrifen.netapi.utils.NetResultCallback;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.navi.popup.TrafficMarkerManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GDTrafficUtil {
    /**
     * True while the polling loop is active; the runnable reschedules itself only while it is set,
     * and startDownloadTimer checks it so that a second start does not post the loop twice.
     */
    private boolean bDownload = false;

    /**
     * Gates the three result callbacks, so responses that arrive after setShow(false) are dropped
     * rather than applied.
     */
    private boolean showEnable = false;

    private boolean showZoomEnable = true;

    /**
     * Each list is cleared and refilled on every result, and the same instance is passed to the
     * speaker and the marker manager, so holders of a reference see its contents replaced.
     */
    public ArrayList<GDTrafficEventModel.DataBean> trafficEventList = new ArrayList<>();
    public ArrayList<GDAccidentProneModel.Model> accidentList = new ArrayList<>();
    public ArrayList<GDTrafficPublicityinfoModel.DataBean> publicityinfoList = new ArrayList<>();

    /**
     * Not final; a change affects only postDelayed calls made after it.
     */
    private static int DOWNLOAD_TIME = 1 * 60 *1000; //1分钟 60000

    static GDTrafficUtil g_instance = null;

    /**
     * The first call runs the constructor, which reads the traffic setting, queries ZHMap for the
     * zoom and registers the camera listener.
     */
    public static GDTrafficUtil getInstance() {

        if (g_instance == null) {
            g_instance = new GDTrafficUtil();
        }

        return g_instance;
    }

    public GDTrafficUtil() {

        // The setting is read only once here; after that, showEnable changes only through setShow.
        showEnable = NaviSettings.mapTraffic.getValue();
        // Computes the zoom gate before the listener is registered, so it is correct before the
        // first zoom change.
        setShowZoomEnable();
        ZHMap.getInstance().addOnMapCameraChangedListener(onMapCameraChangedListener);
    }

    /**
     * Hidden when either gate is off; for example, display enabled at zoom 6 still gives true.
     */
    private boolean isTrafficEventHidden() {
        if (!showEnable || !showZoomEnable) {
            return true;
        }
        return false;
    }


    private void setShowZoomEnable() {
        // The cast truncates the zoom level: 7.9 becomes 7 and hides markers, while 8.0 shows
        // them.
        int nZoom = (int) ZHMap.getInstance().getZoomLevel();
        if (nZoom > 7 ) {
            showZoomEnable = true;
        } else {
            showZoomEnable = false;
        }
    }

    /**
     * onFail does nothing, so a failed poll leaves the previous list and markers in place until
     * the next successful response.
     */
    private final NetResultCallback trafficNetResultCallback = new NetResultCallback() {
        @Override
        public void onSuccess(Object o) {
            GDTrafficEventModel gdTrafficEventModel = (GDTrafficEventModel) o;
            if (showEnable) {
                onCompleteTrafficEventSuccess(gdTrafficEventModel);
            }
        }

        @Override
        public void onFail(boolean isCanceled, int nErrorCode, String message) {

        }
    };

    /**
     * Publicity results follow the same rule: applied only while showEnable is set, and failures
     * are ignored.
     */
    private final NetResultCallback trafficPublicityinfoNetResultCallback = new NetResultCallback() {
        @Override
        public void onSuccess(Object o) {
            GDTrafficPublicityinfoModel publicityinfoModel = (GDTrafficPublicityinfoModel) o;
            if (showEnable) {
                onCompletePublicityinfoSuccess(publicityinfoModel);
            }
        }

        @Override
        public void onFail(boolean isCanceled, int nErrorCode, String message) {

        }
    };

    /**
     * Accident-prone results follow the same rule: applied only while showEnable is set, and
     * failures are ignored.
     */
    private final NetResultCallback trafficUnfallgeneigtNetResultCallback = new NetResultCallback() {
        @Override
        public void onSuccess(Object o) {
            GDAccidentProneModel accidentProneModel = (GDAccidentProneModel) o;
            if (showEnable) {
                onCompleteAccidentProneSuccess(accidentProneModel);
            }
        }

        @Override
        public void onFail(boolean isCanceled, int nErrorCode, String message) {

        }
    };

    /**
     * Only camera changes that carry the zoom bit refresh the gate; other camera changes leave
     * marker visibility as it is.
     */
    private final OnMapCameraChangedListener onMapCameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int flags) {
            // 0x80: zoom level changed
            if ((flags & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                setShowZoomEnable();
                updateTrafficIsHidden();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    /**
     * Pushes the combined hidden state from both gates to the marker manager.
     */
    private void updateTrafficIsHidden() {

        TrafficMarkerManager.getInstance().setMarkersHidden(isTrafficEventHidden());
    }

    /**
     * Passing null sends each handler into its else branch, so every list is emptied and an empty
     * list is pushed to the speaker and, for events and accident spots, to the markers.
     */
    public void clearBroadcastData() {
        onCompletePublicityinfoSuccess(null);
        onCompleteAccidentProneSuccess(null);
        onCompleteTrafficEventSuccess(null);

    }

    /**
     * Sends the request stamped with the current time on the io scheduler and delivers the result
     * on the Android main thread; a null callback is allowed and the result is then discarded, and
     * errors report isCanceled false with BaseObserver's error code and message.
     */
    public void eventPublicityinfolist(NetResultCallback netResultCallback) {
        GDTrafficSerivce.getTrafficeService()
                .eventPublicityinfolist(getTimeStamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GDTrafficPublicityinfoModel>() {
                    @Override
                    public void onNext(GDTrafficPublicityinfoModel gDTrafficPublicityinfoModel) {
                        super.onNext(gDTrafficPublicityinfoModel);
                        if(netResultCallback!=null){
                            netResultCallback.onSuccess(gDTrafficPublicityinfoModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(netResultCallback!=null){
                            netResultCallback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Same request pattern as eventPublicityinfolist, for the traffic event feed.
     */
    public void eventTrafficList(NetResultCallback netResultCallback) {

        GDTrafficSerivce.getTrafficeService()
                .eventTrafficList(getTimeStamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GDTrafficEventModel>() {
                    @Override
                    public void onNext(GDTrafficEventModel trafficEventModel) {
                        super.onNext(trafficEventModel);
                        if(netResultCallback!=null){
                            netResultCallback.onSuccess(trafficEventModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if(netResultCallback!=null){
                            netResultCallback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                });
    }

    /**
     * Same request pattern as eventPublicityinfolist, for the accident-prone feed.
     */
    public void eventUnfallgeneigtList(NetResultCallback netResultCallback) {

        GDTrafficSerivce.getTrafficeService()
                .eventUnfallgeneigtList(getTimeStamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GDAccidentProneModel>() {

                    @Override
                    public void onNext(GDAccidentProneModel accidentProneModel) {
                        super.onNext(accidentProneModel);
                        if(netResultCallback!=null){
                            netResultCallback.onSuccess(accidentProneModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        if(netResultCallback!=null){
                            netResultCallback.onFail(false,getErrorCode(),getErrorMsg());
                        }
                    }
                });
    }

    /**
     * A fresh SimpleDateFormat on each call means no formatter state is shared between threads;
     * the pattern uses a 24-hour clock in the device's default time zone.
     */
    public String getTimeStamp() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(new Date());
    }


    /**
     * The clear comes first, so the list only ever holds the latest response; a null model, code
     * -1, null data or empty data all lead to an empty list being pushed, which empties the
     * speaker data and the markers.
     */
    public void onCompleteAccidentProneSuccess(GDAccidentProneModel gdAccidentProneModel) {
        accidentList.clear();
        if (gdAccidentProneModel != null && gdAccidentProneModel.getCode() != -1 && gdAccidentProneModel.getData() != null && gdAccidentProneModel.getData().size() != 0) {
            accidentList.addAll(gdAccidentProneModel.getData());

            GdTrafficEvnetSpeaker.nativeUpdateTrafficDanger(accidentList);

            TrafficMarkerManager.getInstance().updateAccidentProneMarkers(accidentList);


        }  else {

            GdTrafficEvnetSpeaker.nativeUpdateTrafficDanger(accidentList);

            TrafficMarkerManager.getInstance().updateAccidentProneMarkers(accidentList);
        }
    }

    /**
     * Publicity notices go only to the speaker; no markers are updated for this feed.
     */
    public void onCompletePublicityinfoSuccess(GDTrafficPublicityinfoModel gDTrafficPublicityinfoModel) {

        publicityinfoList.clear();
        if (gDTrafficPublicityinfoModel != null && gDTrafficPublicityinfoModel.getCode() != -1 && gDTrafficPublicityinfoModel.getData() != null && gDTrafficPublicityinfoModel.getData().size() != 0) {
            publicityinfoList.addAll(gDTrafficPublicityinfoModel.getData());

            GdTrafficEvnetSpeaker.nativeUpdateTrafficWarning(publicityinfoList);

        } else {
            GdTrafficEvnetSpeaker.nativeUpdateTrafficWarning(publicityinfoList);

        }
    }


    /**
     * Keeps only event types 101 to 104 and drops every other type. If every event is filtered
     * out, the first branch still runs and pushes an empty list.
     */
    public void onCompleteTrafficEventSuccess(GDTrafficEventModel gdTrafficEventModel) {
        trafficEventList.clear();
        if (gdTrafficEventModel != null && gdTrafficEventModel.getCode() != -1 && gdTrafficEventModel.getData() != null && gdTrafficEventModel.getData().size() != 0) {
            for(int i = 0 ; i <gdTrafficEventModel.getData().size() ; i++){
                int eventType = gdTrafficEventModel.getData().get(i).getEventtype();
                switch (eventType){
                    case 101:
                    case 102:
                    case 103:
                    case 104:
                        trafficEventList.add(gdTrafficEventModel.getData().get(i));
                }
            }

            GdTrafficEvnetSpeaker.nativeUpdateTrafficEvent(trafficEventList);

            TrafficMarkerManager.getInstance().updateTrafficEventMarkers(trafficEventList);

        } else {
            GdTrafficEvnetSpeaker.nativeUpdateTrafficEvent(trafficEventList);

            TrafficMarkerManager.getInstance().updateTrafficEventMarkers(trafficEventList);
        }
    }


    /**
     * The three requests are independent and may complete in any order; each callback touches only
     * its own list.
     */
    public void searchData() {
        eventTrafficList(trafficNetResultCallback);
        eventUnfallgeneigtList(trafficUnfallgeneigtNetResultCallback);
        eventPublicityinfolist(trafficPublicityinfoNetResultCallback);
    }



    /**
     * With the traffic setting off, setShow(true) still sets showEnable and updates visibility,
     * but startDownloadTimer returns without polling.
     */
    public void setShow(boolean bShow) {
        if (bShow) {
            startDownloadTimer();
        } else {
            stopDownloadTimer();
        }
        showEnable = bShow;
        updateTrafficIsHidden();
    }

    /**
     * Polls first and then reschedules itself. A start at time 0 polls at 0, 60000, 120000 and so
     * on, until bDownload is cleared.
     */
    Runnable downloadRunnable = new Runnable() {
        @Override
        public void run() {
            searchData();
            if (bDownload) {
                MainHandler.getHandler().postDelayed(downloadRunnable, DOWNLOAD_TIME);
            }
        }
    };

    public void startDownloadTimer() {

        // Polling never starts while the map traffic setting is off.
        if (NaviSettings.mapTraffic.getValue() == false) {
            return;
        }
        if (! bDownload) {
            bDownload = true;
            MainHandler.getHandler().post(downloadRunnable);
        }
    }


    /**
     * removeCallbacks drops the pending poll. Responses from requests already sent are still
     * handled by the callbacks, which apply them only while showEnable is true.
     */
    public void stopDownloadTimer() {
        bDownload = false;
        clearBroadcastData();

        MainHandler.getHandler().removeCallbacks(downloadRunnable);
    }
}
