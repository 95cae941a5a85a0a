/*
 * Dissolves a group by id through GroupUtil and publishes its progress as TeamHttpModel values:
 * START when the request goes out, then SUCCESS, or FAILURE or ERROR with the status code and
 * message.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.util.group.GroupUtil;

public class TeamDissolveGroupData extends LiveData<TeamHttpModel> {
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

    public void dissolveGroup(String id) {
        // START is set before the call so observers can show progress, and the result that arrives
        // later replaces it.
        setValue(new TeamHttpModel(TeamStatusEnum.START));
        groupUtil.dissolveGroup(id, callback);
    }
}
