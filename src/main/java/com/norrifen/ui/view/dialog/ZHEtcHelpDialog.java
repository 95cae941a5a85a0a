/*
 * Shows a bottom-docked, full-width ETC help panel. Its only handled click is the close button,
 * which dismisses it.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogEtcHelpBinding;

public class ZHEtcHelpDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogEtcHelpBinding binding;

    public ZHEtcHelpDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_etc_help, null, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), layoutParams);
        binding.setOnClickListener(this);
        // Full width with wrapped height at the bottom edge. Outside taps do not dismiss it, so
        // the close button is the on-screen way to close it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Any other click routed here from the layout is ignored.
        if (id == R.id.btn_etc_help_close) {
            dismiss();
        }
    }
}
