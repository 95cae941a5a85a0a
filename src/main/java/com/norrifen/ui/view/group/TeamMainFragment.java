/*
 * Shows the current car team on the map screen: its name, member count, destination and join code,
 * plus a member list and share buttons. Team data comes from GroupChatManager's current group,
 * read when the view is built and again each time the view model reports a successful team fetch,
 * which also refills the shared member list behind the adapter. Clicks route to other team screens
 * through the navigation graph, start a route to the team's destination, or fit the map camera
 * around all members' positions. Address text is filled both by a direct reverse-geocode call and
 * by a view-model observer.
 */
package com.norrifen.ui.view.group;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamMainBinding;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.TeamUserPopManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.group.adapter.TeamsMainMemberListAdapter;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.MapUtils;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;
import app.navi.trail.AppUtils;
import common.base.app.util.BundleHelper;

import java.util.ArrayList;

public class TeamMainFragment extends BaseFragment<ZhnaviFragmentTeamMainBinding> implements View.OnClickListener, OnItemChildClickListener {

    /**
     * Backing list for memberAdapter; the adapter is built on this same instance, so clearing and
     * refilling it followed by notifyDataSetChanged is how the displayed members change.
     */
    private ArrayList<GroupMemberBean> memberList = new ArrayList<>();
    private TeamsMainMemberListAdapter memberAdapter = new TeamsMainMemberListAdapter(memberList);
    private TeamCommonViewModel viewModel;
    /**
     * Request code sent with the microphone permission request and matched again in
     * onRequestPermissionsResult to finish the chat navigation.
     */
    public static final int REQUEST_RECORD_AUDIO = 0;

    /// ---------------------  初始化界面相关的代码 ---------------------
    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_team_main;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // The list is only filled in handleTeamUpdate, which also makes destLayout visible, so the
        // destination block stays hidden until a successful team fetch arrives.
        if (memberList.size() == 0) {
            binding.destLayout.setVisibility(View.GONE);
        }
        AppState.getMainHandler().post(new MapShiftRunnable(this));
        //更新当前位置
        ZHMap.getInstance().setMapCenter(CarPositionTracker.getInstance().getPosition());

        GroupGroupBean groupGroupBean = GroupChatManager.getInstance().getCurrentGroup();
        // Without a current group the user is sent to team creation; setup below still runs, and
        // the share buttons are skipped because they need a group.
        if (groupGroupBean == null) {
            NavigateUtil.navigate(this
                    , R.id.teamMainFragment
                    , R.id.action_teamMainFragment_to_teamCreateFragment
            );
        } else {
            showGroupInfo(groupGroupBean);
        }

        //管理列表
        if (!isPortrait()) {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            binding.memberRecyclerView.setLayoutManager(layoutManager);
            binding.memberRecyclerView.setAdapter(memberAdapter);
            memberAdapter.setOnItemChildClickListener(this);
            memberAdapter.notifyDataSetChanged();
        } else{
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            binding.memberRecyclerView.setLayoutManager(layoutManager);
            binding.memberRecyclerView.setAdapter(memberAdapter);
            memberAdapter.setOnItemChildClickListener(this);
            memberAdapter.notifyDataSetChanged();
        }

        // The reverse-geocoded car address fills the current-location button; updateAddress may
        // later overwrite it with the view model's result.
        CarPositionTracker.getInstance().reverseGeocode(new CarPositionTracker.AddressCallback() {
            @Override
            public void onAddressResult(String address) {
                binding.currentLoadButton.setText(address);
            }
        });

        GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
        if (currentGroup != null) {
            // Appending an empty string turns the group code into text for the share listeners,
            // which each receive the same code and group name.
            String shareRoomId = currentGroup.getGroupCode() + "";
            String groupName = currentGroup.getGroupName();
            binding.bottomShareView.setOnQQClick(new GroupQQShareListener(shareRoomId, groupName));
            binding.bottomShareView.setOnWXClick(new TrackWeChatShareListener(this,shareRoomId, groupName));
            binding.bottomShareView.setOnFriendClick(new TeamMainWxCircleShareListener(this, shareRoomId, groupName));
            binding.bottomShareView.setOnMsgClick(new GroupMegShareListener(shareRoomId, groupName));
            binding.bottomShareView.setTitle(getString(R.string.zhnavi_fd_team_add_friend));
        }
    }

    private void showGroupInfo(GroupGroupBean groupBean) {
        // A null user list counts as one member, presumably the creator; for example a group named
        // Trip with four users shows "Trip(4人)".
        int size = groupBean.getGroupUserList() == null ? 1 : groupBean.getGroupUserList().size();
        binding.favoriteTitleText.setText(groupBean.getGroupName() + "(" + size + "人)");
        binding.commandText.setText(groupBean.getDestName());
        binding.destText.setText(getResources().getString(R.string.zhnavi_fd_team_command) + groupBean.getGroupCode());
        // The go-there button appears only when the group's owner id equals the logged-in user's
        // id, so only that user can start the team route from here.
        if (groupBean.getUserId().equals(GroupChatManager.loginUser.getUserId())) {
            binding.goThereLayout.setVisibility(View.VISIBLE);
        } else {
            binding.goThereLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
        } else if (v.getId() == R.id.btn_team_manager) {
            NavigateUtil.navigate(this
                    , R.id.teamMainFragment
                    , R.id.action_teamMainFragment_to_teamManagerFragment
            );
        } else if (v.getId() == R.id.btn_chat) {
            // When the permission is missing, the request result arrives in
            // onRequestPermissionsResult, which does the chat navigation itself; this branch
            // navigates only when permission was already held.
            boolean hasPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED ? false : true;
            if (!hasPermission) {
                requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            } else {
                hasPermission = true;
            }
            if (hasPermission) {
                NavigateUtil.navigate(this
                        , R.id.teamMainFragment
                        , R.id.action_teamMainFragment_to_teamChatFragment
                );
            }
        } else if (v.getId() == R.id.btn_modify) {
            NavigateUtil.navigate(this
                    , R.id.teamMainFragment
                    , R.id.action_teamMainFragment_to_TeamChoosePointFragment
            );
        } else if (v.getId() == R.id.btn_go_there) {
            GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
            if (currentGroup != null) {
                LatLng latLng = new LatLng(currentGroup.getNaviLat(), currentGroup.getNaviLon());
                PoiItem poiItem = new PoiItem(currentGroup.getDestName(), latLng);
                // The route screen receives a TEAM_ROUTE flag and a RouteDestInfo whose
                // destination is the group's navigation point, named after the group's destination
                // name.
                Bundle bundle = BundleHelper.bundleWithBoolean("TEAM_ROUTE", true);
                RouteDestInfo destInfo = new RouteDestInfo();
                destInfo.setDestInfo(4, new RouteDestBean(poiItem));
                bundle.putParcelable("destinfo", destInfo);
                NavigateUtil.navigate(this
                        , R.id.teamMainFragment
                        , R.id.action_teamMainFragment_to_threeRouteFragment
                        , bundle
                );
            }
        } else if (v.getId() == R.id.btn_map_overview) {
            GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
            if (currentGroup == null) {
                return;
            }
            ArrayList<GroupMemberBean> groupUserList = currentGroup.getGroupUserList();
            if (groupUserList == null || groupUserList.size() == 0) {
                return;
            }
            // Bounds start inverted (minimums at Integer.MAX_VALUE, maximums at 0) so the first
            // non-zero coordinate replaces them; a zero longitude or latitude is left out of its
            // own axis only.
            int rightBound = 0;
            int bottomBound = Integer.MAX_VALUE;
            int leftBound = Integer.MAX_VALUE;
            int topBound = 0;
            for (int i = 0; i < groupUserList.size(); i ++) {
                GroupMemberBean groupMemberBean = groupUserList.get(i);
                if (groupMemberBean.getNaviCurrentLon() != 0) {
                    if (groupMemberBean.getNaviCurrentLon() > rightBound) {
                        rightBound = groupMemberBean.getNaviCurrentLon();
                    }
                    if (groupMemberBean.getNaviCurrentLon() < bottomBound) {
                        bottomBound = groupMemberBean.getNaviCurrentLon();
                    }
                }
                if (groupMemberBean.getNaviCurrentLat() != 0) {
                    if (groupMemberBean.getNaviCurrentLat() > topBound) {
                        topBound = groupMemberBean.getNaviCurrentLat();
                    }
                    if (groupMemberBean.getNaviCurrentLat() < leftBound) {
                        leftBound = groupMemberBean.getNaviCurrentLat();
                    }
                }
            }

            // The rectangle is built as (min lon, min lat, max lon, max lat); for example members
            // at lon 100 and 200, lat 30 and 40 give Rect(100, 30, 200, 40).
            Rect worldRect = new Rect(bottomBound, leftBound, rightBound, topBound);
            int[] screenWH = LayoutUtils.getScreenWH();
            Rect screenRect = new Rect();

            if (isPortrait()) {
                screenRect.left = 0;
                // In portrait the visible map area starts below the status bar plus a 56dp header
                // and ends above the member scroll panel.
                int top = AppUtils.getStatusBarHeight(getContext());
                screenRect.top = top + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_56);
                screenRect.right = screenWH[0];
                screenRect.bottom = screenWH[1] - screenRect.top - binding.userScrollLayout.getHeight();
            } else{
                // In landscape the area starts 320dp from the left and below the status bar,
                // command bar and a 20dp gap, ending above the current-location button.
                screenRect.left = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_320);
                int top = AppUtils.getStatusBarHeight(getContext());
                top += binding.commandLayout.getHeight();
                screenRect.top = top + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_20);
                screenRect.bottom = screenWH[0] - binding.currentLoadButton.getHeight();
                screenRect.right = screenWH[1];
            }
            // Elevation is set to 90 before fitting, so the world rectangle is framed with the map
            // at that elevation.
            ZHMap.getInstance().setElevation(90);
            MapUtils.appropriateSpace(screenRect,!isPortrait());
            ZHMap.getInstance().fitWorldAreaToRect(worldRect, screenRect);
        }
    }

    // --------------------- viewModel 初始化 ---------------------
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Observers are bound to the fragment's own lifecycle in onCreate, so they are registered
        // once per fragment instance rather than once per created view.
        viewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        // 获取车队后 展示车队信息
        viewModel.getTeamSearchTripLiveData().observe(this, this::handleTeamUpdate);
        viewModel.getTeamSendLocationDataLiveData().observe(this, new TeamMainObserver(this));
        viewModel.getTeamReverseGeocoderPositionLiveData().observe(this, this::updateAddress);
    }


    private void handleTeamUpdate(TeamHttpModel model) {
        if (model != null) {
            // Only SUCCESS refreshes the screen; ERROR always goes to handleCodeMessage, while
            // FAILURE does so only for the invalid-token code and is otherwise ignored.
            if (model.teamStatusEnum == TeamStatusEnum.SUCCESS) {
                binding.destLayout.setVisibility(View.VISIBLE);
                GroupGroupBean groupBean = GroupChatManager.getInstance().getCurrentGroup();
                if (groupBean != null) {
                    showGroupInfo(groupBean);
                    GroupGroupBean currentGroup = GroupChatManager.getInstance().getCurrentGroup();
                    if (currentGroup != null) {
                        ArrayList<GroupMemberBean> groupUserList = currentGroup.getGroupUserList();
                        memberList.clear();
                        // A blank GroupMemberBean is always placed first, so the list holds one
                        // entry more than the group's users, and exactly one entry when the group
                        // has none.
                        GroupMemberBean land = new GroupMemberBean();
                        memberList.add(land);
                        if (groupUserList != null && groupUserList.size() > 0) {
                            memberList.addAll(groupUserList);
                        }
                    }
                    memberAdapter.notifyDataSetChanged();
                    if (groupBean.getGroupUserList() != null) {
                        // Member pop-ups on the map are refreshed only when the group has a user
                        // list, anchored to the group title layout.
                        TeamUserPopManager.getInstance().updateMembers(groupBean.getGroupUserList(), binding.groupTitleLayout);
                    }
                }
            } else if (model.teamStatusEnum == TeamStatusEnum.ERROR) {
                GroupUtils.getInstance().handleCodeMessage(this, model.code, model.message);
            } else if (model.teamStatusEnum == TeamStatusEnum.FAILURE && model.code == GroupUtils.CODE_TOKEN_INVALID) {
                GroupUtils.getInstance().handleCodeMessage(this, model.code, model.message);
            }
        }
    }

    // --------------------- fragment 生命周期 ---------------------

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each new view unlocks the camera and turns the map north-up so the user can pan freely
        // over team members.
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Tearing down the view removes every member pop-up and puts the map's view shift back to
        // the center, undoing the shift posted in initViews.
        TeamUserPopManager.getInstance().removeAll();
        // 释放掉界面，给地图重新归位
        ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The add button inside a member item opens the share panel with its friend and message
        // dots shown.
        if (view.getId() == R.id.btn_add) {
            binding.bottomShareView.showFriendDot();
            binding.bottomShareView.showMessageDot();
            binding.bottomShareView.playShowAnimation();
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the browse-map screen, keeping that screen on the stack, and reports the
        // key as handled; other keys are left to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
            return true;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_RECORD_AUDIO) {
            // Navigation to chat happens only if the first result is a grant; a denial or an empty
            // result array leaves the user on this screen.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                NavigateUtil.navigate(this
                        , R.id.teamMainFragment
                        , R.id.action_teamMainFragment_to_teamChatFragment
                );
            }
        }
    }

    //更新位置解析字段
    private void updateAddress(ReverseGeocoderModel addressListener) {
        // Only a non-empty address replaces the button text, so a missing or blank result keeps
        // the address already shown.
        if (addressListener != null && addressListener.poiBean != null && !TextUtils.isEmpty(addressListener.poiBean.getAddress())) {
            binding.currentLoadButton.setText(addressListener.poiBean.getAddress());
        }
    }
}
