/*
 * Shows a horizontally swipeable pager of entrance and exit POI cards at the bottom of the route
 * view, and keeps the selected card and the map in step. The list reaches the pager through
 * setExtranceExitList and the adapter. Swiping fires pageChangeCallback, which in landscape
 * redraws a three-dot page indicator and, on each selected page, asks the listener's fragment to
 * move the map to that item. The callback is registered only while the view is attached, so
 * neither happens while it is detached. setCurrentItem routes a request for the first page through
 * a detour so that the selection is reported even when page 0 is already showing.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.welvivik.api.core.PoiItem;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewExtranceexitDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.ExtranceExitDetailSwipeListener;
import com.norrifen.ui.view.route.adapter.ExtranceExitDetailAdapter;

import java.util.ArrayList;

public class ExtranceExitDetailSwipeView extends BaseRouteBottomView implements View.OnClickListener {

    private ExtranceExitDetailAdapter adapter;
    private ZhnaviViewExtranceexitDetailBinding binding;
    private OnPageSelectListener pageListener;

    public ExtranceExitDetailSwipeView(Context context) {
        super(context);
        initView();
    }

    public ExtranceExitDetailSwipeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_extranceexit_detail, this, true);

        adapter = new ExtranceExitDetailAdapter();
        // Keeps up to three pages on each side laid out, so neighbouring cards are ready when they
        // show at the edges.
        binding.pager.setOffscreenPageLimit(3);

        // 10dp is converted to pixels using the screen density as the gap between pages; for
        // example, it becomes 30px on a 3.0 density screen.
        binding.pager.setPageTransformer(new MarginPageTransformer((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, getResources().getDisplayMetrics())));
        // Clipping is turned off on the pager, its layout root and this view so that pages can
        // draw beyond the pager's bounds.
        binding.pager.setClipChildren(false);
        binding.pager.setAdapter(adapter);
        binding.setOnClickListener(this);
        ((ViewGroup)binding.getRoot()).setClipChildren(false);
        setClipChildren(false);
    }

    @Override
    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setOnAddListener( ExtranceExitDetailAdapter.ItemActionListener listener) {
        adapter.setItemActionListener(listener);
    }

    public void setSelectIdx(int position) {
        // Changes only the adapter's selection; the pager does not move to that page.
        adapter.setSelectedPosition(position);
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // The dot indicator is maintained only in landscape; in portrait it is left as it is.
            if (AppState.isPortrait())
                return;

            // At most three dots stand for the first page, any middle page and the last page. With
            // 5 items, position 0 lights the left dot, 4 lights the right dot and 1 to 3 light the
            // middle one. One item hides the dots, two items hide the middle dot, and an empty
            // list changes nothing.
            if (adapter.getItemCount() == 1) {
                binding.layPoints.setVisibility(View.GONE);
            } else if (adapter.getItemCount() == 2) {
                binding.layPoints.setVisibility(View.VISIBLE);
                binding.imgMiddleBlue.setVisibility(View.GONE);
                if (position == 0) {
                    binding.imgLeftBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_blue);
                    binding.imgRightBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                } else if (position == 1) {
                    binding.imgLeftBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                    binding.imgRightBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_blue);
                }
            } else if (adapter.getItemCount() >=3) {
                binding.layPoints.setVisibility(View.VISIBLE);
                binding.imgMiddleBlue.setVisibility(View.VISIBLE);
                if (position == 0) {
                    binding.imgLeftBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_blue);
                    binding.imgMiddleBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                    binding.imgRightBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                } else if (position == adapter.getItemCount() - 1) {
                    binding.imgLeftBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                    binding.imgMiddleBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                    binding.imgRightBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_blue);
                } else {
                    binding.imgLeftBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                    binding.imgMiddleBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_blue);
                    binding.imgRightBlue.setImageResource(R.drawable.zhnavi_shape_viewpage_circle_gray);
                }
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // pageListener must be an ExtranceExitDetailSwipeListener, as the cast requires; its
            // fragment then moves the map to the selected item.
            if (pageListener != null) {
                ((ExtranceExitDetailSwipeListener) pageListener).fragment.moveMapToItem(position);
            }
        }
    };

    public void setCurrentItem(int idx) {
        // ViewPager2 ignores a move to the page that is already current. So with more than one
        // item, the pager jumps to page 1 without animation and then scrolls back to 0, which
        // makes onPageSelected(0) fire and the map follow. With one item or none, only the plain
        // move is made.
        if (idx == 0) {
            if (adapter != null && adapter.getItemCount() > 1) {
                binding.pager.setCurrentItem(1, false);
            }

            binding.pager.setCurrentItem(0);
        } else {
            binding.pager.setCurrentItem(idx);
        }
    }

    @Override
    public void onClick(View v) {

    }

    public void setExtranceExitList(ArrayList<PoiItem> items) {
        adapter.setPoiItems(items);
        // Rebinds every page after the new list is handed to the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow so the callback is not added twice
        // across reattachments.
        binding.pager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    public void setOnPageSelectListener(OnPageSelectListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Declares no methods; it serves only as the type that onPageSelected casts to
     * ExtranceExitDetailSwipeListener.
     */
    public interface OnPageSelectListener {

    }


}
