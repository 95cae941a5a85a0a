/*
 * Screen for removing members from the current group. It lists the members of the group held by
 * GroupChatManager, minus the logged-in user, and lets the user tick members to remove after a
 * confirmation dialog. Each tap flips a selection flag on a bean in the shared members list, and
 * that flag drives both the adapter rows and the confirm button. The remove result goes to
 * handleRemoveResult, which either leaves the screen, posts a delayed runnable, or re-runs the
 * trip search on failure. The search result arrives in handleTeamResult, which rebuilds the list
 * and keeps earlier selections.
 */
package com.norrifen.ui.view.group;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivik.api.map.CarDirectionMode;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamDelMembersBinding;
import com.norrifen.netapi.model.group.GroupGroupBean;
import com.norrifen.netapi.model.group.GroupMemberBean;
import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.group.adapter.TeamDeleteMembersListAdapter;
import com.norrifen.ui.view.group.view.GroupLoadingView;
import com.norrifen.ui.viewmodel.group.TeamCommonViewModel;
import com.norrifen.ui.viewmodel.group.TeamRemoveMemberModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.toast.ToastUtil;

import java.util.ArrayList;

public class TeamGroupRemoveFragement extends BaseFragment<ZhnaviFragmentTeamDelMembersBinding> implements View.OnClickListener, OnItemChildClickListener, OnItemClickListener {
    /**
     * Single list backing the adapter. refreshMemberList rebuilds it in place so the adapter keeps
     * the same reference, and click positions index straight into it.
     */
    private ArrayList<GroupMemberBean> members;
    private TeamDeleteMembersListAdapter adapter;
    TeamCommonViewModel commonViewModel;
    TeamRemoveMemberModel removeMemberModel;
    GroupLoadingView loadingView;

    /**
     * Set in onClick when the selection covers the whole list, and read in handleRemoveResult to
     * choose between leaving the screen and a delayed follow-up. Failure and error reset it to
     * false.
     */
    boolean deleteAllMembers = false;

    public TeamGroupRemoveFragement() {
        members = new ArrayList<>();
        adapter = new TeamDeleteMembersListAdapter(members);
    }

    /**
     * Handles the trip-search LiveData and skips null results. SUCCESS reloads the list from the
     * current group, and ERROR forwards code and message to GroupUtils. FAILURE is acted on only
     * for the invalid-token code; other failure codes are ignored.
     */
    public static void handleTeamResult(TeamGroupRemoveFragement fragment, TeamHttpModel teamHttpModel) {
        if (teamHttpModel == null) {
            return;
        }

        if (teamHttpModel.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            fragment.refreshMemberList();
        } else if (teamHttpModel.teamStatusEnum == TeamStatusEnum.ERROR) {
            GroupUtils.getInstance().handleCodeMessage(fragment, teamHttpModel.code, teamHttpModel.message);
        } else if (teamHttpModel.teamStatusEnum == TeamStatusEnum.FAILURE) {
            if (teamHttpModel.code == GroupUtils.CODE_TOKEN_INVALID) {
                GroupUtils.getInstance().handleCodeMessage(fragment, teamHttpModel.code, teamHttpModel.message);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_team_del_members;
    }

    @Override
    protected void initViews() {
        // Hands this fragment to the layout binding, which routes its button clicks into onClick.
        binding.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        binding.memberList.setLayoutManager(layoutManager);
        binding.memberList.setAdapter(adapter);
        // Edit mode must be on, otherwise both item click handlers ignore taps.
        adapter.setEditMode(true);
        adapter.setOnItemChildClickListener(this);
        adapter.setOnItemClickListener(this);
        // The list is filled before updateConfirmButton, so the button reflects any selections
        // carried over from an earlier view.
        refreshMemberList();

        updateConfirmButton();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (v.getId() == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_member_delete) {
            // Collects the ticked beans once per tap and hands that list to the dialog listener
            // for the actual removal.
            ArrayList<GroupMemberBean> selectedMembers = new ArrayList<>();
            for (int i = 0; i < members.size(); ++i) {
                if (members.get(i).isbSelect()) {
                    selectedMembers.add(members.get(i));
                }
            }
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);

            // The count is compared against a list that already excludes the logged-in user. For
            // example, 3 other members with all 3 ticked gives deleteAllMembers true, while 2 of 3
            // gives false.
            if (selectedMembers.size() == members.size()) {
                deleteAllMembers = true;
                dialog.setSubTitle("请确认是否删除全部的成员");
            } else {
                deleteAllMembers = false;
                dialog.setSubTitle("请确认是否删除选中的成员");
            }
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_confirm));
            dialog.setOnClickLeftAndRightBtnListener(new GroupRemoveDialogListener(this, dialog, selectedMembers));
            dialog.show();
        }
    }

    private void refreshMemberList() {
        GroupGroupBean bean = GroupChatManager.getInstance().getCurrentGroup();
        if (bean != null) {
            // ArrayList.clone makes a shallow copy, so the clear and removal below touch only
            // members and not the group's own list. The bean objects themselves are shared.
            ArrayList<GroupMemberBean> tempList = (ArrayList<GroupMemberBean>) bean.getGroupUserList().clone();

            // keep the selection state of members that are still in the group
            for (int i = 0; i < tempList.size(); ++i) {
                // Each new bean takes the flag of any old bean with the same user id. For example,
                // with old A ticked plus B, and new A plus C, A stays ticked and C keeps the flag
                // its bean already had.
                for (int j = 0; j < members.size(); ++j) {
                    if (members.get(j).getUserId().equals(tempList.get(i).getUserId())) {
                        tempList.get(i).setbSelect(members.get(j).isbSelect());
                    }
                }
            }
            members.clear();
            members.addAll(tempList);

            // the logged-in user cannot remove himself
            for (int i = 0; i < members.size(); ++i) {
                if (GroupChatManager.loginUser.getUserId().equals(members.get(i).getUserId())) {
                    members.remove(i);
                }
            }
            // setList plus a full notify redraws every row, including rows whose selection flag
            // was carried over.
            adapter.setList(members);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both ViewModels are scoped to this fragment and observed with it as lifecycle owner, so
        // results reach the static handlers only while the fragment is active.
        commonViewModel = new ViewModelProvider(this).get(TeamCommonViewModel.class);
        commonViewModel.getTeamSearchTripLiveData().observe(this, teamHttpModel ->
                handleTeamResult(this, teamHttpModel));

        removeMemberModel = new ViewModelProvider(this).get(TeamRemoveMemberModel.class);
        removeMemberModel.getRemoveMemberLiveData().observe(this, teamHttpModel ->
                handleRemoveResult(this, teamHttpModel));
    }

    /**
     * On success with every listed member removed, the screen pops back because nothing removable
     * is left. A partial removal instead posts GroupRemoveRunnable on the main handler after 1000
     * ms. Failure and error both clear the flag and call searchTrip, whose result reaches
     * handleTeamResult and reloads the list.
     */
    public static void handleRemoveResult(TeamGroupRemoveFragement fragment, TeamHttpModel model) {
        if (model == null) {
            return;
        }
        if (model.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            if (fragment.deleteAllMembers) {
                NavHostFragment.findNavController(fragment).popBackStack();
            } else {
                MainHandler.getHandler().postDelayed(new GroupRemoveRunnable(fragment), 1000);
            }
            ToastUtil.showToast("删除成员成功");
        } else if (model.teamStatusEnum == TeamStatusEnum.FAILURE) {
            fragment.deleteAllMembers = false;
            fragment.commonViewModel.getTeamSearchTripLiveData().searchTrip();
            ToastUtil.showToast("删除成员失败");
        } else if (model.teamStatusEnum == TeamStatusEnum.ERROR) {
            fragment.deleteAllMembers = false;
            fragment.commonViewModel.getTeamSearchTripLiveData().searchTrip();
            ToastUtil.showToast("删除成员失败");
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A checkbox tap flips the visible box at once along with the bean's flag, then recounts
        // the selections. If the row view lookup returns null, nothing changes.
        if (this.adapter.getEditMode()) {
            CheckBox selectView = (CheckBox) adapter.getViewByPosition(position, R.id.cb_teams_member);
            if (selectView != null) {
                selectView.setChecked(!selectView.isChecked());
                members.get(position).setbSelect(!members.get(position).isbSelect());
                updateConfirmButton();
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A row tap flips only the bean's flag. The checkbox is redrawn by notifyDataSetChanged
        // rather than set directly.
        if (this.adapter.getEditMode()) {
            CheckBox selectView = (CheckBox) adapter.getViewByPosition(position, R.id.cb_teams_member);
            if (selectView != null) {
                members.get(position).setbSelect(!members.get(position).isbSelect());
                updateConfirmButton();
                this.adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Confirm is enabled only while at least one member is ticked. For example, after unticking
     * the last one the count is 0 and the button is disabled.
     */
    private void updateConfirmButton() {
        int selectedCounts = 0;
        for (int i = 0; i < members.size(); ++i) {
            if (members.get(i).isbSelect()) {
                selectedCounts++;
            }
        }
        if (selectedCounts > 0) {
            binding.confirmButton.setEnabled(true);
        } else {
            binding.confirmButton.setEnabled(false);
        }
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On entering this screen, the map status is set and the camera is unlocked in north-up
        // car mode.
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
