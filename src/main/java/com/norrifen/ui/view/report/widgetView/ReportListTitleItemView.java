/*
 * Builds a two-label row, a number and a content line, by inflating a data-bound layout into this
 * LinearLayout. Each constructor calls init, which inflates the layout and, when XML attributes
 * are present, reads the itemNum and itemContent strings into fields. Those strings reach the
 * labels only in onFinishInflate, which Android calls after the view is inflated from XML.
 * Code-created rows get their text through setItemNum and setItemContent instead.
 */
package com.norrifen.ui.view.report.widgetView;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportListTitleItemBinding;

public class ReportListTitleItemView extends LinearLayout {
    private ZhnaviViewReportListTitleItemBinding binding;

    private String itemNum;
    private String itemContent;

    public ReportListTitleItemView(Context context) {
        super(context);
        init(context, null);
    }

    /**
     * Inflates lazily if the binding is null, but init has already set it in every constructor, so
     * this normally returns the existing binding.
     */
    public ZhnaviViewReportListTitleItemBinding getBinding() {
        if (binding == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_list_title_item, this, true);
        }
        return binding;
    }

    /**
     * The layout is attached to this view (attachToRoot true), so the row's children live inside
     * this LinearLayout.
     */
    private void init(Context context, AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_list_title_item, this, true);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.zhnavi_report_list_title_item);
        // With no AttributeSet, as from the one-argument constructor, the attribute fields stay
        // null and onFinishInflate sets nothing.
        if (attributeSet != null) {
            try {
                itemNum = ta.getString(R.styleable.zhnavi_report_list_title_item_itemNum);
                itemContent = ta.getString(R.styleable.zhnavi_report_list_title_item_itemContent);
            } finally {
                ta.recycle();
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Empty or missing attributes leave the layout's own default text in place rather than
        // clearing it.
        if (!TextUtils.isEmpty(itemNum)) {
            binding.txtNum.setText(itemNum);
        }
        if (!TextUtils.isEmpty(itemContent)) {
            binding.txtContent.setText(itemContent);
        }
    }

    /**
     * Overwrites any text that came from the itemContent attribute.
     */
    public void setItemContent(String text) {
        binding.txtContent.setText(text);
    }

    public void setItemNum(String text) {
        binding.txtNum.setText(text);
    }

    public ReportListTitleItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ReportListTitleItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }
}
