/*
 * Shows a label with a selectable value and an edit marker, inflated from a data-bound layout into
 * this LinearLayout. init inflates the layout, registers this view as the click handler exposed by
 * the binding, and reads the itemText and isEditMode attributes. onFinishInflate then puts
 * itemText on the label. Clicks reach onClick, which forwards only the select button's clicks to
 * the listener set through setOnBtnSelectClickListener. setEditMode shows or hides the edit
 * indicators and enables or disables that button, and setSelectItemText fills the value text.
 */
package com.norrifen.ui.view.report.widgetView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportSelectButtonBinding;
import com.norrifen.ui.app.AppState;

public class ReportSelectButtonView extends LinearLayout implements View.OnClickListener {
    private ZhnaviViewReportSelectButtonBinding binding;
    private String itemText;
    private boolean editMode;
    /**
     * External handler for the select button; stays null until set, and clicks are then ignored.
     */
    private View.OnClickListener onBtnSelectClickListener;

    public ReportSelectButtonView(Context context) {
        super(context);
        init(context,null);
    }

    public ZhnaviViewReportSelectButtonBinding getBinding() {
        if (null == binding){
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_select_button, this, true);
        }
        return binding;
    }

    private void init(Context context, AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_select_button, this, true);
        // Gives the layout's click bindings this view as their handler, which routes them into
        // onClick.
        binding.setOnClickListener(this);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.zhnavi_report_select_button);
        if (attributeSet != null) {
            try {
                itemText = ta.getString(R.styleable.zhnavi_report_select_button_itemText);
                editMode = ta.getBoolean(R.styleable.zhnavi_report_select_button_isEditMode, false);
                ta.getString(R.styleable.zhnavi_report_select_button_selectText);
            } finally {
                ta.recycle();
            }
        }
    }

    /**
     * Reads the selected-value label (txtSelectItem), not the itemText label set from XML.
     */
    public String getItemText() {
       return binding.txtSelectItem.getText().toString();
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other id are dropped, so the listener only hears about the select
        // button.
        if (v.getId() == R.id.btn_select_item) {
            // Copies the field to a local so the null check and the call see the same listener.
            View.OnClickListener onClickListener = onBtnSelectClickListener;
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Applies only the label text; the isEditMode attribute is stored but the visibilities are
        // changed only by setEditMode.
        if (!TextUtils.isEmpty(itemText)) {
            binding.txtItem.setText(itemText);
        }
    }

    public void setEditMode(boolean isEditMode) {
        this.editMode = isEditMode;
        if (isEditMode) {
            binding.editMarkView.setVisibility(View.VISIBLE);
            binding.editIndicatorView.setVisibility(View.VISIBLE);
            binding.btnSelectItem.setEnabled(true);
        } else {
            // The mark is INVISIBLE and keeps its space, while the indicator is GONE and frees its
            // space, so the row's layout shifts in non-edit mode.
            binding.editMarkView.setVisibility(View.INVISIBLE);
            binding.editIndicatorView.setVisibility(View.GONE);
            binding.btnSelectItem.setEnabled(false);
        }
    }

    public void setOnBtnSelectClickListener(OnClickListener onBtnSelectClickListener) {
        this.onBtnSelectClickListener = onBtnSelectClickListener;
    }

    public void setSelectItemText(String text) {
        binding.txtSelectItem.setText(text);
        // Sets the text color as well, through the app-wide resources from AppState rather than
        // this view's context.
        binding.txtSelectItem.setTextColor(AppState.getAppResources().getColor(R.color.text_color_n_1_1_001black));
    }

    public ReportSelectButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context,attributeSet);
    }

    public ReportSelectButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context,attributeSet);
    }
}
