/*
 * Publishes the footprint lists, places to go and places visited, with a sync status. The first
 * activation while logged in publishes SYNC_ING and calls synchronizeTripDest; the listener,
 * attached only while active, handles enSync callbacks of type enTripDest, publishing both lists
 * on error code 0 or SYNC_FAIL on codes 1 to 4.
 */
package com.norrifen.ui.viewmodel.trip.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.trip.ZHTripCallBackData;
import com.welvivik.api.trip.ZHTripDestInfo;
import com.welvivik.api.trip.ZHTripServer;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.datastore.TrailRecorder;

import java.util.ArrayList;
import java.util.List;

public class TripFootPrintListLiveData extends LiveData<TripDataModel> {

    /**
     * Becomes true once the sync is started and is never cleared, so the sync runs once per
     * instance; a first activation while logged out leaves it false for a retry.
     */
    private boolean synced = false;

    @Override
    protected void onActive() {
        super.onActive();
        // Added before the sync call, so a reply delivered during that call still reaches the
        // listener.
        TrailRecorder.getTripServer().addListener(listener);
        if (!synced && CurrentUserHolder.isLoggedIn()) {
            TripDataModel dataModel = new TripDataModel();
            dataModel.syncStatus = SyncStatusEnum.SYNC_ING;
            TripFootPrintListLiveData.this.setValue(dataModel);
            TrailRecorder.getTripServer().synchronizeTripDest();
            synced = true;
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        TrailRecorder.getTripServer().removeListener(listener);
    }

    private ZHTripServer.ZHTripListener listener = new ZHTripServer.ZHTripListener() {
        @Override
        public void onTripCallback(ZHTripCallBackData tripCallBackData) {
            // Callbacks for other trip types or operations, such as the plan sync handled by
            // TripListLiveData, are ignored here.
            if (tripCallBackData.getTripType() == ZHTripCallBackData.TripType.enTripDest && tripCallBackData.getOperation() == ZHTripCallBackData.TripOperation.enSync) {
                //通知行程足迹列表刷新
                if (tripCallBackData.getErrorCode() == 0) {//返回成功
                    TripDataModel dataModel = new TripDataModel();
                    dataModel.syncStatus = SyncStatusEnum.SYNC_SUCCESS;

                    //想去的地方列表
                    List<ZHTripDestInfo> willDestList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emWillGo);
                    // Copying into new ArrayLists keeps the published model from sharing list
                    // objects with the trip server.
                    dataModel.tripWillDestInfos = new ArrayList<>(willDestList);

                    //去过的地方列表
                    List<ZHTripDestInfo> haveGoDestList = TrailRecorder.getTripServer().getTripDestList(ZHTripDestInfo.ZHTripDestType.emHaveGo);
                    dataModel.tripHaveDestInfos = new ArrayList<>(haveGoDestList);
                    TripFootPrintListLiveData.this.setValue(dataModel);
                } else if (tripCallBackData.getErrorCode() == 1 || tripCallBackData.getErrorCode() == 2
                        || tripCallBackData.getErrorCode() == 3 || tripCallBackData.getErrorCode() == 4) {//返回错误
                    //同步失败
                    TripDataModel dataModel = new TripDataModel();
                    // Any other nonzero code, for example 5, matches neither branch and publishes
                    // nothing, so the last value stays.
                    dataModel.syncStatus = SyncStatusEnum.SYNC_FAIL;
                    TripFootPrintListLiveData.this.setValue(dataModel);
                }
            }
        }
    };

}
