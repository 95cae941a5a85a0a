/*
 * Runs a full-screen, portrait-locked help tour: a pager of empty layouts, one per density image,
 * with four overlay buttons that move on each page change. currentPage is the one index shared by
 * the click handler, the pager and updateLayoutMargins. updateLayoutMargins must run after every
 * change to it, because button positions and visibility depend on it. When the view is destroyed,
 * each page's bitmap is recycled and the orientation restored; full screen is switched off later,
 * in onDestroy.
 */
package com.norrifen.ui.view.other;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.navi.trail.AppUtils;

import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentNavigationGuideHelpBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.navigate.NavigateUtil;

import java.util.ArrayList;

public class NavigationGuideHelpFragment extends BaseFragment<ZhnaviFragmentNavigationGuideHelpBinding> implements View.OnClickListener {


    /**
     * Both constants hold dimension resource ids, not pixels; each use converts them through
     * LayoutUtils.getPxByDimens.
     */
    static final int rightMargin = R.dimen.zhnavi_dp_45;
    static final int leftMargin = R.dimen.zhnavi_dp_20;
    /**
     * Index of the page on screen. The left and right click checks keep it between 0 and the last
     * page.
     */
    private int currentPage = 0;
    /**
     * Set in initViews to the number of density images, six in each set, which is also the number
     * of pages built.
     */
    private int pageCount = 0;
    private int previousOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;
    private ArrayList<ViewGroup> pageViews;
    /**
     * Top offsets per page, as dimension ids: dp_200 for the first three pages and dp_399 for the
     * last three. They are indexed by currentPage, so there must be one entry per page.
     */
    private int[] pageTopOffsets=new int[]{R.dimen.zhnavi_dp_200, R.dimen.zhnavi_dp_200, R.dimen.zhnavi_dp_200,
            R.dimen.zhnavi_dp_399, R.dimen.zhnavi_dp_399, R.dimen.zhnavi_dp_399};

    /**
     * A negative value is read as a negated resource id and gives a negative pixel offset. Zero
     * gives no offset, and a positive id converts as is. Example: -R.dimen.zhnavi_dp_20 returns
     * minus the pixel size of dp_20.
     */
    private int toPixels(int resOrNegated) {
        if (resOrNegated < 0) {
            return -LayoutUtils.getPxByDimens(-resOrNegated);
        } else if (resOrNegated == 0) {
            return 0;
        } else {
            return LayoutUtils.getPxByDimens(resOrNegated);
        }
    }

    /**
     * The local leftMargin shadows the static field. Every this.leftMargin below is the dp_20
     * resource id, and every bare leftMargin is a pixel value computed here.
     */
    private void updateLayoutMargins() {
        int offsetTop;
        int realScreenWidth;
        int realScreenHeight;
        int leftMargin;

        offsetTop = toPixels(pageTopOffsets[currentPage]);
        realScreenHeight = AppUtils.getRealScreenHeight(getContext());
        // At this point leftMargin holds the real screen height minus the display height, that is,
        // the screen area the display metrics leave out.
        leftMargin = realScreenHeight - getContext().getResources().getDisplayMetrics().heightPixels;
        ViewGroup.MarginLayoutParams secondParams = new ViewGroup.MarginLayoutParams(binding.secondButton.getLayoutParams());
        // A sixth of the real minus display height difference is added to the page offset, e.g. 120 px of
        // difference adds 20 px.
        secondParams.setMargins(LayoutUtils.getPxByDimens(this.leftMargin), offsetTop + (leftMargin / 6), 0, 0);
        RelativeLayout.LayoutParams secondLayoutParams = new RelativeLayout.LayoutParams(secondParams);
        binding.secondButton.setLayoutParams(secondLayoutParams);

        //third
        offsetTop = toPixels(pageTopOffsets[currentPage]);
        // realScreenWidth is loaded with that same height difference again, and the third and
        // first buttons reuse it.
        realScreenWidth = AppUtils.getRealScreenHeight(getContext()) - getContext().getResources().getDisplayMetrics().heightPixels;
        // The third button's left edge sits at screen width minus the dp_20 and dp_45 margins.
        // Example: 1080 px wide with 60 and 135 px gives 885.
        realScreenHeight = AppUtils.getRealScreenWidth(getContext()) - LayoutUtils.getPxByDimens(this.leftMargin) - LayoutUtils.getPxByDimens(rightMargin);
        leftMargin = realScreenHeight;
        ViewGroup.MarginLayoutParams thirdLayoutParams = new ViewGroup.MarginLayoutParams(binding.thirdButton.getLayoutParams());
        thirdLayoutParams.setMargins(leftMargin, offsetTop + (realScreenWidth / 6), 0, 0);
        RelativeLayout.LayoutParams thirdParams = new RelativeLayout.LayoutParams(thirdLayoutParams);
        binding.thirdButton.setLayoutParams(thirdParams);

        //fourth
        realScreenHeight = AppUtils.getRealScreenWidth(getContext()) - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_18) - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_64);
        leftMargin = realScreenHeight;
        ViewGroup.MarginLayoutParams fourthParams = new ViewGroup.MarginLayoutParams(binding.fourthButton.getLayoutParams());
        if (currentPage == 0) {
            fourthParams.setMargins(leftMargin, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_180), 0, 0);
        } else {
            fourthParams.setMargins(leftMargin, LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_34), 0, 0);
        }
        RelativeLayout.LayoutParams fourthLayoutParams = new RelativeLayout.LayoutParams(fourthParams);
        binding.fourthButton.setLayoutParams(fourthLayoutParams);

        //first
        realScreenHeight = AppUtils.getRealScreenWidth(getContext()) - LayoutUtils.getPxByDimens(this.leftMargin)
                - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_98);
        ViewGroup.MarginLayoutParams firstParams = new ViewGroup.MarginLayoutParams(binding.firstButton.getLayoutParams());
        firstParams.setMargins(realScreenHeight, offsetTop + (realScreenWidth / 6), 0, 0);
        RelativeLayout.LayoutParams firstLayoutParams = new RelativeLayout.LayoutParams(firstParams);
        binding.firstButton.setLayoutParams(firstLayoutParams);

        // The second button is hidden on the first page. On the last page, the first button
        // replaces the third and fourth; with six pages, that is currentPage 5.
        if (currentPage == 0) {
            binding.secondButton.setVisibility(View.GONE);
        } else {
            binding.secondButton.setVisibility(View.VISIBLE);
        }
        if (currentPage == (pagerAdapter.getCount() - 1)) {
            binding.thirdButton.setVisibility(View.GONE);
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.fourthButton.setVisibility(View.GONE);
        } else {
            binding.thirdButton.setVisibility(View.VISIBLE);
            binding.firstButton.setVisibility(View.GONE);
            binding.fourthButton.setVisibility(View.VISIBLE);
        }
    }

    GuideHelpPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_navigation_guide_help;
    }

    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        pagerAdapter = new GuideHelpPagerAdapter();
        if (pagerAdapter != null) {
            pageViews = new ArrayList<ViewGroup>();
            // One empty RelativeLayout is built per image id. The adapter fills in each background
            // only when it instantiates that page.
            pageCount = pagerAdapter.getImageIdsForDensity().length;
            for (int i = 0; i < pageCount; i++) {
                RelativeLayout layout = new RelativeLayout(getContext());
                pageViews.add(layout);
            }
            pagerAdapter.addPageViews(pageViews);
            binding.vpDemo.setAdapter(pagerAdapter);
            binding.vpDemo.setCurrentItem(currentPage);
            // A limit of 1 keeps at most the neighbouring page on each side instantiated, so at
            // most three decoded bitmaps are held at once.
            binding.vpDemo.setOffscreenPageLimit(1);
        }

        // Runs once here so the buttons match page 0 before any click.
        updateLayoutMargins();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_skip) {
            NavigateUtil.popBackStack(this);
        } else if (view.getId() == R.id.btn_know) {
            NaviSettings.firstStartMapHelp.setValue(false);
            NavigateUtil.popBackStack(this);
        } else if (view.getId() == R.id.btn_left) {
            // Pressing left on the first page, or right on the last, returns early. This keeps
            // currentPage inside the range that pageTopOffsets and the pager accept.
            if (currentPage == 0) {
                return;
            }
            currentPage -= 1;
            binding.vpDemo.setCurrentItem(currentPage, true);
            updateLayoutMargins();
        } else if (view.getId() == R.id.btn_right) {
            if(currentPage == (pagerAdapter.getCount() - 1)) {
                return;
            }
            currentPage += 1;
            binding.vpDemo.setCurrentItem(currentPage, true);
            updateLayoutMargins();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean fixedOrientation = AppState.fixedOrientation;
        // Portrait is forced while the help is open; onDestroyView restores SENSOR, or the earlier
        // orientation when it is fixed.
        previousOrientation = getActivity().getRequestedOrientation();
        // The requested orientation is read before portrait is forced, so the saved value is the
        // one in effect when the fragment opened.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        LayoutUtils.setFullScreen(getActivity(), true);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Full screen is turned off here, in onDestroy, while the orientation is restored earlier,
        // in onDestroyView.
        LayoutUtils.setFullScreen(getActivity(), false);
    }

    @Override
    public void onDestroyView() {
        // Each bitmap background is detached before it is recycled, so the view never draws a
        // recycled bitmap; bitmaps already recycled are skipped. System.gc afterwards only
        // requests a collection.
        if (pageViews != null) {
            for (int i = 0; i < pageViews.size(); i++) {
                ViewGroup viewGroup = pageViews.get(i);
                Drawable drawable = viewGroup.getBackground();
                if (drawable != null && drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable)drawable;
                    Bitmap bitmap = bitmapDrawable.getBitmap();
                    if (bitmap != null && !bitmap.isRecycled()) {
                        viewGroup.setBackgroundResource(0);
                        bitmap.recycle();
                    }
                }
            }

            pageViews.clear();
            System.gc();
        }
        boolean fixedOrientation = AppState.fixedOrientation;
        getActivity().setRequestedOrientation(fixedOrientation ? previousOrientation : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        super.onDestroyView();
    }

    @Override
    public boolean handleKeyDown(int keycode, KeyEvent event) {
        // As in the intro fragment, only a back key-down is consumed; every other event returns
        // false.
        boolean result = false;
        switch (keycode){
            case android.view.KeyEvent.KEYCODE_BACK:
                // Consume the back key press
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    result = true;
                }
                break;
        }
        return result;
    }
}
