/*
 * Shows an icon with an optional title, inflated from a data-bound layout into this LinearLayout.
 * init inflates the layout and, for XML-created views, reads the itemTitle string and itemIcon
 * drawable into fields. onFinishInflate applies them after XML inflation: the title is made
 * visible only when non-empty, and the icon is set only when present. Views built in code with the
 * one-argument constructor keep the layout's defaults.
 */
package com.norrifen.ui.view.report.widgetView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportTitleButtonBinding;

public class ReportTitleButtonView extends LinearLayout {
    private ZhnaviViewReportTitleButtonBinding binding;
    private String title;
    /**
     * Drawable from the itemIcon attribute, or null when the attribute or the AttributeSet is
     * missing.
     */
    private Drawable icon;


    public ReportTitleButtonView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attributeSet) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_title_button, this, true);
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.zhnavi_report_title_button);
        if (attributeSet != null) {
            try {
                title = ta.getString(R.styleable.zhnavi_report_title_button_itemTitle);
                icon = ta.getDrawable(R.styleable.zhnavi_report_title_button_itemIcon);
            } finally {
                ta.recycle();
            }
        }
    }


    /**
     * Lazy fallback; init normally sets the binding already.
     */
    public ZhnaviViewReportTitleButtonBinding getBinding() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_report_title_button, this, true);
        }
        return binding;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (!TextUtils.isEmpty(title)) {
            // The title view is switched to VISIBLE only here, so without an itemTitle it keeps
            // whatever visibility the layout gives it.
            binding.txtTitle.setVisibility(View.VISIBLE);
            binding.txtTitle.setText(title);
        }

        if (icon != null) {
            binding.imgIcon.setImageDrawable(icon);
        }

    }

    public ReportTitleButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public ReportTitleButtonView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context,attributeSet);
    }
}
