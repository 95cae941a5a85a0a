/*
 * Screen for joining a team by typed input. The Done key or the search button passes the field
 * text to the join LiveData, and each result posted there comes back through handleJoinResult. A
 * START result shows a loading view, SUCCESS navigates to the team main screen, and ERROR or
 * FAILURE closes the loading and shows a message dialog or hands off to GroupUtils. A text watcher
 * keeps the clear icon and confirm control in step with whether the field is empty.
 */
package com.norrifen.ui.view.group;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.CarDirectionMode;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentTeamJoinTeamBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.group.TeamHttpModel;
import com.norrifen.ui.bean.group.def.TeamStatusEnum;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.group.view.GroupLoadingView;
import com.norrifen.ui.viewmodel.group.TeamJoinViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;

/**
 * 加入一个队伍
 */
public class TeamJoinFragment extends BaseFragment<ZhnaviFragmentTeamJoinTeamBinding> implements View.OnClickListener {

    /**
     * Created in onCreate. Its join LiveData serves both as the request entry point in joinTeam
     * and as the source of results.
     */
    private TeamJoinViewModel joinViewModel;
    /**
     * Null until the first START result, and replaced on each later START.
     */
    private GroupLoadingView loadingView;

    /**
     * Holds the last message dialog so showMessageDialog can skip while one is still showing.
     */
    private ZHCustomDialog dialog = null;

    /**
     * START dismisses any earlier loading view before building a new one, so only one is up at a
     * time. SUCCESS navigates to the team main screen and then closes the loading. An ERROR with
     * code 610 gets its own message, while other error codes get the generic add-failure text. A
     * FAILURE with the invalid-token code goes to GroupUtils, and any other FAILURE gets the
     * generic text. Null results are ignored.
     */
    public static void handleJoinResult(TeamJoinFragment fragment, TeamHttpModel teamHttpModel) {
        if (teamHttpModel == null) {
            return;
        }
        if (teamHttpModel.teamStatusEnum == TeamStatusEnum.START) {
            String message = fragment.getContext().getString(R.string.zhnavi_fd_team_loading_login);
            fragment.dismissLoading();
            fragment.loadingView = new GroupLoadingView(fragment.getContext());
            fragment.loadingView.setLoadingText(message);
            fragment.loadingView.show();
        } else if (teamHttpModel.teamStatusEnum == TeamStatusEnum.SUCCESS) {
            NavigateUtil.navigate(fragment, R.id.teamJoinFragment, R.id.action_teamJoinFragment_to_teamMainFragment);
            fragment.dismissLoading();
        } else if (teamHttpModel.teamStatusEnum == TeamStatusEnum.ERROR) {
            fragment.dismissLoading();
            if (teamHttpModel.code == 610) {
                fragment.showMessageDialog("群组成员已满");
            } else {
                fragment.showMessageDialog(fragment.getContext().getString(R.string.zhnavi_fd_team_add_fail));
            }
        } else if (teamHttpModel.teamStatusEnum == TeamStatusEnum.FAILURE) {
            fragment.dismissLoading();
            if (teamHttpModel.code == GroupUtils.CODE_TOKEN_INVALID) {
                GroupUtils.getInstance().handleCodeMessage(fragment, teamHttpModel.code, teamHttpModel.message);
            } else {
                fragment.showMessageDialog(fragment.getContext().getString(R.string.zhnavi_fd_team_add_fail));
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_team_join_team;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);

        // Sets the button state for any text already present before the watcher is attached.
        updateSearchButtons();
        binding.searchEdit.addTextChangedListener(textWatcher);
        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done key hides the keyboard and joins, returning true to consume the
                // action. Other actions return false so default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    AppState.hideKeyboard(getContext(), getActivity());
                    joinTeam();
                    return true;
                }
                return false;
            }
        });
    }

    private void joinTeam() {
        // Sends the field text exactly as typed.
        joinViewModel.getJoinLiveData().joinGroup(binding.searchEdit.getText().toString());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (id == R.id.btn_clear) {
            // Clearing the text fires the watcher, which also hides the clear icon and disables
            // confirm.
            binding.searchEdit.setText("");
            binding.backImage.setVisibility(View.GONE);
        } else if (id == R.id.btn_search) {
            joinTeam();
        }
    }

    private void dismissLoading() {
        // Covers the case where no START result has arrived yet, so no loading view exists.
        if (null == loadingView) {
            return;
        }
        loadingView.dismiss();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        joinViewModel = new ViewModelProvider(this).get(TeamJoinViewModel.class);
        joinViewModel.getJoinLiveData().observe(this, teamHttpModel -> {
            handleJoinResult(this, teamHttpModel);
        });
    }

    private void updateSearchButtons() {
        // Any character enables both the clear icon and confirm, while an empty field hides and
        // disables them.
        if (binding.searchEdit.length() > 0) {
            binding.backImage.setVisibility(View.VISIBLE);
            binding.confirmText.setEnabled(true);
        } else {
            binding.backImage.setVisibility(View.GONE);
            binding.confirmText.setEnabled(false);
        }
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSearchButtons();
        }
    };

    public void showMessageDialog(String info) {
        // Returns early while a dialog is still open, so back-to-back errors show one dialog
        // rather than a stack.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = new ZHCustomDialog(getContext());
        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
        dialog.setButtonMode(ZHCustomDialog.ButtonMode.single);
        dialog.setSingleButtonText(getContext().getString(R.string.zhnavi_dialog_ok));
        dialog.setSubTitle(info);
        dialog.setOnClickSingleBtnListener(new ZHCustomDialog.SingleButtonListener() {
            @Override
            public void onBtnSingle() {
                // The single button only dismisses the dialog; nothing is retried.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LayoutUtils.setStatusMap(getActivity(), false);
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
