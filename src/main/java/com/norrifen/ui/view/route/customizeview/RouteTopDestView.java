/*
 * Builds one RouteDestItem row for each shown slot of RouteDestInfo.routeDestBeans inside
 * destNameLayout, and tags each row with its slot index. Clicks on the switch and add-via groups
 * go to the plain OnClickListener; every other click goes to the RouteActionListener.
 * setRouteDestInfo stores the info and rebuilds the rows, but the rows are not bound to it, so
 * refreshView must be called again after the info changes in place. onChangeDestClick only
 * animates the first and last rows trading places, resets them and leaves the real swap to its
 * callback.
 */
package com.norrifen.ui.view.route.customizeview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteDestsBinding;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.view.route.callback.ResultCallback;
import com.norrifen.ui.view.route.callback.RouteActionListener;

/**
 * 路线规划顶部起终点栏：起点、途经点、终点行，切换起终点与添加途经点按钮
 */
public class RouteTopDestView extends RelativeLayout implements View.OnClickListener {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this bar.
     */
    private ZhnaviViewRouteDestsBinding binding;
    private RouteDestInfo routeInfo;
    /**
     * Receives clicks on the destination rows, and on any other view that reports here without
     * being a switch or add-via group.
     */
    private RouteActionListener listener;
    /**
     * Filled by the overridden setOnClickListener and used only to forward the switch and add-via
     * clicks.
     */
    private OnClickListener clickListener;

    public RouteTopDestView(Context context) {
        super(context);
        initView();
    }

    public RouteTopDestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_dests, this, true);
        // All three groups report to this view's onClick, which then decides which listener gets
        // the click.
        binding.groupSwitchDest.setOnClickListener(this);
        binding.groupAddViaName.setOnClickListener(this);
        binding.groupDestName.setOnClickListener(this);
    }

    /**
     * Switch and add-via clicks go to this listener; row clicks go to the top list listener.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Super is not called, so the bar itself never gets this listener or becomes clickable
        // through it; the listener is only stored for forwarding.
        this.clickListener = listener;
    }

    public void setOnTopListClickListener(RouteActionListener listener) {
        this.listener = listener;
    }

    public void setRouteDestInfo(RouteDestInfo routeInfo) {
        this.routeInfo = routeInfo;
        refreshView();
    }

    /**
     * Rebuilds the rows from slot 0 (start), the valid vias in slots 1 to 3 and slot 4 (end).
     */
    public void refreshView() {
        // Clearing first keeps repeated refreshes from duplicating rows; with no info the bar is
        // left empty.
        binding.destNameLayout.removeAllViews();
        if (routeInfo == null) {
            return;
        }
        for (int i = 0; i < routeInfo.routeDestBeans.size(); i++) {
            RouteDestBean bean = routeInfo.routeDestBeans.get(i);
            // With five slots, 0 and 4 are the ends and 1 to 3 are vias; end rows are always
            // built, even for a null bean, so they can show their hint.
            boolean isVia = i != 0 && i != routeInfo.routeDestBeans.size() - 1;
            // Skipped vias make child indexes differ from slot indexes; for example, with only
            // slot 2 valid the children are start, slot 2 and end, which is why each row carries
            // its slot as a tag.
            if (isVia && (bean == null || !bean.isValid())) {
                continue;
            }
            RouteDestItem item = new RouteDestItem(getContext());
            binding.destNameLayout.addView(item);
            item.adjustLayout();
            if (isVia) {
                item.showNameOnly();
            } else {
                item.setPic(i == 0 ? R.mipmap.zhnavi_pic_route_start : R.mipmap.zhnavi_pic_route_end);
                item.setDestHint(getContext().getString(i == 0 ? R.string.zhnavi_route_plz_input_start : R.string.zhnavi_route_plz_input_dest));
            }
            // A null or invalid end bean leaves the row showing its hint and picture without a
            // name.
            if (bean != null && bean.isValid()) {
                item.setDestName(bean.destName);
            }
            item.setTag(i);
            item.setOnClickListener(this);
        }
        // Re-evaluated on every refresh, so the add-via button follows the current route info.
        binding.groupAddViaName.setEnabled(routeInfo.isCanAddVia());
    }

    /**
     * Moves the start and end rows past each other, then hands over to the callback, which swaps
     * the route itself.
     */
    public void onChangeDestClick(ResultCallback callback) {
        // Works on the built rows, so fewer than two rows skip the animation and call the callback
        // at once.
        int count = binding.destNameLayout.getChildCount();
        if (count < 2) {
            callback.onResult(null);
            return;
        }
        View first = binding.destNameLayout.getChildAt(0);
        View last = binding.destNameLayout.getChildAt(count - 1);
        // For example, with the first row at top 0 and the last at top 240, the first moves down
        // 240 and the last moves up 240, so over 200 ms each ends at the other's place.
        int distance = last.getTop() - first.getTop();
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.play(ObjectAnimator.ofFloat(first, "translationY", 0, distance))
                .with(ObjectAnimator.ofFloat(last, "translationY", 0, -distance));
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The translations are reset before the callback, so rows rebuilt or renamed by
                // the swap appear at their layout positions instead of staying shifted.
                first.setTranslationY(0);
                last.setTranslationY(0);
                callback.onResult(null);
            }
        });
        animatorSet.start();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.group_switch_dest || v.getId() == R.id.group_add_via_name) {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
            return;
        }
        // Row clicks are dropped while no RouteActionListener is set.
        if (listener == null) {
            return;
        }
        // Row tags are routeDestBeans slots: 0 edits the start, the last slot the end, and the
        // via rows and the via name open the full list.
        Object slot = v.getTag();
        // Comparing with Integer.valueOf(...).equals lets a null or non-Integer tag, such as one
        // on the destination-name group, fall through to onDelete instead of throwing.
        if (Integer.valueOf(0).equals(slot)) {
            listener.onSave();
        } else if (Integer.valueOf(RouteDestInfo.MAX_DEST_NUM - 1).equals(slot)) {
            listener.onEdit();
        } else {
            listener.onDelete();
        }
    }
}
