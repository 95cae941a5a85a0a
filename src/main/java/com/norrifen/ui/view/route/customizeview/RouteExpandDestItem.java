/*
 * Draws one row of a route stop list. The row inflates its own layout and holds the RouteDestBean
 * it shows, plus an entrance or exit type that the list views set and read back. Its setters
 * change the name, icon, via number, text colour and separator visibility.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteExpandDestsItemBinding;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.util.LayoutUtils;

public class RouteExpandDestItem extends RelativeLayout {
    private ZhnaviViewRouteExpandDestsItemBinding binding;
    /**
     * 0 unless set. The entrance and exit list sets 1 for an entrance row and 2 for an exit row.
     */
    private int enterExitType = 0;
    private RouteDestBean destBean;

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_expand_dests_item, this, true);
        // In landscape the row root gets the fixed zhnavi_dp_50 height.
        if (LayoutUtils.isLandscape()) {
            ViewGroup.LayoutParams lp = binding.itemLayout.getLayoutParams();
            lp.height = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_50);
            binding.itemLayout.setLayoutParams(lp);
        }
    }

    public String getDestName() {
        return binding.txtDestName.getText().toString();
    }

    public int getEnterExitType() {
        return enterExitType;
    }

    public RouteDestBean getRouteDestBean() {
        return destBean;
    }

    public RouteExpandDestItem(Context context) {
        super(context);
        initView();
    }

    public RouteExpandDestItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RouteExpandDestItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void setDestName(String destName) {
        binding.txtDestName.setText(destName);
    }
    /**
     * showIcon and setPic each show one of destPic and viaIcon and make the other INVISIBLE.
     * Passing 0 to setPic clears the background image.
     */
    public void showIcon() {
        binding.destPic.setVisibility(INVISIBLE);
        binding.viaIcon.setVisibility(VISIBLE);
    }

    public void setPic(int resId) {
        binding.destPic.setVisibility(VISIBLE);
        binding.destPic.setBackgroundResource(resId);
        binding.viaIcon.setVisibility(INVISIBLE);
    }

    public void setEnterExitType(int type) {
        enterExitType = type;
    }

    public void setRouteDestBean(RouteDestBean bean) {
        destBean = bean;
    }

    public void setSpeVis(int visibility) {
        binding.separator.setVisibility(visibility);
    }

    public void setViaIndex(String viaIndex) {
        binding.txtViaIndex.setText(viaIndex);
    }

    public void setTextColor(int color) {
        binding.txtDestName.setTextColor(color);
    }

    public void setNormalDest(boolean isNormalDest) {

    }

    /**
     * The listener goes to the binding, not the row itself, so it fires for views wired in the
     * layout. Handlers then climb view.getParent().getParent() to find this row.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        binding.setOnClickListener(listener);
    }
}
