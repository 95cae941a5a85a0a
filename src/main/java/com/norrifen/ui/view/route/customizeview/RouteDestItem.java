/*
 * One row in the route's destination list, showing a name or hint next to either a plain mark or
 * an icon. setPic and showNameOnly switch between the icon and the mark. The hidden one is
 * INVISIBLE rather than GONE, so both keep their space.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDestsItemBinding;

public class RouteDestItem extends RelativeLayout {
    private ZhnaviViewRouteDestsItemBinding binding;

    public RouteDestItem(Context context) {
        super(context);
        initView();
    }

    public RouteDestItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RouteDestItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_dests_item, this, true);
    }

    /**
     * 调整字号和高度
     */
    public void adjustLayout() {
        // The dimension is already in pixels, so passing COMPLEX_UNIT_PX keeps it from being
        // scaled a second time.
        binding.destNameText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_15));
        // The cast needs a LinearLayout parent that has already given this row its layout params,
        // so call adjustLayout only after the row is added to such a parent.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_28);
        setLayoutParams(layoutParams);
    }

    public void showNameOnly() {
        binding.destMark.setVisibility(View.VISIBLE);
        binding.destIcon.setVisibility(View.INVISIBLE);
    }

    /**
     * 设置提示文字
     */
    public void setDestHint(String hintName) {
        binding.destNameText.setHint(hintName);
    }

    /**
     * 设置名称
     */
    public void setDestName(String destName) {
        binding.destNameText.setText(destName);
    }

    /**
     * 图标icon设置
     */
    public void setPic(int resId) {
        binding.destIcon.setVisibility(View.VISIBLE);
        binding.destIcon.setBackgroundResource(resId);
        binding.destMark.setVisibility(View.INVISIBLE);
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE) for speView.
     */
    public void setSpeVis(int visibility) {
        binding.speView.setVisibility(visibility);
    }

}
