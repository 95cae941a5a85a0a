/*
 * Publishes the shared trail list with a sync status. The first activation while logged in
 * publishes SYNC_ING and requests the share list; the listener, attached only while active, turns
 * the GET_SHARE_LIST reply into SYNC_SUCCESS with recent trails or into SYNC_FAIL, and answers
 * GET_TRAIL_ANCHOR by requesting the list again.
 */
package com.norrifen.ui.viewmodel.trip.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.trail.ZHTrailCallBackData;
import com.welvivik.api.trail.ZHTrailServer;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.datastore.TrailRecorder;

public class ExpListLiveData  extends LiveData<TripDataModel> {
    /**
     * Set when the request is sent and never cleared, so the sync runs once per instance; an
     * activation while logged out leaves it false, so the next activation retries.
     */
    private boolean synced = false;

    @Override
    protected void onActive() {
        super.onActive();
        // Registering before requesting means a reply delivered during requestShareList is still
        // caught.
        TrailRecorder.getTrailServer().addListener(listener);
        //登录后请求分享列表
        if (!synced && CurrentUserHolder.isLoggedIn()) {
            TripDataModel dataModel = new TripDataModel();
            dataModel.syncStatus = SyncStatusEnum.SYNC_ING;
            ExpListLiveData.this.setValue(dataModel);
            TrailRecorder.getTrailServer().requestShareList(0, 0xFF);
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
            if (trailCallBackData.getOperation() == ZHTrailCallBackData.TrailOperation.GET_SHARE_LIST) {
                // Only the four error types listed below publish SYNC_FAIL; any other result type
                // publishes nothing and leaves the previous value in place.
                if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Success) {
                    //同步成功
                    TripDataModel dataModel = new TripDataModel();
                    dataModel.syncStatus = SyncStatusEnum.SYNC_SUCCESS;
                    // The success model carries only the trails that
                    // TrailRecorder.filterRecentTrails keeps from the server's share list.
                    dataModel.trailInfos = TrailRecorder.filterRecentTrails(TrailRecorder.getTrailServer().getShareList());
                    ExpListLiveData.this.setValue(dataModel);
                } else if (trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_Error ||
                        trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_ConnectionError ||
                        trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_TimeOut||
                        trailCallBackData.getErrorType() == ZHTrailCallBackData.TrailResultCode.TrailResult_TokenFail) {
                    //同步失败
                    TripDataModel dataModel = new TripDataModel();
                    dataModel.syncStatus = SyncStatusEnum.SYNC_FAIL;
                    ExpListLiveData.this.setValue(dataModel);
                }
            }
            if (trailCallBackData.getOperation() == ZHTrailCallBackData.TrailOperation.GET_TRAIL_ANCHOR) {
                // Runs for any anchor result, success or not, and whether or not this instance
                // sent a request.
                TrailRecorder.getTrailServer().requestShareList(0, 0xFF);
            }
        }
    };
}
