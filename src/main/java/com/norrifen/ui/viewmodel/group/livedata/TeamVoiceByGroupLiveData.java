/*
 * Polls the current group's voice messages every 10 seconds while observed. It keeps the last
 * fetched list in memory and emits a TeamHttpModel status after each request, and observers read
 * the list through getMessages once SUCCESS arrives. onActive starts the poller and onInactive
 * stops it. Without a current group each run emits FAILURE, but polling continues.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupMessageBean;
import com.norrifen.netapi.model.group.GroupMessageModel;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

import java.util.ArrayList;

public class TeamVoiceByGroupLiveData extends LiveData<TeamHttpModel> {
    public static final int INITIAL_VALUE = 0;

    /**
     * Replaced in place on each successful fetch, so a list obtained from getMessages changes
     * while its holder keeps it.
     */
    private ArrayList<GroupMessageBean> messages = new ArrayList<>();
    private boolean polling = false;
    private final TeamNetResultCallback callback = new TeamNetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            // Only a GroupMessageModel payload replaces the list. Any other payload keeps the old
            // messages but still emits SUCCESS.
            if (object instanceof GroupMessageModel) {
                GroupMessageModel model = (GroupMessageModel) object;
                // The list is cleared and refilled rather than reassigned, so getMessages keeps
                // returning the same instance.
                messages.clear();
                messages.addAll(model.getData());
            }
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

    public ArrayList<GroupMessageBean> getMessages() {
        if (messages == null) {
            messages = new ArrayList<>();
        }
        return messages;
    }

    public void startPolling() {
        // Each call posts the poller at once, whether or not a chain is already scheduled.
        polling = true;
        MainHandler.getHandler().post(poller);
    }

    public void stopPolling() {
        polling = false;
        MainHandler.getHandler().removeCallbacks(poller);
    }

    Runnable poller = new Runnable() {
        @Override
        public void run() {
            TeamVoiceByGroupLiveData.this.loadVoiceByGroup();
            if (polling) {
                MainHandler.getHandler().postDelayed(poller, 10000);
            }
        }
    };

    public void loadVoiceByGroup() {
        GroupGroupBean bean = GroupChatManager.getInstance().getCurrentGroup();
        if (bean == null) {
            // With no group, FAILURE is emitted without a code or message, and the poller still
            // reschedules.
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE));
            return;
        }

        groupUtil.voiceByGroup(bean.getGroupId(), callback);
    }

    @Override
    protected void onActive() {
        super.onActive();
        startPolling();
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        // These are the same steps as stopPolling: the flag stops rescheduling and removeCallbacks
        // drops the pending run.
        polling = false;
        MainHandler.getHandler().removeCallbacks(poller);
    }
}
