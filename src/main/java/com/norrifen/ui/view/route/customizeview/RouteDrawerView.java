/*
 * A right-edge slide-out drawer of map tool toggles and action buttons, inflated through data
 * binding with this view passed as the layout's click handler. initViews syncs the three toggle
 * bars' selected state from NaviSettings each time the view is built or attached. Each toggle
 * click flips its bar, writes the new value back to NaviSettings and applies it to the map. Action
 * buttons close the drawer and forward the click to the listener set by setOnMyClickListener,
 * unless a pass-check has no selected route. openDrawer shows the whole view, and the drawer
 * listener hides it again once the drawer ends closed.
 */
package com.norrifen.ui.view.route.customizeview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviViewRouteToolsDrawerlayoutBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.util.data.FavoriteUtil;
import app.navi.trail.AppUtils;
import com.norrifen.util.toast.ToastUtil;


public class RouteDrawerView extends RelativeLayout implements View.OnClickListener {

    /**
     * Created once by initViews; the null check there keeps later attach calls from inflating the
     * layout a second time.
     */
    private ZhnaviViewRouteToolsDrawerlayoutBinding binding;

    public RouteDrawerView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public RouteDrawerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    /**
     * Runs from both constructors and again from onAttachedToWindow, so inflation and listener
     * registration are guarded, while the spacer height and toggle states are re-read on every
     * call to pick up settings changed in the meantime.
     */
    private void initViews() {
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_view_route_tools_drawerlayout, this, true);
            binding.setOnClickListener(this);
            binding.drawerLayout.addDrawerListener(drawerListener);
        }

        // Sizes the top spacer to the status bar height so the drawer content starts below it.
        ViewGroup.LayoutParams layoutParams = binding.statusBarGroup.getLayoutParams();
        int pxByDimens = AppUtils.getStatusBarHeight(getContext());
        layoutParams.height = pxByDimens;
        binding.statusBarGroup.setLayoutParams(layoutParams);

        // The bars mirror stored settings: the third is the traffic state, the first is favorites
        // and the second is the truck limit.
        boolean tmcState = NaviSettings.tmcState.getValue();
        binding.thirdToolsBar.setSelected(tmcState);
        boolean favState = NaviSettings.favorite.getValue();
        binding.firstToolsBar.setSelected(favState);
        NaviSettings.mapRestrictionType.getValue();
        if (NaviSettings.truckLimit.getValue()) {
            binding.secondToolsBar.setSelected(true);
        } else {
            binding.secondToolsBar.setSelected(false);
        }
    }

    public void closeDrawer() {
        binding.drawerLayout.closeDrawer(Gravity.END);
    }

    /**
     * Makes this view visible before opening, because drawerListener sets it GONE whenever the
     * drawer finishes closed; the isDrawerOpen check skips an open call on a drawer that is
     * already open.
     */
    public void openDrawer() {
        setVisibility(View.VISIBLE);
        if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.openDrawer(Gravity.END);
        }
    }

    /**
     * Only requests a new layout pass; toggle states are not re-read here.
     */
    public void refreshDrawer() {
        binding.drawerLayout.requestLayout();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initViews();
    }

    @Override
    public void onClick(View v) {
        // Toggle buttons (favorite, traffic, limit) return early and never reach clickListener;
        // weather, rescue and pass-check close the drawer and fall through to it; any other id is
        // ignored.
        int id = v.getId();
        if (id == R.id.btn_map_tools_weather) {
            closeDrawer();
        } else if (id == R.id.btn_map_tools_rescue) {
            closeDrawer();
        } else if (id == R.id.btn_map_favorite) {
            // The bar's selected state is the source of truth: it is flipped and the inverted
            // value is stored, so an unselected bar becomes selected and favorite is saved as
            // true.
            boolean selected = binding.firstToolsBar.isSelected();
            binding.firstToolsBar.setSelected(!selected);
            NaviSettings.favorite.setValue(!selected);
            // Refreshes favorite icons from the favorites list currently held by the global view
            // model.
            FavoriteUtil.getInstance().updateAllFavIcon(AppState.getGlobalViewModel().getFavoriteLiveData().getValue());
            return;
        } else if (id == R.id.btn_map_tmc) {
            boolean selected = binding.thirdToolsBar.isSelected();
            binding.thirdToolsBar.setSelected(!selected);
            NaviSettings.tmcState.setValue(!selected);
            // !selected is the new state: true opens the traffic layer and turns the map's status
            // flag on, false closes and clears both.
            if (!selected) {
                ZHMap.getInstance().openTrafficLayer();
                ZHMap.getInstance().setTmcStatus(true);
            } else {
                ZHMap.getInstance().closeTrafficLayer();
                ZHMap.getInstance().setTmcStatus(false);
            }
            // Applied after either branch so the map style reflects the changed layer state.
            ZHMap.getInstance().setMapUpdateStyle();
            return;
        } else if (id == R.id.btn_map_limit) {
            boolean selected = binding.secondToolsBar.isSelected();
            binding.secondToolsBar.setSelected(!selected);
            // Here the map layer is switched before the setting is saved, the reverse of the
            // traffic branch.
            if (!selected) {
                ZHMap.getInstance().openAllRegulationLayer();
            } else {
                ZHMap.getInstance().closeAllRegulationLayer();
            }

            NaviSettings.truckLimit.setValue(!selected);
            return;
        } else if (id == R.id.btn_map_tools_pass_check) {
            closeDrawer();
            // With no selected navigation path a toast is shown and the listener is not called,
            // but the drawer has already been closed.
            if (MapNavi.getInstance().getSelectedNaviPath() == null) {
                ToastUtil.showToast(R.string.zhnavi_pass_check_route_no_complete_tip);
                return;
            }
        } else {
            return;
        }
        // Reached only by weather, rescue, and pass-check with a selected path.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    /**
     * Hides this view when the drawer closes, and also when it settles idle at an offset of
     * effectively zero.
     */
    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        // Starts at 1.0 so an idle state before any slide event is not treated as closed.
        private float slideOffset = 1.0f;

        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            this.slideOffset = slideOffset;
        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            setVisibility(View.GONE);
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            // Uses a tiny threshold instead of exact zero because the offset is a float.
            if (newState == DrawerLayout.STATE_IDLE && Math.abs(slideOffset) < 0.0000001) {
                setVisibility(View.GONE);
            }
        }
    };

    /**
     * Receives only forwarded action-button clicks; while null they are dropped.
     */
    private View.OnClickListener clickListener;

    public void setOnMyClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
