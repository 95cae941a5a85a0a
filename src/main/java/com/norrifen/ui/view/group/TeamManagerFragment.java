/*
 * Team management screen. It shows the current group's name, a grid of members and a share bar.
 * The owner can rename or disband the group; other members can quit. onCreate links four LiveData
 * streams from TeamCommonViewModel and TeamManagerModel to the static on*Result handlers, and
 * initViews fills the views from GroupChatManager's current group. Disband and quit results move a
 * single loading view through START to an end status. On success they clear the group and navigate
 * to the team create screen.
 */
package com.norrifen.ui.view.group;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvivik.api.map.CarDirectionMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamManagerBinding;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHFavoriteEditDialog;
import com.norrifen.ui.view.group.adapter.TeamsMemberListAdapter;
import com.norrifen.ui.view.group.view.GroupLoadingView;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.ui.viewmodel.group.TeamManagerModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class TeamManagerFragment extends BaseFragment<ZhnaviFragmentTeamManagerBinding> implements View.OnClickListener, OnItemChildClickListener {
    public static final int defaultCode = 0;
    /**
     * Copy of GroupChatManager's current group, re-read by refreshGroupInfo and loadMemberList. It
     * is null when no group is set.
     */
    GroupGroupBean currentGroup;
    TeamManagerModel teamManagerModel;
    private TeamCommonViewModel commonViewModel;
    private GroupLoadingView loadingView;
    private ArrayList<GroupMemberBean> members = new ArrayList<>();
    /**
     * Built over members when the field is set up. loadMemberList refills members in place, and
     * callers then call notifyDataSetChanged on this adapter.
     */
    private TeamsMemberListAdapter memberAdapter = new TeamsMemberListAdapter(members, this);
    /**
     * Kept so that tapping the nickname row while a rename dialog is showing does nothing.
     */
    ZHFavoriteEditDialog nameEditDialog = null;

    /**
     * Does nothing before the first showLoading. After that it dismisses the view from the latest
     * showLoading call.
     */
    private void dismissLoading() {
        if (null == loadingView) {
            return;
        }
        loadingView.dismiss();
    }

    /**
     * With a current group, it shows the group name. The owner sees hudFlag and the disband label,
     * and others get the quit label. With no group, the screen navigates to team creation instead.
     */
    private void refreshGroupInfo() {
        currentGroup = GroupChatManager.getInstance().getCurrentGroup();
        if (currentGroup != null) {
            binding.nicknameText.setText(currentGroup.getGroupName());
            // Ownership here is tested with the login user's id, while onClick asks
            // isCurrentUserOwner.
            if (GroupChatManager.getInstance().isGroupOwner(GroupChatManager.loginUser.getUserId())) {
                binding.hudFlag.setVisibility(View.VISIBLE);
                binding.disbandText.setText(R.string.zhnavi_fd_teams_break_ranks);
            } else {
                binding.hudFlag.setVisibility(View.GONE);
                binding.disbandText.setText(R.string.zhnavi_fd_teams_quit);
            }
        } else {
            NavigateUtil.navigate(this, R.id.teamManagerFragment, R.id.action_teamManagerFragment_to_teamCreateFragment);
        }
    }

    /**
     * Any earlier loading view is dismissed first, so repeated START results do not stack loading
     * views.
     */
    private void showLoading(String loadingText) {
        dismissLoading();
        loadingView = new GroupLoadingView(getContext());
        loadingView.setPicture(R.mipmap.zhnavi_icon_main_loading_logo_exit);
        loadingView.setLoadingColor(R.color.bg_color_n_2_4_news);
        loadingView.setLoadingText(loadingText);
        loadingView.show();
    }

    /**
     * Rebuilds members: first one blank GroupMemberBean, then a second blank one when the current
     * user is owner and the user list is not exactly one entry, then every member. Examples: an
     * owner with 3 members gets 1+1+3 = 5 entries, an owner alone (size 1) gets 2, and a non-owner
     * with 3 members gets 4. With no current group, members is left untouched.
     */
    private void loadMemberList() {
        currentGroup = GroupChatManager.getInstance().getCurrentGroup();
        if (currentGroup != null) {
            ArrayList<GroupMemberBean> list = currentGroup.getGroupUserList();
            members.clear();
            members.add(new GroupMemberBean());
            // A null user list skips both the second blank entry and the member copy, which leaves
            // one entry.
            if (GroupChatManager.getInstance().isCurrentUserOwner() && list != null && list.size() != 1) {
                members.add(new GroupMemberBean());
            }
            if (list != null && list.size() > 0) {
                members.addAll(list);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_team_manager;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        refreshGroupInfo();
        loadMemberList();
        GridLayoutManager gridLayoutManager = isPortrait() ? new GridLayoutManager(getContext(), 4) : new GridLayoutManager(getContext(), 7);
        binding.memberList.setLayoutManager(gridLayoutManager);
        binding.memberList.setAdapter(memberAdapter);
        memberAdapter.notifyDataSetChanged();
        memberAdapter.setOnItemChildClickListener(this);
        // Share buttons are set only when a group exists. Each listener keeps the code and name of
        // this moment until initViews runs again, and a rename does not rebuild them.
        GroupGroupBean groupBean = GroupChatManager.getInstance().getCurrentGroup();
        if (groupBean != null) {
            String code = groupBean.getGroupCode() + "";
            String name = groupBean.getGroupName();
            binding.groupBottomShare.setOnQQClick(new GroupQQShareListener(code, name));
            binding.groupBottomShare.setOnWXClick(new TeamManagerWxShareListener(this, code, name));
            binding.groupBottomShare.setOnFriendClick(new TeamManagerWxCircleShareListener(this, code, name));
            binding.groupBottomShare.setOnMsgClick(new GroupMsgShareListener(code, name));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_team_disband) { //解散，退出群组
            // Owners must confirm in a centred dialog handled by TeamManagerDialogListener.
            // Non-owners quit at once with no prompt, and progress comes back through
            // onQuitResult.
            if (GroupChatManager.getInstance().isCurrentUserOwner()) {
                ZHCustomDialog zhCustomDialog = new ZHCustomDialog(getContext());
                zhCustomDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                zhCustomDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                zhCustomDialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
                zhCustomDialog.setExtraText(getContext().getString(R.string.zhnavi_fd_team_dissolve_group_tip));
                zhCustomDialog.setOnClickLeftAndRightBtnListener(new TeamManagerDialogListener(this, zhCustomDialog));
                zhCustomDialog.show();
            } else {
                teamManagerModel.getUserQuitData().quitGroup();
            }
        } else if (id == R.id.lay_teams_nickname) { //修改队伍名称
            // Only owners get the rename dialog. Its input is capped at 15 characters, and
            // GroupNameEditListener handles its buttons.
            if (GroupChatManager.getInstance().isCurrentUserOwner()) {
                if (nameEditDialog != null && nameEditDialog.isShowing()) {
                    return;
                }
                nameEditDialog = new ZHFavoriteEditDialog(getContext());
                nameEditDialog.setPosition(ZHFavoriteEditDialog.FavoriteGravity.CENTER);
                nameEditDialog.setHeaderAndNote(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
                nameEditDialog.setTipText("修改队伍名称");
                nameEditDialog.setInputHint("请输入2~15位字符");
                nameEditDialog.setMaxLength(15);
                nameEditDialog.setOnClickLeftAndRightBtnListener(new GroupNameEditListener(this));
                nameEditDialog.show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this fragment, and each observer gets this fragment as
        // lifecycle owner. So handlers run only while it is at least started.
        commonViewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        commonViewModel.getTeamSearchTripLiveData().observe(this, raw -> onMembersResult(this, raw));
        teamManagerModel = new ViewModelProvider(this).get(TeamManagerModel.class);
        teamManagerModel.getDissolveGroupData().observe(this, raw -> onDisbandResult(this, raw));
        teamManagerModel.getUserQuitData().observe(this, raw -> onQuitResult(this, raw));
        teamManagerModel.getUpdateGroupLiveData().observe(this, raw -> onNameChangeResult(this, raw));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btn_delete_img) {
            NavigateUtil.navigate(this, R.id.teamManagerFragment, R.id.action_teamManagerFragment_to_teamGroupRemoveFragement);
        } else if (view.getId() == R.id.btn_add) {
            binding.groupBottomShare.showFriendDot();
            binding.groupBottomShare.showMessageDot();
            binding.groupBottomShare.playShowAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);//地图北向
    }

    /**
     * On SUCCESS, it re-reads the group through refreshGroupInfo so the new name shows, then
     * toasts. On FAILURE, it toasts the server message. Null and other statuses do nothing.
     */
    public static void onNameChangeResult(TeamManagerFragment fragment, TeamHttpModel data) {
        if (data != null) {
            if (data.teamStatusEnum == TeamStatusEnum.SUCCESS) {
                fragment.refreshGroupInfo();
                ToastUtil.showToast(R.string.zhnavi_fd_teams_name_changed);
            } else if (data.teamStatusEnum == TeamStatusEnum.FAILURE) {
                ToastUtil.showToast(data.message);
            }
        }
    }

    /**
     * START shows the loading view, and SUCCESS, FAILURE and ERROR each dismiss it. Only SUCCESS
     * clears the group in GroupChatManager and navigates to the create screen. ERROR ends
     * silently, with no toast.
     */
    public static void onDisbandResult(TeamManagerFragment fragment, TeamHttpModel data) {
        if (data == null) {
            return;
        }
        if (data.teamStatusEnum == TeamStatusEnum.START) {
            fragment.showLoading(fragment.getContext().getString(R.string.zhnavi_fd_teams_disband_team_loading));
        } else if (data.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            fragment.dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_fd_teams_disband);
            GroupChatManager.getInstance().clearGroup();
            NavigateUtil.navigate(fragment, R.id.teamManagerFragment, R.id.action_teamManagerFragment_to_teamCreateFragment);
        } else if (data.teamStatusEnum == TeamStatusEnum.FAILURE) {
            fragment.dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_fd_teams_disband_fail);
        } else if (data.teamStatusEnum == TeamStatusEnum.ERROR) {
            fragment.dismissLoading();
        }
    }


    /**
     * On SUCCESS, it rebuilds members from GroupChatManager's group, not from data, then redraws.
     * ERROR always goes to handleCodeMessage, but FAILURE goes there only for CODE_TOKEN_INVALID.
     */
    public static void onMembersResult(TeamManagerFragment fragment, TeamHttpModel data) {
        if (data == null) {
            return;
        }
        if (data.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            fragment.loadMemberList();
            fragment.memberAdapter.notifyDataSetChanged();
        } else if (data.teamStatusEnum == TeamStatusEnum.ERROR) {
            GroupUtils.getInstance().handleCodeMessage(fragment, data.code, data.message);
        } else if (data.teamStatusEnum == TeamStatusEnum.FAILURE) {
            if (data.code == GroupUtils.CODE_TOKEN_INVALID) {
                GroupUtils.getInstance().handleCodeMessage(fragment, data.code, data.message);
            }
        }
    }

    /**
     * Follows the same status steps as onDisbandResult, but with quit texts. Its SUCCESS branch
     * clears the group and navigates without a toast.
     */
    public static void onQuitResult(TeamManagerFragment fragment, TeamHttpModel data) {
        if (data == null) {
            return;
        }
        if (data.teamStatusEnum == TeamStatusEnum.START) {
            fragment.showLoading(fragment.getContext().getString(R.string.zhnavi_fd_teams_quit_team_loading));
        } else if (data.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            fragment.dismissLoading();
            GroupChatManager.getInstance().clearGroup();
            NavigateUtil.navigate(fragment, R.id.teamManagerFragment, R.id.action_teamManagerFragment_to_teamCreateFragment);
        } else if (data.teamStatusEnum == TeamStatusEnum.FAILURE) {
            fragment.dismissLoading();
            ToastUtil.showToast(R.string.zhnavi_fd_teams_quit_fail);
        } else if (data.teamStatusEnum == TeamStatusEnum.ERROR) {
            fragment.dismissLoading();
        }
    }
}
