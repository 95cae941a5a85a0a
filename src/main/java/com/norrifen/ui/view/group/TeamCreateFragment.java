/*
 * Entry screen for team chat that offers creating or joining a team, and sends the user straight
 * to the id-code login screen when opened with FROM_SHARE set. initViews reads that argument and
 * pushes the current user's nick name and icon URL into the GroupChatManager singleton. It then
 * either asks the view model to update the user when already logged in or shows a confirm/cancel
 * tip dialog. Back, by button or key, pops the stack down to browseMapFragment.
 */
package com.norrifen.ui.view.group;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.CarDirectionMode;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamCreateTeamBinding;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.app.GroupChatManager;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.viewmodel.group.TeamCreateViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;

public class TeamCreateFragment extends BaseFragment<ZhnaviFragmentTeamCreateTeamBinding> implements View.OnClickListener
{

    private TeamCreateViewModel createViewModel;

    ZHCustomDialog tipDialog;

    public static final int DEFAULT_VALUE = 0;

    @Override
    protected int getLayoutId()
    {
        return R.layout.zhnavi_fragment_team_create_team;
    }

    /**
     * Stays false when no arguments are given; when true, initViews navigates onward and
     * suppresses the not-logged-in dialog.
     */
    private boolean fromShare;

    @Override
    protected void initViews()
    {
        binding.setOnClickListener(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromShare = bundle.getBoolean("FROM_SHARE");
        }
        if (fromShare) {
            // Navigation is requested before the rest of initViews, which still runs, updates
            // GroupChatManager and may request a user update.
            NavigateUtil.navigate(this, R.id.teamCreateFragment, R.id.action_teamCreateFragment_to_teamLoginIdCodeFragment);
        }
        GroupChatManager.getInstance().setCurrentUserName(CurrentUserHolder.userInfo.nickName);
        // The group id is overwritten with iconUrl only when iconUrl is non-empty, so an empty
        // icon keeps the previous value.
        if (!TextUtils.isEmpty(CurrentUserHolder.userInfo.iconUrl)) {
            GroupChatManager.getInstance().setGroupId(CurrentUserHolder.userInfo.iconUrl);
        }
        if (GroupChatManager.getInstance().isLoggedIn()) {
            // createViewModel is assigned in onCreate; TeamCreateSuccessObserver handles the
            // update result.
            createViewModel.getTeamCreateUserUpdateLiveData().updateUserInfo();
        } else if (!fromShare) {
            // Skips creating a second dialog while one is still showing.
            if (tipDialog == null || !tipDialog.isShowing()) {
                tipDialog = new ZHCustomDialog(getContext());
                tipDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                tipDialog.setSubTitle(getString(R.string.zhnavi_fd_group_user_tip));
                tipDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                tipDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_confirm));
                tipDialog.setOnClickLeftAndRightBtnListener(new TeamCreateDialogListener(this));//自定义监听
                tipDialog.show();
            }
        }
    }


    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btn_back)
        {
            // popBackStack with inclusive false keeps browseMapFragment and removes everything
            // above it.
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment,false);
        } else if (id == R.id.btn_team_create)
        {
            NavigateUtil.navigate(this, R.id.teamCreateFragment, R.id.action_teamCreateFragment_to_TeamChoosePointFragment);
        } else if (id == R.id.btn_team_add)
        {
            NavigateUtil.navigate(this, R.id.teamCreateFragment, R.id.action_teamCreateFragment_to_teamJoinFragment);
        }
    }


    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only the BACK key's down event is consumed, with the same pop as btn_back; the up event
        // and other keys return false to the caller.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment,false);
            return true;
        }
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        createViewModel = new ViewModelProvider(this).get(TeamCreateViewModel.class);
        createViewModel.getTeamCreateUserUpdateLiveData().observe(this, new TeamCreateSuccessObserver(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Same status and camera setup as the chat screen: an unlocked, north-up map.
        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
