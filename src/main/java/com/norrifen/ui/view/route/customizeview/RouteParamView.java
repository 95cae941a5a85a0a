/*
 * A route preference panel whose seven option rows keep their on/off state in each row's selected
 * flag. onClick toggles rows: highway priority excludes avoid-highway, distance priority and least
 * fee, and selecting any of those three clears highway priority. The back button hides the panel
 * and, when a listener is set, packs the states into a seven-entry array and passes it to the
 * listener's controller. setSelStatus loads states back in the same index order.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviRouteViewRouteparmBinding;
import com.norrifen.ui.view.route.manage.RouteParamCallback;

public class RouteParamView extends RelativeLayout implements View.OnClickListener {


    private ZhnaviRouteViewRouteparmBinding binding;

    /**
     * This is declared as RouteMarker, but the back handler casts it to RouteParamCallback, so it
     * must be that subtype whenever it is set.
     */
    private com.norrifen.ui.view.route.callback.RouteMarker dismissListener;

    public RouteParamView(Context context) {
        super(context);
        initView();
    }

    public RouteParamView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_route_view_routeparm, this, true);
        binding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int groupId = v.getId();
        // Preference, avoid-jam and avoid-ferry are plain toggles with no effect on other rows.
        if (groupId == R.id.group_exp_prior) {
            binding.routeOptionRow5.setSelected(!binding.routeOptionRow5.isSelected());
        } else if (groupId == R.id.group_avoid_jam) {
            binding.routeOptionRow3.setSelected(!binding.routeOptionRow3.isSelected());
        } else if (groupId == R.id.group_highway_prior) {
            // Turning highway priority on clears least fee, avoid-highway and distance priority,
            // while turning it off changes only itself.
            if (!binding.routeOptionRow6.isSelected()) {
                binding.routeOptionRow6.setSelected(true);
                binding.routeOptionRow7.setSelected(false);
                binding.routeOptionRow2.setSelected(false);
                binding.routeOptionRow4.setSelected(false);
            } else {
                binding.routeOptionRow6.setSelected(false);
            }
        } else if (groupId == R.id.group_avoid_highway) {
            // Avoid-highway, distance priority and least fee each clear only highway priority when
            // turned on; they do not exclude one another.
            if (!binding.routeOptionRow2.isSelected()) {
                binding.routeOptionRow2.setSelected(true);
                binding.routeOptionRow6.setSelected(false);
            } else {
                binding.routeOptionRow2.setSelected(false);
            }
        } else if (groupId == R.id.group_dis_prior) {
            if (!binding.routeOptionRow4.isSelected()) {
                binding.routeOptionRow4.setSelected(true);
                binding.routeOptionRow6.setSelected(false);
            } else {
                binding.routeOptionRow4.setSelected(false);
            }
        } else if (groupId == R.id.group_less_fee) {
            if (!binding.routeOptionRow7.isSelected()) {
                binding.routeOptionRow7.setSelected(true);
                binding.routeOptionRow6.setSelected(false);
            } else {
                binding.routeOptionRow7.setSelected(false);
            }
        } else if (groupId == R.id.group_avoid_ferry) {
            binding.routeOptionRow1.setSelected(!binding.routeOptionRow1.isSelected());
        } else if (groupId == R.id.group_param_back) {
            setVisibility(View.GONE);
            if (dismissListener != null) {
                // Flag order: 0 preference, 1 least fee, 2 avoid highway, 3 avoid ferry, 4 avoid
                // jam, 5 distance priority, 6 highway priority.
                boolean [] flags = new boolean[] {false, false, false, false, false, false, false};
                flags[4] = binding.routeOptionRow3.isSelected();
                flags[2] = binding.routeOptionRow2.isSelected();
                flags[1] = binding.routeOptionRow7.isSelected();
                flags[6] = binding.routeOptionRow6.isSelected();
                flags[5] = binding.routeOptionRow4.isSelected();
                flags[3] = binding.routeOptionRow1.isSelected();
                // The preference flag counts only when its row is visible as well as selected; a
                // hidden but selected row reports false.
                flags[0] = (binding.routeOptionRow5.getVisibility() == View.VISIBLE && binding.routeOptionRow5.isSelected());
                ((RouteParamCallback)dismissListener).controller.applyFlags(flags);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 展示出行偏好选项
     * @param isShow 是否展示出行偏好选项
     */
    public void setExpShow(boolean isShow) {
        if (isShow) {
            // The weight sum follows how many groups share the row: four with the preference group
            // shown, three without it.
            binding.routeParamGroup.setWeightSum(4f);
            binding.outExpPriorGroup.setVisibility(View.VISIBLE);
        } else {
            binding.routeParamGroup.setWeightSum(3f);
            binding.outExpPriorGroup.setVisibility(View.GONE);
        }
    }

    public void setOnRouteParamDismissListener(com.norrifen.ui.view.route.callback.RouteMarker listener) {
        dismissListener = listener;
    }

    /**
     * The bottom margin is in pixels and applies to the option group inside this RelativeLayout,
     * and the call also shows the panel.
     */
    public void setPosition(int marginBottom) {
        LayoutParams params = (LayoutParams) binding.routeParamGroup.getLayoutParams();
        params.bottomMargin = marginBottom;
        binding.routeParamGroup.setLayoutParams(params);
        setVisibility(View.VISIBLE);
    }

    public void setSelStatus(boolean[] pParams) {
        //0出行偏好，1最少费用，2不走高速，3避开轮渡，4躲避拥堵，5距离优先，6高速优先
        if (pParams != null && pParams.length >= 7) {
            binding.routeOptionRow3.setSelected(pParams[4]);
            binding.routeOptionRow2.setSelected(pParams[2]);
            binding.routeOptionRow7.setSelected(pParams[1]);
            binding.routeOptionRow6.setSelected(pParams[6]);
            binding.routeOptionRow4.setSelected(pParams[5]);
            binding.routeOptionRow1.setSelected(pParams[3]);
            binding.routeOptionRow5.setSelected(pParams[0]);
        }
    }
}
