/*
 * A route list row, inflated through data binding, that stores an integer enter/exit type for its
 * owner to set and read. In landscape its inner layout is given the zhnavi_dp_50 height; in
 * portrait the layout's own height stays.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteEnterexitChangeItemBinding;
import com.norrifen.util.LayoutUtils;

public class RouteEntranceExitChangeItem extends RelativeLayout {

    public RouteEntranceExitChangeItem(Context context) {
        super(context);
        initViews();
    }

    public RouteEntranceExitChangeItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RouteEntranceExitChangeItem(Context context, @Nullable AttributeSet attrs, int defStyle){
        super(context,attrs,defStyle);
        initViews();
    }

    private ZhnaviViewRouteEnterexitChangeItemBinding binding;

    /**
     * Runs from every constructor after super returns, so binding is set before a caller can use
     * setOnClickListener.
     */
    private void initViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_enterexit_change_item, this, true);
        if(LayoutUtils.isLandscape()){
            // Only the inner changeItemLayout is resized, not this view.
            ViewGroup.LayoutParams layoutParams = binding.changeItemLayout.getLayoutParams();
            int height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
            layoutParams.height = height;
            binding.changeItemLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Defaults to 0; this view never reads it, it only holds the value for callers.
     */
    private int enterExitType = 0;

    public int getEnterExitType() {
        return enterExitType;
    }

    public void setEnterExitType(int enterExitType) {
        this.enterExitType = enterExitType;
    }

    /**
     * Hands the listener to the layout's click variable instead of registering it on this view, so
     * the bound layout decides which child handles the click.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        binding.setOnClickListener(listener);
    }
}
