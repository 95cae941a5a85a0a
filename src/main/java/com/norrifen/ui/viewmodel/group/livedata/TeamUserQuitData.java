/*
 * Leaves the current group via GroupUtil.quit and publishes SUCCESS, or FAILURE or ERROR with the
 * code and message, as a TeamHttpModel.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

public class TeamUserQuitData extends LiveData<TeamHttpModel> {
    private final TeamNetResultCallback callback = new TeamNetResultCallback() {
        @Override
        public void onSuccess(Object object) {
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

    public void quitGroup() {
        GroupGroupBean groupLocalBean = GroupChatManager.getInstance().getCurrentGroup();
        // A missing group, or an empty or null group ID, fails without a request, with -1 as the
        // code and a null message.
        if (groupLocalBean == null
                || TextUtils.isEmpty(groupLocalBean.getGroupId())) {
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE, -1, null));
            return;
        }
        groupUtil.quit(groupLocalBean.getGroupId(), callback);
    }
}
