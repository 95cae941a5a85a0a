/*
 * Removes chosen members from the user's current group, taken from GroupChatManager. It collects
 * their user IDs and passes them with the group ID to GroupUtil.removeMember. The result arrives
 * as SUCCESS, or as FAILURE or ERROR with the code and message.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.util.group.GroupUtil;

import java.util.ArrayList;

public class TeamRemoveMemberLiveData extends LiveData<TeamHttpModel> {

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

    public void removeMembers(ArrayList<GroupMemberBean> removeMembers) {
        GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
        // Without a current group nothing is sent and no value is emitted.
        if (currentGroup == null) {
            return;
        }
        String groupId = currentGroup.getGroupId();
        // IDs keep list order, so members with IDs "a" and "b" give ["a", "b"]. An empty list
        // gives a zero-length array that is still sent.
        String[] userIds = new String[removeMembers.size()];
        for (int i = 0; i < removeMembers.size(); i++) {
            userIds[i] = removeMembers.get(i).getUserId();
        }
        groupUtil.removeMember(groupId, userIds, callback);
    }
}
