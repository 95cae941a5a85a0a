/*
 * Polls the current group's trip data every 10 seconds while observed, through
 * GroupUtil.searchTrip, and publishes SUCCESS, FAILURE or ERROR as TeamHttpModel values. onActive
 * and onInactive start and stop the poller, and the tripActive flag keeps at most one chain of
 * posts running. Polling also stops itself when GroupChatManager reports no current group.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

/**
 * 查询队友Trip.
 */

public class TeamSearchTripLiveData extends LiveData<TeamHttpModel> {
    public static final int INITIAL_VALUE = 0;

    private boolean tripActive = false;
    private final TeamNetResultCallback callback = new TeamNetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            // The member refresh is triggered before SUCCESS is emitted, so it has started by the
            // time observers react.
            GroupChatManager.getInstance().refreshMembers();
            setValue(new TeamHttpModel(TeamStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(int statusCode, String exception) {
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE, statusCode, exception));
        }

        @Override
        public void onError(int statusCode, String exception) {
            setValue(new TeamHttpModel(TeamStatusEnum.ERROR, statusCode, exception));
        }
    };

    private GroupUtil groupUtil = new GroupUtil();

    public void searchTrip() {
        if (GroupChatManager.getInstance().getCurrentGroup() != null) {
            groupUtil.searchTrip(GroupChatManager.getInstance().getCurrentGroup().getGroupId(), callback);
        }else {
            // Stopping here clears tripActive before the poller checks it, so the current run is
            // the last one.
            stopPolling();
        }
    }

    public void startPolling() {
        // The guard prevents a second post when startPolling is called again while running;
        // without it two chains would each request every 10 seconds.
        if (!tripActive) {
            tripActive = true;
            MainHandler.getHandler().post(poller);
        }
    }

    public void stopPolling() {
        tripActive = false;
        MainHandler.getHandler().removeCallbacks(poller);
    }

    Runnable poller = new Runnable() {
        @Override
        public void run() {
            TeamSearchTripLiveData.this.searchTrip();
            if (tripActive) {
                // The next run is scheduled 10000 ms after this one, and only while polling is
                // still on.
                MainHandler.getHandler().postDelayed(poller, 10000);
            }
        }
    };

    @Override
    protected void onActive() {
        super.onActive();
        startPolling();
    }

    @Override
    protected void onInactive() {
        super.onInactive();

        stopPolling();
    }
}
