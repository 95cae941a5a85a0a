/*
 * Triggers GroupUtil.updateUserInfo and turns the callback into a TeamHttpModel value: SUCCESS, or
 * FAILURE or ERROR carrying the status code and message.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.util.group.GroupUtil;

public class TeamCreateUserUpdateLiveData extends LiveData<TeamHttpModel> {
    /**
     * LiveData.setValue must run on the main thread, so GroupUtil has to invoke this callback
     * there.
     */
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

    public GroupUtil groupUtil = new GroupUtil();

    /**
     * No START value is emitted before the request, so observers see only the final result.
     */
    public void updateUserInfo() {
        groupUtil.updateUserInfo(callback);
    }
}
