/*
 * Dialog that guides the user to system settings for background running, with a guide image and
 * tip text chosen by device ROM. The constructor tests isMiui, then isOppo, then isEmui, and uses
 * one shared fallback branch for every other ROM. Within each branch the image depends on portrait
 * or landscape, and so does the image height in the isMiui and isEmui branches. onClick either
 * dismisses and opens settings through RomUtil.goSetting, or only dismisses.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogBackgroundSettingBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.RomUtil;

public class ZHBackgroundSettingDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogBackgroundSettingBinding binding;


    public ZHBackgroundSettingDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_background_setting, null, false);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), contentParams);
        binding.setOnClickListener(this);

        // The tests run in order, so a device matching more than one takes the first matching
        // branch.
        if (RomUtil.isMiui()) {
            //小米
            ViewGroup.LayoutParams layoutParams = binding.imgGuide.getLayoutParams();
            if (AppState.isPortrait()) {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_mi);
                // The height comes from the dimension resource zhnavi_dp_216 in portrait and
                // zhnavi_dp_169 in landscape, converted to pixels by LayoutUtils.
                layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_216);
            } else {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_mi_h);
                layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_169);
            }
            binding.imgGuide.setLayoutParams(layoutParams);
            binding.txtTip.setText(getContext().getString(R.string.zhnavi_setting_background_dialog));
            // The extra tip line is hidden in every branch except the fallback.
            binding.txtExtraTip.setVisibility(View.GONE);
        } else if (RomUtil.isOppo()) {
            //oppo
            if (AppState.isPortrait()) {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_oppo);
            } else {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_oppo_h);
            }
            // The isOppo branch uses one height resource for both orientations, so the height is
            // set after the image is chosen.
            ViewGroup.LayoutParams layoutParams = binding.imgGuide.getLayoutParams();
            layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_133);
            binding.imgGuide.setLayoutParams(layoutParams);
            binding.txtTip.setText(getContext().getString(R.string.zhnavi_setting_background_dialog));
            binding.txtExtraTip.setVisibility(View.GONE);
        } else if (RomUtil.isEmui()) {
            //华为
            ViewGroup.LayoutParams layoutParams = binding.imgGuide.getLayoutParams();
            if (AppState.isPortrait()) {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_huawei);
                layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_174);
            } else {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_huawei_h);
                layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_169);
            }
            binding.imgGuide.setLayoutParams(layoutParams);
            // The isEmui branch and the fallback share this second tip string; the isMiui and
            // isOppo branches share the first.
            binding.txtTip.setText(getContext().getString(R.string.zhnavi_setting_background_dialog1));
            binding.txtExtraTip.setVisibility(View.GONE);
        } else {
            // Fallback for any ROM not matched above; it is the only branch that shows the extra
            // tip line.
            if (AppState.isPortrait()) {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_vivo);
            } else {
                binding.imgGuide.setImageResource(R.mipmap.zhnavi_vivo_h);
            }
            ViewGroup.LayoutParams layoutParams = binding.imgGuide.getLayoutParams();
            layoutParams.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_133);
            binding.imgGuide.setLayoutParams(layoutParams);
            binding.txtTip.setText(getContext().getString(R.string.zhnavi_setting_background_dialog1));
            binding.txtExtraTip.setVisibility(View.VISIBLE);
            binding.txtExtraTip.setText(getContext().getString(R.string.zhnavi_setting_background_dialog_vivo1));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_setting) {
            dismiss();
            // The dialog is dismissed first, then RomUtil.goSetting opens settings; clicks with
            // other ids are ignored.
            RomUtil.goSetting();
        } else if (id == R.id.btn_back) {
            dismiss();
        }
    }
}
