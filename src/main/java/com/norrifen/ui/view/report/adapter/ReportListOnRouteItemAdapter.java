/*
 * Binds a list whose items are plain strings: each row's nameText shows the item as it is, and a
 * row without data binding is left untouched.
 */
package com.norrifen.ui.view.report.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviItemReportListRouteBinding;

public class ReportListOnRouteItemAdapter extends BaseQuickAdapter<Object, BaseDataBindingHolder<ZhnaviItemReportListRouteBinding>> {

    public ReportListOnRouteItemAdapter(Context context) {
        super(R.layout.zhnavi_item_report_list_route);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ZhnaviItemReportListRouteBinding> baseDataBindingHolder, Object o) {
        // Any item that is not a String throws ClassCastException here.
        String name = (String) o;

        ZhnaviItemReportListRouteBinding binding = baseDataBindingHolder.getDataBinding();
        if (binding != null) {
            binding.nameText.setText(name);
            // Applies the binding at once, so a recycled row does not flash its previous name.
            binding.executePendingBindings();
        }

    }
}
