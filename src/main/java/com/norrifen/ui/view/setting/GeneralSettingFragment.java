/*
 * Shows the general settings screen: four switches, a background row and a restore-defaults
 * button, each switch kept in step with its NaviSettings entry. initViews sets the listeners and
 * then calls refreshSettingViews, which loads the stored values into the fields and switches. A
 * toggle stores its new value right away and applies it to the screen, the map or the system
 * setting. Both the back row and the back key run NaviSettingUploadUtil.excute and then pop the
 * navigation back stack.
 */
package com.norrifen.ui.view.setting;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.ZHMap;
import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentGeneralSettingBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.widget.ObserveScrollView;
import com.norrifen.util.RomUtil;
import com.norrifen.util.SettingsUtil;
import com.norrifen.util.data.NaviSettingUploadUtil;

public class GeneralSettingFragment extends BaseFragment<ZhnaviFragmentGeneralSettingBinding> implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    /**
     * These defaults are replaced by the stored NaviSettings values in refreshSettingViews before any
     * switch is shown.
     */
    private boolean screenOn = true;
    private boolean autoOrientation = true;
    private boolean rotateMap = false;
    private boolean updateOfflineMap = true;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_general_setting;
    }

    @Override
    protected void initViews() {
        // The binding gets this fragment as both click and check listener; onClick and
        // onCheckedChanged then tell views apart by id.
        binding.setOnClickListener(this);
        binding.setOnCheckedChangeListener(this);

        refreshSettingViews();
    }

    /**
     * Only reads stored values, so it can run again to resync the screen; in landscape each run
     * installs a fresh scroll listener.
     */
    final void refreshSettingViews() {
        // In portrait no listener is set, so titleText keeps the visibility the layout gave it.
        if (!isPortrait()) {
            binding.scrollView.setScrollListener(new ObserveScrollView.ScrollListener() {
                @Override
                public void onScrollChanged(int x, int y, int oldx, int oldy) {
                    // Example: with summaryText's bottom at 300, y = 301 shows the title and y =
                    // 300 hides it again.
                    if (y > binding.summaryText.getBottom()) {
                        binding.titleText.setVisibility(View.VISIBLE);
                    } else {
                        binding.titleText.setVisibility(View.GONE);
                    }
                }

            });
        }
        // Each field is paired with its switch the same way onCheckedChanged pairs ids with
        // switches, for example keepScreenOn with thirdSwitch.
        screenOn = NaviSettings.keepScreenOn.getValue();
        binding.thirdSwitch.setChecked(screenOn);
        autoOrientation = NaviSettings.autoOrientation.getValue();
        binding.firstSwitch.setChecked(autoOrientation);
        rotateMap = NaviSettings.rotateMap.getValue();
        binding.secondSwitch.setChecked(rotateMap);
        updateOfflineMap = NaviSettings.autoDownload.getValue();
        binding.fourthSwitch.setChecked(updateOfflineMap);

        int currentVersion = Build.VERSION.SDK_INT;
        // Below API 24 (Android N) the background row is hidden, so the lay_background branch of
        // onClick is only reachable from N upward.
        if (currentVersion < Build.VERSION_CODES.N) {
            binding.backgroundLayout.setVisibility(View.GONE);
        } else {
            binding.backgroundLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.group_back) {
            // excute runs before popBackStack, in the same order handleKeyDown uses, so both ways
            // out do the same work.
            new NaviSettingUploadUtil().excute();
            NavHostFragment.findNavController(this).popBackStack();
        }  else if (id == R.id.lay_background) {
            RomUtil.showBackgroundDialog(true, 4);
        } else if (id == R.id.btn_recover) {
            // Defaults are not restored here; the confirm-and-cancel dialog hands its buttons to
            // RestoreDefaultSettingsListener, which gets this fragment and the dialog.
            ZHCustomDialog dialog = new ZHCustomDialog(getContext());
            dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
            dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
            dialog.setExtraText(getContext().getString(R.string.zhnavi_setting_default));
            dialog.setTitleAndMessage(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
            dialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_2_2_102blue));
            dialog.setOnClickLeftAndRightBtnListener(new RestoreDefaultSettingsListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Keep-screen-on calls SettingsUtil to open or close the screen light before storing the
        // value, while auto orientation stores first and then uses the application context from
        // AppState.
        if (view.getId() == R.id.swBtn_screen_on) {
            if (isChecked) {
                binding.thirdSwitch.setChecked(true);
                SettingsUtil.openScreenLight(getContext());
                NaviSettings.keepScreenOn.setValue(true);
            } else {
                binding.thirdSwitch.setChecked(false);
                SettingsUtil.closeScreenLight(getContext());
                NaviSettings.keepScreenOn.setValue(false);
            }
        } else if (view.getId() == R.id.swBtn_rotate_map) {
            NaviSettings.rotateMap.setValue(isChecked);
            binding.secondSwitch.setChecked(isChecked);
            ZHMap.getInstance().enableMapRotation(isChecked);
        } else if (view.getId() == R.id.swBtn_update_offline_map) {
            NaviSettings.autoDownload.setValue(isChecked);
            binding.fourthSwitch.setChecked(isChecked);
        } else if (view.getId() == R.id.swBtn_auto_ori) {
            NaviSettings.autoOrientation.setValue(isChecked);
            binding.firstSwitch.setChecked(isChecked);
            SettingsUtil.setScreenAutoOrientation(AppState.getAppContext(), isChecked);
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN is consumed and returns true; its ACTION_UP and every
        // other key return false for other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            new NaviSettingUploadUtil().excute();
            NavHostFragment.findNavController(this).popBackStack();
            return true;
        }
        return false;
    }
}
