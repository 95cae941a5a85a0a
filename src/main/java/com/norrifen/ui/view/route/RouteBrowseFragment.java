/*
 * Shows one navigation route step by step. Start indices come from the arguments, and the route
 * guides come from an activity-scoped detail model; both are fed into this fragment's own browse
 * model. Each position that model publishes restyles the step text, enables the previous and next
 * controls, places a turn arrow and moves the map. While browsing, the map holds only the selected
 * navigation path, and the back action restores every path before leaving. A traffic toggle keeps
 * a shared setting, the button state and the map layer in step.
 */
package com.norrifen.ui.view.route;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.map.ZHArrowOverlay;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHRouteArrowOverlay;
import com.welvivik.api.navi.MapNavi;
import com.welvivik.api.navi.model.MapNaviPath;
import com.welvivik.api.navi.model.MapNaviRouteGuide;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteBrowseBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.viewmodel.commonmodel.RouteDetailViewModel;
import com.norrifen.ui.viewmodel.route.RouteBrowseViewModel;
import com.norrifen.ui.viewmodel.route.RouteBrowseViewModel.RoutePosition;

import java.util.ArrayList;

public class RouteBrowseFragment extends BaseFragment<ZhnaviFragmentRouteBrowseBinding> implements View.OnClickListener {
    /**
     * Assigned in onCreate along with the two fields below; the click, theme and destroy callbacks
     * read them.
     */
    private RouteDetailViewModel routeDetailViewModel;

    private RouteBrowseViewModel routeBrowseViewModel;
    private ZHRouteArrowOverlay routeArrowOverlay;

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_browse;
    }

    @Override
    protected void initViews() {
        // Registers this fragment as the binding's click listener; onClick then dispatches on the
        // clicked view's id.
        binding.setOnClickListener(this);

        boolean tmcIsChecked = NaviSettings.tmcState.getValue();
        // The button's selected state mirrors the stored traffic setting, so onClick can toggle
        // from it.
        binding.tabRouteButton.setSelected(tmcIsChecked);
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.group_back) {
            // onCreate left only the selected path on the map, so leaving puts back all navigation
            // paths and selects the first before popping.
            ZHMap.getInstance().removeAllRoutes();
            ZHMap.getInstance()
                    .addRoutes(MapNavi.getInstance().getMapNaviPaths());
            ZHMap.getInstance().setSelectRoute(0);
            NavHostFragment.findNavController(RouteBrowseFragment.this).popBackStack();

        } else if (id == R.id.btn_tmc) {
            // selected is the old state; its negation is written to the button, the shared setting
            // and the map's traffic layer alike.
            boolean selected = binding.tabRouteButton.isSelected();
            binding.tabRouteButton.setSelected(!selected);
            NaviSettings.tmcState.setValue(!selected);

            if (!selected) {
                ZHMap.getInstance().openTrafficLayer();
                ZHMap.getInstance().setTmcStatus(true);
            } else {
                ZHMap.getInstance().closeTrafficLayer();
                ZHMap.getInstance().setTmcStatus(false);
            }
            ZHMap.getInstance().setMapUpdateStyle();

        } else if (id == R.id.btn_my_location) {
        } else if (id == R.id.btn_route_previous) {
            // Moves only change the model; the text, arrow and map follow through the observer
            // registered in onCreate.
            routeBrowseViewModel.movePrevious();
        } else if (id == R.id.btn_route_next) {
            routeBrowseViewModel.moveNext();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeBrowseViewModel = new ViewModelProvider(this).get(RouteBrowseViewModel.class);
        // LiveData delivers only while the fragment is at least started, so the start position set
        // below reaches updateRouteStep after onCreate finishes, once routeArrowOverlay exists.
        routeBrowseViewModel.getPositionLiveData()
                .observe(this, this::updateRouteStep);


        // Scoped to the activity, so its route guides are whatever an earlier screen stored there.
        routeDetailViewModel = new ViewModelProvider(getActivity()).get(RouteDetailViewModel.class);

        Bundle bundle = getArguments();
        if (bundle != null) {
            int father = bundle.getInt("BROWSE_ROUTE_DETAIL_FATHER_INDEX", -1);
            int child = bundle.getInt("BROWSE_ROUTE_DETAIL_CHILD_INDEX", -1);
            int selRoute = bundle.getInt("BROWSE_ROUTE_DETAIL_SEL_ROUTE_IDX", -1);
            // All three indices must be present; selRoute is only checked here. The father index
            // becomes the route index and the child the segment index.
            if (father != -1 && child != -1 && selRoute != -1) {

                // Guides are set before the position, since the observer looks segments up in
                // them.
                routeBrowseViewModel.setRouteGuides(routeDetailViewModel.getRouteGuidesData().getValue());
                RoutePosition startPosition = new RoutePosition();
                startPosition.routeIndex = father;
                startPosition.segmentIndex = child;
                routeBrowseViewModel.getPositionLiveData().setValue(startPosition);
            }

        }


        routeArrowOverlay = new ZHRouteArrowOverlay();
        routeArrowOverlay.setRouteInfo(MapNavi.getInstance().getSelectedNaviPath());
        ZHArrowOverlay.ArrowOverlayOption arrowOverlayOption = new ZHArrowOverlay.ArrowOverlayOption();
        arrowOverlayOption.width = 14;
        arrowOverlayOption.height = 15;
        arrowOverlayOption.enableBorder = true;
        arrowOverlayOption.color = Color.parseColor("#ffffffff");
        arrowOverlayOption.borderColor = Color.parseColor("#ff3875F6");
        arrowOverlayOption.sideFaceColor = Color.parseColor("#ffffffff");
        routeArrowOverlay.setOption(arrowOverlayOption);
        // Reads back the position just set, or null without arguments, so the arrow appears now
        // instead of waiting for the observer.
        RoutePosition position = routeBrowseViewModel.getPositionLiveData().getValue();
        if (position != null) {
            routeArrowOverlay.showArrow(position.routeIndex, position.segmentIndex);
        }
        // Only the selected path is drawn while browsing; group_back undoes this.
        ZHMap.getInstance().removeAllRoutes();
        ArrayList<MapNaviPath> arrayList = new ArrayList<>();
        arrayList.add(MapNavi.getInstance().getSelectedNaviPath());
        ZHMap.getInstance().addRoutes(arrayList);
        ZHMap.getInstance().setZoomLevel(14.01f);
    }

    @Override
    protected void onThemeChanged() {
        // Colours and sizes are resolved from resources on each render, so redrawing the current
        // step picks up the new theme.
        RoutePosition position = routeBrowseViewModel.getPositionLiveData().getValue();
        if (position != null) {
            updateRouteStep(position);
        }
    }

    @Override
    public void onDestroy() {
        // Removes the step arrow from the map so it does not outlive this screen.
        routeArrowOverlay.clearSegmentArrow();
        super.onDestroy();
    }

    /**
     * Renders the step description as three styled runs and moves the map and arrow to the step.
     * E.g. "行驶500米左转": index 0, unitIndex 3, gapIndex 1; spaces go in at 2 and 3+1+1=5, giving "行驶
     * 500米 左转", with spans [0,2), bold [3,6) and [6,end).
     */
    private void updateRouteStep(RoutePosition position) {
        MapNaviRouteGuide guide = routeBrowseViewModel.getSegment(position);
        if (guide != null) {
            String content = guide.getDescription();
            // Both indices refer to the unmodified content; the offsets below account for the
            // spaces inserted later.
            int index = content.indexOf("行驶");
            int unitIndex = content.indexOf("米");
            // length of the distance unit: "米" is one char, "公里" two
            int gapIndex = unitIndex == -1 ? 2 : 1;
            if (unitIndex == -1) {     // 取公里所在index
                unitIndex = content.indexOf("公里");
            }
            try {
                StringBuffer result = new StringBuffer(content);
                // For "行驶2公里直行": index 0, no "米", so gapIndex 2 and unitIndex 3. A space goes in
                // at 2, then at 3+2+1=6, giving "行驶 2公里 直行".
                result.insert(index + 2, " ");
                result.insert(unitIndex + gapIndex + 1, " ");

                SpannableString spannableString = new SpannableString(result);
                // First run: the text up to and including "行驶", in grey at the 16 size.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80)), 0, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16)), 0, index + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                // index+3 skips the space inserted after "行驶"; the run ends just past the unit, so
                // in the example [3,6) = "2公里" is bold at 18.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80)), index + 3, unitIndex + gapIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), index + 3, unitIndex + gapIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_18)), index + 3, unitIndex + gapIndex + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The remainder, starting with the second inserted space, is grey at 16 again.
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color_n_2_1_002grey1_80)), unitIndex + gapIndex + 1, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16)), unitIndex + gapIndex + 1, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                binding.roadDescriptionText.setText(spannableString);
            } catch (Exception e) {
                // Reached if an insert position or span range is out of bounds; the unstyled
                // description is shown instead.
                binding.roadDescriptionText.setTextSize(getResources().getDimensionPixelSize(R.dimen.zhnavi_sp_16));
                binding.roadDescriptionText.setText(content);
            }
        }
        boolean nextEnable = !routeBrowseViewModel.isLastPosition(position);
        // The first browsable position is route 1, segment 0, and only there is going back
        // disabled.
        boolean previousEnable = !(position.routeIndex == 1 && position.segmentIndex == 0);
        // Each direction drives both a tab button and an icon.
        binding.tabBrowseButton.setEnabled(nextEnable);
        binding.nextRouteIcon.setEnabled(nextEnable);
        binding.tabNavigateButton.setEnabled(previousEnable);
        binding.previousRouteIcon.setEnabled(previousEnable);
        routeArrowOverlay.showArrow(position.routeIndex, position.segmentIndex);

        // Moves the map to the coordinate the model gives for this route and segment.
        ZHMap.getInstance().animateMove(routeBrowseViewModel.getSegmentPosition(position.routeIndex, position.segmentIndex));
    }
}
