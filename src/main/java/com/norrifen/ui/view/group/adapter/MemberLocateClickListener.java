/*
 * Click listener for a member row that moves the map centre to that member's current latitude and
 * longitude. It then clears every team-user popup flag.
 */
package com.norrifen.ui.view.group.adapter;

import android.view.View;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.map.ZHMap;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.navi.popup.TeamUserPopManager;

class MemberLocateClickListener implements View.OnClickListener {
    final GroupMemberBean member;

    MemberLocateClickListener(TeamsMainMemberListAdapter adapter, GroupMemberBean member) {
        this.member = member;
    }

    @Override
    public void onClick(View v) {

        // Latitude comes first in the LatLng constructor.
        ZHMap.getInstance().setMapCenter(new LatLng(member.getNaviCurrentLat(), member.getNaviCurrentLon()));
        TeamUserPopManager.getInstance().setAllPopFlag(false);

    }
}
