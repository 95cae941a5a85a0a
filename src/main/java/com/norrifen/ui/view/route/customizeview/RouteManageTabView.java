/*
 * A two-tab switch strip: the first tab goes with the history label and the second with the
 * favourites label, and the layout is inflated through data binding with this view as its click
 * handler. The selection lives only in the tabs' selected flags. onClick acts on a click only when
 * it changes the selection. It then swaps the flags, enlarges the chosen label and shrinks the
 * other, shows the matching indicator bar and slides it in. Last, it forwards the click to the
 * listener given to setOnMyClickListener.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteSelectTabBinding;

/**
 * 路线管理页面中，我的收藏Tab和历史Tab切换区域
 */
public class RouteManageTabView extends LinearLayout implements View.OnClickListener {

    private ZhnaviViewRouteSelectTabBinding binding;

    private View.OnClickListener clickListener;
    /**
     * These are dimension resource ids, not sizes. Each use resolves them with
     * getDimensionPixelSize and passes the result as COMPLEX_UNIT_PX, so the text size is not
     * scaled a second time.
     */
    private final int selectedTextSizeRes = R.dimen.zhnavi_sp_17;
    private final int unselectedTextSizeRes = R.dimen.zhnavi_sp_15;

    public RouteManageTabView(Context context) {
        super(context);
        setupViews();
    }

    public RouteManageTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    private void setupViews() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_select_tab, this, true);
        binding.setOnClickListener(this);

        // The initial state is always the first tab, with its large history label and only the
        // first bar showing.
        binding.historyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSizeRes));
        binding.myFavText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(unselectedTextSizeRes));
        binding.firstTab.setSelected(true);
        binding.selectBar.setVisibility(VISIBLE);
        binding.selectBarSecond.setVisibility(INVISIBLE);
        if (clickListener != null) {
            clickListener.onClick(binding.firstTab);
        }
    }

    /**
     * Returns true while the first (history) tab is selected and false once the second tab has
     * taken over.
     */
    public boolean isTabSelected() {
        return binding.firstTab.isSelected();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.group_route_history) {
            // A click on the tab that is already selected does nothing: there is no animation and
            // no callback.
            if (!binding.firstTab.isSelected()) {
                binding.firstTab.setSelected(true);
                binding.secondTab.setSelected(false);
                binding.historyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSizeRes));
                binding.myFavText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(unselectedTextSizeRes));
                binding.selectBar.setVisibility(VISIBLE);
                binding.selectBarSecond.setVisibility(INVISIBLE);
                // The slide distance is twice the second bar's left edge plus its width. For
                // example, a left of 100 px and a width of 40 px give 240 px, so the first bar
                // starts 240 px to the right and moves back to its own place.
                int toLeft = binding.selectBarSecond.getLeft() * 2 + binding.selectBarSecond.getMeasuredWidth();
                Animation animation = new TranslateAnimation(toLeft, 0, 0, 0);
                animation.setDuration(200);
                // The animation ends at offset 0, so the bar finishes at its layout position
                // whether or not the fill is kept.
                animation.setFillAfter(false);
                binding.selectBar.startAnimation(animation);
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        } else if (view.getId() == R.id.group_route_my_fav) {
            if (!binding.secondTab.isSelected()) {
                binding.firstTab.setSelected(false);
                binding.secondTab.setSelected(true);
                binding.historyText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(unselectedTextSizeRes));
                binding.myFavText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(selectedTextSizeRes));

                binding.selectBarSecond.setVisibility(VISIBLE);
                binding.selectBar.setVisibility(INVISIBLE);
                int toLeft = binding.selectBarSecond.getLeft() * 2 + binding.selectBarSecond.getMeasuredWidth();
                // This uses the same distance as the history branch but negated, so the second bar
                // starts on the left side and moves right into place.
                Animation animation = new TranslateAnimation(-toLeft, 0, 0, 0);
                animation.setDuration(200);
                animation.setFillAfter(false);
                binding.selectBarSecond.startAnimation(animation);
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        }
    }

    public void setOnMyClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
