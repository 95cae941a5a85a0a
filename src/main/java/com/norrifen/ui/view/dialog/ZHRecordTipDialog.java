/*
 * Shows a team-record tip that leaves the screen behind undimmed, ignores touches outside it and
 * closes itself 3000 ms after each show. Its click handler is empty, so taps on the bound views do
 * nothing.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogTeamRecordTipBinding;
import com.norrifen.truck.sdk.util.MainHandler;

public class ZHRecordTipDialog extends ZHBaseDialog implements View.OnClickListener {

    private ZhnaviDialogTeamRecordTipBinding binding;
    public ZHRecordTipDialog(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_team_record_tip, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Clearing FLAG_DIM_BEHIND keeps whatever is behind the tip fully visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setContentView(binding.getRoot(), params);
        binding.setOnClickListener(this);
        setCanceledOnTouchOutside(false);

    }

    @Override
    public void onClick(View view) {

    }
    @Override
    public void show(){
        super.show();
        // A fresh runnable is posted on every show and no reference is kept, so two shows within 3
        // seconds post two separate dismiss calls. It calls the base dismiss through
        // ZHRecordTipDialog.super.
        MainHandler.getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ZHRecordTipDialog.super.dismiss();
            }
        },3000);

    }

}
