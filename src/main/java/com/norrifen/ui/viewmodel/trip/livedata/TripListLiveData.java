/*
 * Publishes the trip plan list with a sync status. The first activation while logged in publishes
 * SYNC_ING and calls synchronizeTripPlan; the listener, attached only while active, handles enSync
 * callbacks of type enTripPlan and publishes the plan list on error code 0 or SYNC_FAIL on codes 1
 * to 4.
 */
package com.norrifen.ui.viewmodel.trip.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.trip.ZHTripCallBackData;
import com.welvivik.api.trip.ZHTripServer;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.trip.TripDataModel;
import com.norrifen.ui.bean.trip.def.SyncStatusEnum;
import com.norrifen.ui.datastore.TrailRecorder;

import java.util.ArrayList;

public class TripListLiveData extends LiveData<TripDataModel> {

    /**
     * Never cleared once set, so only the first logged-in activation syncs; later activations just
     * re-attach the listener.
     */
    private boolean synced = false;

    @Override
    protected void onActive() {
        super.onActive();
        TrailRecorder.getTripServer().addListener(listener);
        if (!synced && CurrentUserHolder.isLoggedIn()) {
            TripDataModel dataModel = new TripDataModel();
            dataModel.syncStatus = SyncStatusEnum.SYNC_ING;
            TripListLiveData.this.setValue(dataModel);
            TrailRecorder.getTripServer().synchronizeTripPlan();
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
            // The footprint lists share this trip server, so the type check keeps enTripDest sync
            // results out of this list.
            if (tripCallBackData.getTripType() == ZHTripCallBackData.TripType.enTripPlan && tripCallBackData.getOperation() == ZHTripCallBackData.TripOperation.enSync) {
                //通知行程列表刷新
                if (tripCallBackData.getErrorCode() == 0) {//返回成功
                    TripDataModel dataModel = new TripDataModel();
                    dataModel.syncStatus = SyncStatusEnum.SYNC_SUCCESS;
                    ArrayList tripInfos = TrailRecorder.getTripServer().getTripPlanList();
                    // The list from getTripPlanList is copied, so the model does not share the
                    // server's list object.
                    dataModel.tripInfos = new ArrayList<>(tripInfos);
                    TripListLiveData.this.setValue(dataModel);
                } else if (tripCallBackData.getErrorCode() == 1 || tripCallBackData.getErrorCode() == 2
                        || tripCallBackData.getErrorCode() == 3 || tripCallBackData.getErrorCode() == 4) {//返回错误
                    //同步失败
                    TripDataModel dataModel = new TripDataModel();
                    // Error codes outside 0 through 4 publish nothing.
                    dataModel.syncStatus = SyncStatusEnum.SYNC_FAIL;
                    TripListLiveData.this.setValue(dataModel);
                }
            }
        }
    };
}
