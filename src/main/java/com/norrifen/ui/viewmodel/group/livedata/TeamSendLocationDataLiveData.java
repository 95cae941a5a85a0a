/*
 * Uploads the car's position and navigation progress for the current group every 10 seconds
 * through GroupUtil.sendLocationData. The poller starts in the constructor, before any observer,
 * and onActive restarts it after onInactive has stopped it. The active flag prevents a second
 * chain from being posted. sendLocation stops polling when there is no current group, and the
 * callback ignores every outcome, so this LiveData never emits a value.
 */
package com.norrifen.ui.viewmodel.group.livedata;

import androidx.lifecycle.LiveData;

import com.welvivik.api.core.LatLng;
import com.ellaza.navi.NaviSession;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.group.GroupUtil;
import com.norrifen.util.group.GroupUtils;

public class TeamSendLocationDataLiveData extends LiveData<TeamHttpModel> {
    public static final int INITIAL_VALUE = 0;

    /**
     * True while a poller chain is scheduled. The constructor, sendLocation, onActive and
     * onInactive all read or write it.
     */
    private boolean active = false;
    private final TeamNetResultCallback callback = new TeamNetResultCallback() {
        @Override
        public void onSuccess(Object object) {
        }

        @Override
        public void onFail(int statusCode, String exception) {
        }

        @Override
        public void onError(int statusCode, String exception) {
        }
    };

    Runnable poller = new Runnable() {
        @Override
        public void run() {
            TeamSendLocationDataLiveData.this.sendLocation();
            // Checked after sendLocation, so a stop made inside it when there is no group ends the
            // chain.
            if (active) {
                MainHandler.getHandler().postDelayed(poller, 10000);
            }
        }
    };

    private GroupUtil groupUtil = new GroupUtil();

    public TeamSendLocationDataLiveData() {
        if (!active) {
            active = true;
            MainHandler.getHandler().post(poller);
        }
    }

    /**
     * 把trip data 上传到后台.
     */
    public void sendLocation() {
        GroupGroupBean groupBean = GroupChatManager.getInstance().
                getCurrentGroup();
        if (groupBean == null) {
            // Clearing the flag here also stops the poller that called this method from
            // rescheduling.
            active = false;
            MainHandler.getHandler().removeCallbacks(poller);
            return;
        }
        try {
            LatLng position = CarPositionTracker.getInstance().getPosition();
            String latitudeText = GroupUtils.getInstance().getLatLonFormat(position.getLatitude());
            String longitudeText = GroupUtils.getInstance().getLatLonFormat(position.getLongitude());
            // Longitude comes first, so formatted texts "116.4" and "39.9" give "116.4,39.9".
            String location = longitudeText + "," + latitudeText;
            // Speed and remaining distance stay "0" and 0 when no navigation data is available.
            String speedText = "0";
            int distanceToGo = 0;
            if (NaviSession.getInstance().getNaviData() != null) {
                speedText = NaviSession.getInstance().getNaviData().speed + "";
                // Remaining distance is route length minus distance travelled, e.g. 5000 - 1200 =
                // 3800, sent as the text "3800".
                distanceToGo = NaviSession.getInstance().getNaviData().routeLength
                        - NaviSession.getInstance().getNaviData().travelledDistance;
            }

            groupUtil.sendLocationData(groupBean.getGroupId(),
                groupBean.getGroupCode(),
                0,
                location,
                speedText,
                1,
                distanceToGo + "",
                     "0",
                callback);
        } catch (Exception ex) {
            // Any exception while building or sending the data is printed and swallowed. active is
            // left untouched, so polling continues.
            ex.printStackTrace();
        }
    }

    @Override
    protected void onActive() {
        super.onActive();
        // The flag check keeps a chain started in the constructor from being posted twice when the
        // first observer arrives.
        if (!active) {
            active = true;
            MainHandler.getHandler().post(poller);
        }
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        active = false;
        MainHandler.getHandler().removeCallbacks(poller);
    }
}
