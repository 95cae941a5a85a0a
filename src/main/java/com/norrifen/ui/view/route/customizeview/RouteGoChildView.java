/*
 * Hosts a flow layout of caller-supplied views, with a toggle that expands or collapses it and a
 * close button that detaches this view from its parent. Measurement is customised only in
 * portrait, and only a dimension whose spec is not EXACTLY is derived from the children. Layout
 * always stacks the children top to bottom. The right-hand control is shown only when the flow
 * layout reports overflow.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteNeedGoBinding;
import com.norrifen.util.LayoutUtils;

import java.util.List;

public class RouteGoChildView extends LinearLayout implements View.OnClickListener {
    private            ZhnaviViewRouteNeedGoBinding binding;
    private            OnClickListener              closeListener = null;
    
    public RouteGoChildView(Context context) {
        this(context, null);
    }
    
    public RouteGoChildView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public RouteGoChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_need_go,
                this, true);
        // Hands this view to the binding so clicks wired in the layout arrive in onClick.
        binding.setOnClickListener(this);
        
        // Expansion is enabled only in portrait, and the orientation is read once here, at
        // construction.
        binding.flowLayout.setNeedExtend(!LayoutUtils.isLandscape());
    }
    
    /**
     * Appends after any existing children without clearing them, so call clearChildViews first to
     * replace them; requestLayout lets onLayout re-check overflow.
     */
    public void addChildViews(List<View> views) {
        for (View item : views) {
            binding.flowLayout.addView(item);
        }
        requestLayout();
    }
    
    public void clearChildViews() {
        binding.flowLayout.removeAllViews();
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_stretch_out) {
            // Flips the expanded state and shows the icon for the next action: collapsing shows
            // the extend icon, expanding shows the retract icon.
            if (binding.flowLayout.isExtend()) {
                binding.stretchImage.setBackgroundResource(R.mipmap.zhnavi_icon_extend);
                binding.flowLayout.setExtend(false);
            } else {
                binding.stretchImage.setBackgroundResource(R.mipmap.zhnavi_icon_retract);
                binding.flowLayout.setExtend(true);
            }
            binding.flowLayout.requestLayout();
        } else if (id == R.id.group_close) {
            // Detaches first, then notifies the close listener with the clicked close view rather
            // than null.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.removeView(RouteGoChildView.this);
            }
            if (closeListener != null) {
                closeListener.onClick(v);
            }
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // INVISIBLE keeps the right control's space reserved while hiding it when nothing
        // overflows.
        if (!binding.flowLayout.isOverflowed()) {
            binding.rightLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.rightLayout.setVisibility(View.VISIBLE);
        }
        
        // 子View自上而下依次排列
        int count = getChildCount();
        // Children are placed at the left edge, ignoring padding and the given bounds; heights 40
        // and 60 give spans 0–40 and 40–100.
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            int  height = view.getMeasuredHeight();
            int  width  = view.getMeasuredWidth();
            view.layout(0, totalHeight, width, totalHeight + height);
            totalHeight += height;
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass measure runs first so the landscape early return still leaves a valid
        // measured size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (LayoutUtils.isLandscape()) {
            // 横屏不重写本方法
            return;
        }
        
        // 宽度最宽的子View宽度就是当前容器宽度
        // 竖屏：高度是所有子View之和
        int totalHeight = 0;
        int maxWidth    = 0;
        int sizeWidth   = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight  = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth   = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight  = MeasureSpec.getMode(heightMeasureSpec);
        
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            // The local named width holds the child's measured height and height holds its width,
            // so totalHeight sums heights and maxWidth keeps the widest child.
            int width  = view.getMeasuredHeight();
            int height = view.getMeasuredWidth();
            totalHeight += width;
            maxWidth = Math.max(height, maxWidth);
        }
        
        // AT_MOST and UNSPECIFIED both use the child totals, even beyond an AT_MOST size; children
        // 300×40 and 250×60 under AT_MOST give 300×100.
        setMeasuredDimension((modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : maxWidth,
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : totalHeight);
    }
    
    public void setOnCloseClickListener(OnClickListener listener) {
        this.closeListener = listener;
    }
}
