/*
 * On-route report list panel that, unlike the report forms, is a plain LinearLayout holding its
 * own bound layout. The layout is inflated directly into this view, and a RecyclerView is filled
 * with two fixed entries through ReportListOnRouteItemAdapter. The back button hides the whole
 * panel.
 */
package com.norrifen.ui.view.report.constomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewReportListRouteBinding;
import com.norrifen.ui.view.report.adapter.ReportListOnRouteItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ReportListOnRouteView extends LinearLayout implements View.OnClickListener {

    public ZhnaviViewReportListRouteBinding binding = null;

    public ReportListOnRouteView(Context context) {
        super(context);
        initView();

    }

    /**
     * 返回按钮点击监听，当前未使用
     */
    public void setOnBtnBackClickListener(OnClickListener listener) {
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout becomes a child of this view instead of being handed
        // to a container.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.zhnavi_view_report_list_route,
                this,
                true);
        // Clicks from the bound layout reach onClick, which acts only on the back button.
        binding.setOnClickListener(this);


        //对recyclerView进行操作
        BaseQuickAdapter adapter = new ReportListOnRouteItemAdapter(getContext());
        // A fixed two-item list; nothing else in this class changes the adapter's data.
        List<String> list = new ArrayList<>();
        list.add("道路不通");
        list.add("违章点");
        adapter.setList(list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
    }


    /**
     * Inflates lazily if binding is null; each constructor already sets it through initView.
     */
    public ZhnaviViewReportListRouteBinding getBinding() {
        if (binding == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            binding = DataBindingUtil.inflate(inflater,
                    R.layout.zhnavi_view_report_list_route,
                    this,
                    true);
        }
        return binding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            // Hides this whole panel rather than just the list.
            setVisibility(View.GONE);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public ReportListOnRouteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReportListOnRouteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
