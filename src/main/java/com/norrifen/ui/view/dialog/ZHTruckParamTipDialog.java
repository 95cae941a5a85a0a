/*
 * Shows a yes-or-no prompt about the truck's parameters, with left and right buttons and a
 * checkbox, and reports each interaction to one OnClickLeftAndRightBtnListener. The constructor
 * inflates the layout, makes this dialog the click handler and starts with the checkbox checked
 * and its label in the 102blue color. onClick then dispatches by view id. isChecked reads the live
 * checkbox, and setTipVisible shows or hides the reminder row.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogTruckInfoTipBinding;
import com.norrifen.ui.app.AppState;

/***
 * 是否确认车辆参数弹框
 *
 *
 */
public class ZHTruckParamTipDialog extends ZHBaseDialog implements View.OnClickListener {
    private ZhnaviDialogTruckInfoTipBinding binding;
    private OnClickLeftAndRightBtnListener clickListener;
    private GravityPosition gravity = GravityPosition.CENTER;

    public enum GravityPosition {CENTER,BOTTOM}

    public ZHTruckParamTipDialog(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_truck_info_tip, null, false);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        setContentView(binding.getRoot(), linearParams);
        // Makes this dialog the layout's click handler, so clicks on the buttons and the checkbox
        // arrive in onClick.
        binding.setOnClickListener(this);
        if (getWindow() != null)
        {
            if(this.gravity == gravity)
            {
                getWindow().setGravity(Gravity.CENTER);
            }
            else if(this.gravity == GravityPosition.BOTTOM)
            {
                getWindow().setGravity(Gravity.BOTTOM);
            }
            else
            {
                getWindow().setGravity(Gravity.CENTER);
            }
        }
        // A touch outside the dialog does not close it, so the user has to answer with a button.
        setCanceledOnTouchOutside(false);
        // Starts checked, so the label gets the same 102blue color that onClick gives the checked
        // state.
        binding.checkBox.setChecked(true);
        binding.noLongerTipText.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
    }


    public boolean isChecked(){
        return binding.checkBox.isChecked();
    }


    /**
     * Uses GONE rather than INVISIBLE, so the hidden reminder row takes up no space.
     */
    public void setTipVisible(boolean visible){
        if(visible)
        {
            binding.remindInfoLayout.setVisibility(View.VISIBLE);
        }
        else{
            binding.remindInfoLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        // When no listener is set, neither button dismisses the dialog: the click is ignored and
        // the dialog stays open.
        if (id == R.id.dialog_btn_left) {
            if (clickListener != null) {
                clickListener.onBtnLeft();
                dismiss();
            }
        }
        if (id == R.id.dialog_btn_right) {
            if (clickListener != null) {
                clickListener.onBtnRight();
                dismiss();
            }
        }
        if (id == R.id.cbx_no_longer) {
            // The checkbox has already toggled by the time onClick runs, so isCheck is the new
            // state. Unchecking turns the label 003grey2_60, and checking brings back the
            // constructor's 102blue.
            boolean isCheck = binding.checkBox.isChecked();
            if(binding.noLongerTipText != null)
            {
                if(isCheck)
                {
                    binding.noLongerTipText.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_2_2_102blue));
                }
                else{
                    binding.noLongerTipText.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_3_1_003grey2_60));
                }
            }
            if(clickListener != null)
            {
                clickListener.onCheckChanged(isCheck);
            }
        }
    }

    public void setOnClickLeftAndRightBtnListener(OnClickLeftAndRightBtnListener listener){
        this.clickListener = listener;
    }

    /**
     * onCheckChanged is called on every toggle. Each button makes one call and then the dialog is
     * dismissed.
     */
    public interface OnClickLeftAndRightBtnListener {
        void onCheckChanged(boolean isCheck);
        void onBtnLeft();
        void onBtnRight();
    }

}
