/*
 * Joins a group by code, sending the car's current position with the request, and reports START,
 * then SUCCESS, FAILURE or ERROR as TeamHttpModel values. The join only goes out when
 * GroupChatManager says the user is logged in and has no current group. Otherwise the call does
 * nothing and no value is emitted.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.group.GroupUtil;
import com.norrifen.util.group.GroupUtils;

public class TeamJoinLiveData extends LiveData<TeamHttpModel> {
    private final TeamNetResultCallback callback = new TeamNetResultCallback() {
        @Override
        public void onSuccess(Object object) {
            setValue(new TeamHttpModel(TeamStatusEnum.SUCCESS));
        }

        @Override
        public void onFail(int statusCode, String exception) {
            // Unlike most of these callbacks, this one keeps no status code or message in the
            // model, and neither does onError below.
            setValue(new TeamHttpModel(TeamStatusEnum.FAILURE));
        }

        @Override
        public void onError(int statusCode, String exception) {
            setValue(new TeamHttpModel(TeamStatusEnum.ERROR));
        }
    };

    private GroupUtil groupUtil = new GroupUtil();

    public void joinGroup(String code) {
        // An empty or null code returns silently, with no FAILURE for observers.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (GroupChatManager.getInstance().isLoggedIn() && GroupChatManager.getInstance().getCurrentGroup() == null) {
            //没有在团队中.
            setValue(new TeamHttpModel(TeamStatusEnum.START));
            LatLng position = CarPositionTracker.getInstance().getPosition();
            // GroupUtils formats both coordinates as text before sending. Latitude is passed
            // before longitude in the join call.
            String latitudeText = GroupUtils.getInstance().getLatLonFormat(position.getLatitude());
            String longitudeText = GroupUtils.getInstance().getLatLonFormat(position.getLongitude());
            groupUtil.join(code, latitudeText, longitudeText, callback);
        }
    }
}
