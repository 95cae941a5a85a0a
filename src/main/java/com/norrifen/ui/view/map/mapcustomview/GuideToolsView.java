/*
 * A right-side drawer of map tools whose toggles mirror persisted settings. The toggles are the
 * favorite-point display and city traffic restriction, and a button starts or stops trail
 * recording. openGuideDrawer makes the whole view visible, opens the inner drawer at the end edge
 * and re-reads the settings. When the drawer finishes closing, the listener hides the whole view
 * again. Each click is first handled here, then passed to the single listener stored by
 * setOnClickListener.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviGuideWidgetToolsDrawlayoutBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.util.LayoutUtils;
import app.navi.trail.AppUtils;
import com.norrifen.util.toast.ToastUtil;

public class GuideToolsView extends DrawerLayout implements View.OnClickListener {

    private ZhnaviGuideWidgetToolsDrawlayoutBinding binding;


    public GuideToolsView(Context context) {
        super(context);
        initView();
    }

    public GuideToolsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuideToolsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated drawer layout becomes a child of this view; the
        // binding is then the only way the other methods reach the inner views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_guide_widget_tools_drawlayout, this, true);
        // This sets the layout's click variable, not this view's own listener, so the bound
        // buttons call onClick below.
        binding.setOnClickListener(this);
        binding.drawerLayout.addDrawerListener(drawerListener);
        // Only in portrait, the overlay strip is given the status bar's height; in landscape the
        // layout's own height is kept.
        if (!LayoutUtils.isLandscape()) {
            ViewGroup.LayoutParams layoutParams = binding.overlayLayout.getLayoutParams();
            layoutParams.height = AppUtils.getStatusBarHeight(getContext());
            binding.overlayLayout.setLayoutParams(layoutParams);
        }
        refreshToggles();
    }

    /**
     * Reads the stored settings each time instead of caching them, so a value changed elsewhere
     * appears on the next open. The selected state drives the look of topBar and contentPanel.
     */
    private void refreshToggles() {
        // 收藏点开关
        binding.topBar.setSelected(NaviSettings.favorite.getValue());
        NaviSettings.mapRestrictionType.getValue();
        // 城市通行
        boolean boolTruckLimit = NaviSettings.truckLimit.getValue();
        if (boolTruckLimit) {
            binding.contentPanel.setSelected(true);
        } else {
            binding.contentPanel.setSelected(false);
        }
    }

    /**
     * Only onDrawerClosed does work; the other callbacks are required by the interface and left
     * empty.
     */
    private DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float v) {
        }

        @Override
        public void onDrawerOpened(@NonNull View view) {
        }

        @Override
        public void onDrawerClosed(@NonNull View view) {
            // Hides the outer view, not just the drawer, so anything that opens the drawer again
            // must first make this view VISIBLE, as openGuideDrawer does.
            GuideToolsView.this.setVisibility(INVISIBLE);
        }

        @Override
        public void onDrawerStateChanged(int newState) {
        }

    };

    public void closeGuideDrawer() {
        // Closes only when the drawer is open and the inner layout is visible; otherwise nothing
        // changes, but the log line still runs.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END) && binding.drawerLayout.getVisibility() == View.VISIBLE) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        }
        Log.i("GuideToolsView", "closeDrawer");
    }

    public void openGuideDrawer() {
        Log.i("GuideToolsView", "openDrawer");
        // Visibility must be restored before opening, because the close listener left the whole
        // view INVISIBLE.
        setVisibility(VISIBLE);
        if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.openDrawer(Gravity.END);
        }
        // Refreshing on every open picks up setting changes made while the drawer was hidden.
        refreshToggles();
    }


    /**
     * Asks the inner drawer layout to measure and lay out again.
     */
    public void relayoutDrawer() {
        binding.drawerLayout.requestLayout();
    }

    /**
     * Shows the title label with the recording text while TrailRecorder reports recording, and
     * removes it from layout otherwise.
     */
    public void updateRecordingState() {
        if (TrailRecorder.getInstance().isRecording()) {
            binding.titleText.setVisibility(VISIBLE);
            binding.titleText.setText("录制中");
        } else {
            binding.titleText.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Favorite toggle: the new state is the inverse of the current selection, and it goes to
        // the view, the setting and the toast alike. For example, unselected becomes selected,
        // stores true and shows the "open" toast.
        if (id == R.id.btn_map_favorite) {
            //收藏
            boolean selected = binding.topBar.isSelected();
            binding.topBar.setSelected(!selected);
            NaviSettings.favorite.setValue(!selected);
            if (!selected) {
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_fav_show_open);
            } else {
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_fav_show_close);
            }
        } else if (id == R.id.btn_map_limit) {
            //城区限行
            boolean selected = binding.contentPanel.isSelected();
            // The restriction layers are opened or closed to match the new state before the
            // setting is saved.
            binding.contentPanel.setSelected(!selected);
            if (!selected) {
                //打开所有限行点
                ZHMap.getInstance().openAllRegulationLayer();
            } else {
                //关闭所有限行点
                ZHMap.getInstance().closeAllRegulationLayer();
            }
            NaviSettings.truckLimit.setValue(!selected);
        } else if (id == R.id.btn_map_tools_record) {
            // 轨迹记录
            if (TrailRecorder.getInstance().isRecording()) {
                // Stopping passes a callback that keeps a reference to this view. Starting closes
                // the drawer at once.
                TrailRecorder.getInstance().stopRecording(new ToolsTrackRecordCallback(GuideToolsView.this));
            } else {
                TrailRecorder.getInstance().startRecording();
                closeGuideDrawer();
            }
            // Runs after either branch, so the label reflects whatever isRecording reports right
            // after the start or stop call.
            updateRecordingState();
        }
        // Every click is forwarded after the internal handling, including ids this method does not
        // act on.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    private OnClickListener clickListener;

    /**
     * Overridden so the listener is only stored and called from onClick; it is not registered as
     * this view's own click listener.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }


}
