/*
 * A bottom panel pairing a strip of title views with a ViewPager2 of no-parking entries, kept in
 * step by index: title i, page i and parkingList entry i belong together. setParkingData rebuilds
 * the titles, giving each the id i, sizes them by title count and hands the data to the adapter. A
 * title click restyles the titles and moves the pager. The page callback, registered only while
 * attached, records selectedIndex, restyles the titles and, when a listener is set, shows that
 * page's entry.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.ellaza.navi.noparking.SNoParking;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteNoparkingDetailBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.route.NoParkingDetailListener;
import com.norrifen.ui.view.route.NoParkingFragment;
import com.norrifen.ui.view.route.adapter.NoParkingAdapter;
import com.norrifen.util.LayoutUtils;

import java.util.ArrayList;

/**
 *  禁停详情页面，顶部显示标题Tab，底部分页显示禁停数据
 */
public class RouteNoParkingDetailView extends BaseRouteBottomView implements View.OnClickListener{

    private View.OnClickListener closeListener;
    private ZhnaviViewRouteNoparkingDetailBinding binding;
    /**
     * These are parallel lists indexed by title position. Both are filled in the same loop in
     * setParkingData, so they hold titleCount entries each.
     */
    ArrayList<View> titleViews = new ArrayList<>();
    ArrayList<TextView> titleTexts = new ArrayList<>();

    private NoParkingAdapter adapter;

    /**
     * titleCount bounds the loops in updateTitleStyle and onClick. It is set before the early
     * return in setParkingData, so it can exceed the list sizes only when those lists are empty.
     */
    private int titleCount = 0;

    ArrayList<SNoParking> parkingList = new ArrayList<>();

    /**
     * This stays -1 until the pager reports a selected page; getSelInfo needs such a selection
     * first, since get(-1) throws.
     */
    private int selectedIndex = -1;

    private OnNoParkingSelectListener itemSelectedListener;

    public RouteNoParkingDetailView(Context context) {
        super(context);
        initView();
    }

    public RouteNoParkingDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The chosen title is marked selected with the 17 sp size, and every other title is deselected
     * with 15 sp. The size checks guard only the empty-list case, which happens when no titles
     * were built.
     */
    private void updateTitleStyle(int index) {
        for (int i = 0; i < titleCount; i++) {
            if (i == index) {
                if (titleViews.size() > 0 && titleViews.get(i) != null) {
                    titleViews.get(i).setSelected(true);
                }
                if (titleTexts.size() > 0 && titleTexts.get(i) != null) {
                    titleTexts.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_17));
                }
            } else {
                if (titleViews.size() > 0 && titleViews.get(i) != null) {
                    titleViews.get(i).setSelected(false);
                }
                if (titleTexts.size() > 0 && titleTexts.get(i) != null) {
                    titleTexts.get(i).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.zhnavi_sp_15));
                }
            }
        }
    }

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // selectedIndex is stored before restyling, so getSelInfo matches the page currently
            // shown.
            selectedIndex = position;
            updateTitleStyle(position);
            if (itemSelectedListener != null) {
                OnNoParkingSelectListener listener = itemSelectedListener;
                // position indexes parkingList, so the data list needs an entry for every page.
                // The listener must be a NoParkingDetailListener, or the cast throws.
                SNoParking parking = parkingList.get(position);
                NoParkingFragment.showNoParking(((NoParkingDetailListener) listener).fragment, parking);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            super.onPageScrollStateChanged(state);
        }
    };

    /**
     * The adapter is created empty and attached once. Data arrives later through setParkingData.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_noparking_detail, this, true);
        binding.setOnClickListener(this);
        // In landscape the bottom area uses its own background image.
        if (LayoutUtils.isLandscape()) {
            binding.bottomLayout.setBackgroundResource(R.mipmap.zhnavi_bg_main_pop_bottom_h);
        }
        adapter = new NoParkingAdapter();
        binding.viewPager.setAdapter(adapter);
    }

    /**
     * This is a marker type; the page callback casts whatever listener is set to
     * NoParkingDetailListener.
     */
    public interface OnNoParkingSelectListener {

    }

    public SNoParking getSelInfo() {
        return parkingList.get(selectedIndex);
    }

    public void setParkingData(ArrayList<String> titleList, ArrayList<SNoParking> dataList) {
        titleCount = titleList.size();
        // The container and both lists are cleared first, so repeated calls replace the titles
        // instead of adding more.
        binding.noparkingLayout.removeAllViews();
        titleViews.clear();
        titleTexts.clear();
        for (int i = 0; i < titleCount; i++) {
            // Inflated with no parent, the view gets its params from the container on addView; the
            // sizing code later casts them to LinearLayout.LayoutParams.
            View view = LayoutInflater.from(AppState.getAppContext()).inflate(R.layout.zhnavi_item_noparking_title, null);
            // Ids 0..n-1 let onClick recover a title's index straight from the view id.
            view.setId(i);
            view.setOnClickListener(this);
            binding.noparkingLayout.addView(view);

            titleViews.add(view);
            TextView textView = view.findViewById(R.id.txt_btn);

            titleTexts.add(textView);
        }

        // With an empty title list the method returns here, so the adapter and parkingList keep
        // their previous data.
        if (titleViews.size() == 0 || titleTexts.size() == 0) {
            return;
        }

        binding.shapeLeftLayout.setVisibility(GONE);
        binding.shapeRightLayout.setVisibility(GONE);

        // Only portrait resizes the bottom area, to the dp_237 dimension.
        if (LayoutUtils.isLandscape() == false) {
            ViewGroup.LayoutParams params = binding.bottomLayout.getLayoutParams();
            params.height = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_237);
            binding.bottomLayout.setLayoutParams(params);

        }

        // A single title hides the strip entirely; sizing and text apply only from two titles up.
        if (titleCount > 1) {
            binding.scrollView.setVisibility(View.VISIBLE);
            for (int i = 0; i < titleCount; i++) {
                if (titleTexts.get(i) != null) {
                    titleTexts.get(i).setText(titleList.get(i));
                }
            }

            // The available width is the full screen width in portrait and a fixed dp_290
            // dimension in landscape.
            int screenW;
            if (LayoutUtils.isLandscape() == false) {
                screenW = LayoutUtils.getScreenWH()[0];
            } else {
                screenW = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_290);
            }
            int space;
            int width = 0;
            if (titleCount == 2) {
                // Two titles split the width left after two side gaps. If the screen is 1080 px
                // and dp_40 resolves to 120 px, each title is (1080 − 240) / 2 = 420 px.
                width = (screenW - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_40) * 2 ) / 2;
                space = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_40);
            } else if(titleCount == 3) {
                width = (screenW - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_29) * 2 ) / 3;
                space = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_29);
            } else if (titleCount >= 4) {
                // From four titles on, each title is a quarter of the width, so a fifth title and
                // beyond extend past the visible strip and need scrolling.
                width = (screenW - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_6) * 2 ) / 4;
                space = LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_6);
            } else {
                space = 0;
            }

            for (int i = 0; i < titleCount; i++) {
                if (titleViews.get(i).getVisibility() == View.VISIBLE) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) titleViews.get(i).getLayoutParams();

                    params.width = width;
                    // Only the first title gets the side gap as a left margin.
                    if (i == 0) {
                        params.leftMargin = space;
                    }
                    titleViews.get(i).setLayoutParams(params);
                    // A fifth visible title shows the left and right edge shapes, which
                    // setParkingData hides at its start.
                    if (i >= 4) {
                        binding.shapeLeftLayout.setVisibility(View.VISIBLE);
                        binding.shapeRightLayout.setVisibility(View.VISIBLE);
                    }

                }
            }
        } else {
            binding.scrollView.setVisibility(View.GONE);
        }

        // parkingList keeps its own copy for getSelInfo and the page callback, while the adapter
        // receives dataList itself.
        parkingList.clear();
        parkingList.addAll(dataList);
        adapter.setList(dataList);

        // This styles title 0 as selected without touching selectedIndex; that value changes only
        // through the page callback.
        updateTitleStyle(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The callback is registered here and removed on detach, so page changes are reported only
        // while the view is attached.
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    public void setOnCloseListener(OnClickListener listener) {
        this.closeListener = listener;
    }


    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // The close click is forwarded, and the loop below still runs, comparing the same id
        // against title indices.
        if (viewId == R.id.lay_drivehome_select_close) {
            if (closeListener != null) {
                closeListener.onClick(v);
            }
        }
        for (int i = 0; i < titleCount; i++) {
            if (viewId == i) {
                updateTitleStyle(i);
                // Moving the pager to a different page also fires onPageSelected, which restyles
                // the titles again and notifies the listener.
                binding.viewPager.setCurrentItem(i);
                //handle scroll view
                if (i == 1) {
                    binding.scrollView.smoothScrollTo(titleViews.get(0).getLeft(), 0);
                } else if (i == 3){
                    binding.scrollView.smoothScrollTo(titleViews.get(2).getRight(), 0);
                }
            }
        }
    }

    public void setOnItemSelectedListener(OnNoParkingSelectListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public ZhnaviViewRouteNoparkingDetailBinding getBinding() {
        // initView normally sets the binding already; this inflates lazily only if it is still
        // null.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_noparking_detail, this, true);
        }
        return binding;
    }
}
