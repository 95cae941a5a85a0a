/*
 * Shows a picker of strings, docked at the bottom or down the side, and reports the highlighted
 * entry to a listener when OK is pressed. The constructor sizes the panel by orientation and flag.
 * Callers then supply items with setItems and may preselect one with scrollToItem. onClick reads
 * the picker's current string, hands it to the listener and dismisses.
 */
package com.norrifen.ui.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviDialogEasyPickerBinding;
import com.norrifen.ui.app.AppState;

import java.util.List;

public class ZHEasyPickerDialog extends ZHBaseDialog implements View.OnClickListener {
    private EasyPickerOkListener okListener;

    private List<String> items;
    private ZhnaviDialogEasyPickerBinding binding;

    /**
     * Chooses the landscape panel width: zhnavi_dp_other_land_width when true, zhnavi_dp_300
     * otherwise. It has no effect in portrait.
     */
    private boolean isOtherLand;

    public ZHEasyPickerDialog(@NonNull Context context, boolean isOtherLand) {
        super(context);
        this.isOtherLand = isOtherLand;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.zhnavi_dialog_easy_picker, null, false);

        if (AppState.isPortrait()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            setContentView(binding.getRoot(), layoutParams);
        } else {
            // In landscape the content panel keeps its own RelativeLayout params. They are
            // widened, stretched to full height, given the zhnavi_dp_8 left margin and padded on
            // the right by the shadow-width dimension. The same params are then passed to
            // setContentView.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.contentLayout.getLayoutParams();
            if (isOtherLand){
                layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_other_land_width);
            }else {
                layoutParams.width = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            }

            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_8);
            binding.contentLayout.setLayoutParams(layoutParams);
            binding.contentLayout.setPadding(0, 0, getContext().getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_land_shadow_width), 0);
            setContentView(binding.getRoot(), layoutParams);
        }




        binding.setOnClickListener(this);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        // Portrait docks the window at the bottom. Landscape uses FILL_VERTICAL, so the panel
        // spans the window height.
        if (AppState.isPortrait()) {
            getWindow().setGravity(Gravity.BOTTOM);
        } else {
            getWindow().setGravity(Gravity.FILL_VERTICAL);
        }

        // The back key does not dismiss the dialog; the cancel and OK buttons both call dismiss.
        setCancelable(false);
    }

    public void setHeaderText(String text) {
        binding.cancelButton.setText(text);
    }

    public void setItems(List<String> items) {
        this.items = items;
        binding.pickerView.setDataList(items);
    }

    /**
     * setItems must have been called first, and item must be non-null. The loop does not stop at a
     * match, so with duplicates the last one wins: items [A, B, A] and item A select position 0,
     * then 2, ending on 2. No match leaves the selection unchanged.
     */
    public void scrollToItem(String item) {
        for (int i = 0; i < items.size(); i++) {
            if (item.equals(items.get(i))) {
                binding.pickerView.selectPosition(i);
            }
        }
    }

    public void setContentText(String text) {
        binding.titleText.setText(text);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_ok) {
            // The picker's current string is read only when a listener is set, but the dialog is
            // dismissed either way.
            if (okListener != null) {
                String selectedValue = binding.pickerView.getCurString();
                okListener.onOk(selectedValue);
            }
            dismiss();
        }
    }


    public interface EasyPickerOkListener {
        void onOk(String result);
    }

    public void setOnBtnOkClickListener(EasyPickerOkListener easyPickerOkListener) {
        this.okListener = easyPickerOkListener;
    }
}
