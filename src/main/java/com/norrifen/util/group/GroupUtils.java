package com.norrifen.util.group;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.utils.TeamNetResultCallback;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.util.toast.ToastUtil;

import java.util.Locale;

/**
 * Team actions started from the UI (create or move the team target, join by code) and the shared
 * handling of the team server's error codes.
 */
public class GroupUtils {
    // the team login (token) is no longer valid
    public static final int CODE_TOKEN_INVALID = 700;
    // the user is no longer in the team, or the team is gone
    public static final int CODE_NOT_IN_GROUP = 611;

    private static final GroupUtils instance = new GroupUtils();

    private final GroupUtil groupUtil = new GroupUtil();
    // invitation code waiting for the team login
    private String shareCommand;

    public static GroupUtils getInstance() {
        return instance;
    }

    public String getShareCommand() {
        return shareCommand;
    }

    public void setShareCommand(String shareCommand) {
        this.shareCommand = shareCommand;
    }

    /**
     * 1e-5 degree units as decimal degrees text, e.g. 3990000 gives "39.90000".
     */
    public String getLatLonFormat(int value) {
        return String.format(Locale.US, "%.5f", value / 100000.0);
    }

    /**
     * Shows the server message. A lost team login logs out of the team, a lost membership drops
     * the current team; both then return to the team start page.
     */
    public void handleCodeMessage(Fragment fragment, int code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(message);
        }
        if (code == CODE_TOKEN_INVALID) {
            GroupChatManager.getInstance().setLoginUser(null);
        } else if (code == CODE_NOT_IN_GROUP) {
            GroupChatManager.getInstance().clearGroup();
        } else {
            return;
        }
        NavHostFragment.findNavController(fragment).navigate(R.id.teamCreateFragment, null,
                new NavOptions.Builder().setPopUpTo(R.id.browseMapFragment, false).build());
    }

    /**
     * Creates a team heading to poi, or moves the current team's target there, then shows the team.
     */
    public void createOrUppdateTeam(Fragment fragment, PoiItem poi) {
        String lat = getLatLonFormat(poi.getPosition().getLatitude());
        String lon = getLatLonFormat(poi.getPosition().getLongitude());
        TeamNetResultCallback callback = new TeamCallback(fragment);
        GroupGroupBean group = GroupChatManager.getInstance().getCurrentGroup();
        if (group == null) {
            // a new team is named after its owner: "加入<name>的队伍"
            groupUtil.createGroup(poi.getAddress(), poi.getName(), GroupChatManager.getInstance().getCurrentUserName(), lat, lon, callback);
        } else {
            groupUtil.updateGroup(group.getGroupId(), poi.getAddress(), poi.getName(), group.getGroupName(), lat, lon, callback);
        }
    }

    /**
     * Joins the team of an invitation code. Without a team login the code is kept and the team
     * start page opens for the login, which calls this again with getShareCommand().
     */
    public void joinTeam(String code, Fragment fragment) {
        if (!GroupChatManager.getInstance().isLoggedIn()) {
            shareCommand = code;
            Bundle bundle = new Bundle();
            bundle.putBoolean("FROM_SHARE", true);
            NavHostFragment.findNavController(fragment).navigate(R.id.teamCreateFragment, bundle);
            return;
        }
        shareCommand = null;
        LatLng position = CarPositionTracker.getInstance().getPosition();
        groupUtil.join(code, getLatLonFormat(position.getLatitude()), getLatLonFormat(position.getLongitude()), new TeamCallback(fragment));
    }

    private static void showTeam(Fragment fragment) {
        NavController nav = NavHostFragment.findNavController(fragment);
        if (!nav.popBackStack(R.id.teamMainFragment, false)) {
            nav.navigate(R.id.teamMainFragment, null, new NavOptions.Builder().setPopUpTo(R.id.browseMapFragment, false).build());
        }
    }

    private static class TeamCallback implements TeamNetResultCallback {
        final Fragment fragment;

        TeamCallback(Fragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object result) {
            showTeam(fragment);
        }

        @Override
        public void onFail(int code, String msg) {
            getInstance().handleCodeMessage(fragment, code, msg);
        }

        @Override
        public void onError(int code, String msg) {
            getInstance().handleCodeMessage(fragment, code, msg);
        }
    }
}
