/*
 * Renames the current group. It resends the group's stored destination address, destination name
 * and coordinates from GroupChatManager unchanged, with only the name supplied by the caller. The
 * result is published as SUCCESS, FAILURE or ERROR in a TeamHttpModel.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

public class TeamUpdateGroupLiveData extends LiveData<TeamHttpModel> {
    private GroupUtil groupUtil;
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

    public TeamUpdateGroupLiveData() {
        groupUtil = new GroupUtil();
    }

    public void updateCurrentGroup(String name) {
        GroupGroupBean groupGroupBean = GroupChatManager.getInstance().getCurrentGroup();
        if (groupGroupBean != null) {
            // Argument order is id, destination address, destination name, new group name, then
            // latitude and longitude.
            groupUtil.updateGroup(groupGroupBean.getGroupId(),
                groupGroupBean.getDestAddress(),
                groupGroupBean.getDestName(),
                name,
                groupGroupBean.getDestLat(),
                groupGroupBean.getDestLon(),
                callback);
        }else {
            // Without a current group no request is made, and FAILURE is emitted with no status
            // code or message.
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE));
        }
    }
}
