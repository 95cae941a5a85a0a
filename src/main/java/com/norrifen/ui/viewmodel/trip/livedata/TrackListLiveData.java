/*
 * Publishes the user's track list with a sync status. The first activation, if auto track sync is
 * on and the user is logged in, publishes SYNC_ING and calls synchronizeTrail; the listener,
 * attached only while active, maps GET_TRAIL_ANCHOR results to SYNC_SUCCESS with recent trails or
 * to SYNC_FAIL.
 */
package com.norrifen.ui.viewmodel.trip.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;

public class TrackListLiveData extends LiveData<TripDataModel> {
    /**
     * Set only when a sync is started, so turning the setting on or logging in lets a later
     * activation start it; once true it is never cleared.
     */
    private boolean synced = false;

    @Override
    protected void onActive() {
        super.onActive();
        TrailRecorder.getTrailServer().addListener(listener);
        // With the setting off, no SYNC_ING is published and no sync is started, but the listener
        // still receives anchor results from other requests.
        if (NaviSettings.autoSynchronousTrack.getValue()&&!synced && CurrentUserHolder.isLoggedIn()) {
            TripDataModel dataModel = new TripDataModel();
            dataModel.syncStatus = SyncStatusEnum.SYNC_ING;
            TrackListLiveData.this.setValue(dataModel);
            TrailRecorder.getTrailServer().synchronizeTrail();
            synced = true;
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        TrailRecorder.getTrailServer().removeListener(listener);
    }

    private ZHTrailServer.ZHTrailListener listener = new ZHTrailServer.ZHTrailListener() {
        @Override
        public void onTrailCallback(ZHTrailCallBackData trailCallBackData) {
            if (trailCallBackData.getOperation()== ZHTrailCallBackData.TrailOperation.GET_TRAIL_ANCHOR) {
                // Error types outside the four listed publish nothing, leaving the previous value.
                if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    //同步成功
                    TripDataModel dataModel = new TripDataModel();
                    dataModel.syncStatus = SyncStatusEnum.SYNC_SUCCESS;
                    // The list is the server's full trail list filtered by
                    // TrailRecorder.filterRecentTrails; ExpListLiveData reacts to this same
                    // operation by requesting its share list again.
                    dataModel.trailInfos = TrailRecorder.filterRecentTrails(TrailRecorder.getTrailServer().getTrailList());
                    TrackListLiveData.this.setValue(dataModel);
                } else if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Error ||
                        trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_ConnectionError ||
                        trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_TimeOut ||
                        trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_TokenFail) {
                    //同步失败
                    TripDataModel dataModel = new TripDataModel();
                    dataModel.syncStatus = SyncStatusEnum.SYNC_FAIL;
                    TrackListLiveData.this.setValue(dataModel);
                }
            }
        }
    };
}
