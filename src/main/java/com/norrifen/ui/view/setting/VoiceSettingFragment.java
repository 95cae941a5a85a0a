/*
 * Voice settings page where a switch turns voice wake-up on or off, and two items lead to the navi
 * voice and voice help pages. Turning the switch on needs the record-audio permission. When it is
 * missing, a request is made, and the setting is stored and wake-up started only later, in
 * onRequestPermissionsResult. Leaving by the back control or by the back key first runs
 * NaviSettingUploadUtil.excute, then pops the navigation stack.
 */
package com.norrifen.ui.view.setting;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentVoiceSettingBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.data.NaviSettingUploadUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.voicerecognize.VoiceRecognize;

public class VoiceSettingFragment extends BaseFragment<ZhnaviFragmentVoiceSettingBinding> implements View.OnClickListener, SwitchButton.OnCheckedChangeListener {

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_voice_setting;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // The same binding also gets this fragment as the switch listener, so onCheckedChanged
        // sees changes to swBtn_voice.
        binding.setOnCheckedChangeListener(this);

        // Shows the stored wake-up value on the switch each time the views are set up.
        binding.swBtnVoice.setChecked(NaviSettings.voiceWakeUp.getValue());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.group_back) {
            // excute runs before popBackStack, in the same order handleKeyDown uses, so both ways
            // out of the page do it.
            new NaviSettingUploadUtil().excute();
            NavHostFragment.findNavController(this)
                    .popBackStack();
        } else if (id == R.id.lay_voice) {
            NavigateUtil.navigate(this, R.id.voiceSettingFragment, R.id.action_voiceSettingFragment_to_naviVoiceFragment);
        } else if (id == R.id.lay_voice_help) {
            NavigateUtil.navigate(this, R.id.voiceSettingFragment, R.id.action_voiceSettingFragment_to_voiceHelpCenterFragment);
        }
    }


    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        int id = view.getId();

        if (id == R.id.swBtn_voice) {
            // If permission is already granted, the setting is saved and wake-up starts at once.
            // If not, nothing is saved here, and checkAudioPermission has started a request whose
            // answer comes to onRequestPermissionsResult.
            if(isChecked) {
                boolean open = checkAudioPermission();

                if (open) {
                    NaviSettings.voiceWakeUp.setValue(true);
                    VoiceRecognize.getInstance().startWakeUp(true);
                }
            } else {
                // Turning the switch off stops wake-up first, then stores false.
                VoiceRecognize.getInstance().startWakeUp(false);
                NaviSettings.voiceWakeUp.setValue(false);
            }
        }
    }


    //运行时权限
    private static final int REQUEST_RECORD_AUDIO = 18;

    /**
     * Returns true only when RECORD_AUDIO is already granted. Otherwise it asks through the
     * fragment's requestPermissions with code 18 and returns false, so the caller has to wait for
     * the callback.
     */
    private boolean checkAudioPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks the permission and result arrays side by side and acts on each RECORD_AUDIO entry.
        // Denied shows a toast. Granted stores true and starts wake-up, which is the step
        // onCheckedChanged skipped. If the request is cancelled, the arrays are empty and nothing
        // changes.
        for (int i = 0; i < grantResults.length; i++) {
            if (permissions[i].equals(Manifest.permission.RECORD_AUDIO)) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    ToastUtil.showToast("获取录音权限失败");
                } else {
                    NaviSettings.voiceWakeUp.setValue(true);
                    VoiceRecognize.getInstance().startWakeUp(true);
                }
            }
        }
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        // Only the key-down of the back key is handled; its key-up and every other key fall
        // through to return false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            new NaviSettingUploadUtil().excute();
            NavHostFragment.findNavController(this)
                    .popBackStack();

            // Returning true reports the back press as consumed by this page.
            return true;
        }

        return false;
    }
}
