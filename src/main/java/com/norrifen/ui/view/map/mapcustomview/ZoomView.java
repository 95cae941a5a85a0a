/*
 * Provides a zoom-in/zoom-out widget for the map. It inflates its layout through data binding and
 * sends button clicks to ZHMap's zoom calls. It keeps each button's enabled state and icon in step
 * with the current zoom level against the map's limits. The camera listener is added on attach and
 * removed on detach, so refreshes happen only while the view is in a window. Visibility follows
 * the zoomShowEnable setting.
 */
package com.norrifen.ui.view.map.mapcustomview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.welvivik.api.map.OnMapCameraChangedListener;
import com.welvivik.api.map.ZHMap;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetZoomBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.config.NaviSettings;
import com.welvivik.api.map.CameraSetting;

public class ZoomView extends LinearLayout implements View.OnClickListener {
    private ZhnaviZhmapWidgetZoomBinding binding;
    private View.OnClickListener clickListener;

    /**
     * Refreshes the buttons whenever a camera change includes the zoom-level bit.
     */
    private OnMapCameraChangedListener cameraChangedListener = new OnMapCameraChangedListener() {
        @Override
        public void OnCameraChanged(int changeType) {
            // changeType is a bit mask, so a change that carries the zoom bit plus other bits
            // still triggers a refresh.
            if ((changeType & CameraSetting.CameraSetting_zoomLevel) == CameraSetting.CameraSetting_zoomLevel) {
                refreshZoomButtons();
            }
        }

        @Override
        public void OnCameraChangedFinished() {

        }
    };

    public ZoomView(Context context) {
        super(context);
        initView();
    }

    public ZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ZoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // This does not call super, so the widget itself gets no click listener. The stored
        // listener runs only from onClick, after a binding button's zoom has been applied.
        clickListener = l;
    }

    /**
     * Each constructor calls this. It sets the buttons and visibility once from the current map
     * state, before the camera listener is registered on attach.
     */
    public void initView() {
        // Passing true attaches the inflated layout to this LinearLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_zhmap_widget_zoom, this, true);
        binding.setOnClickListener(this);
        refreshZoomButtons();
        updateVisibility();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ZHMap.getInstance().addOnMapCameraChangedListener(cameraChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ZHMap.getInstance().removeOnMapCameraChangedListener(cameraChangedListener);
    }

    @Override
    public void onClick(View view) {
        // Only the two zoom button ids change the zoom; any other view routed here just reaches
        // the external listener.
        if (view.getId() == R.id.btn_map_zoomin) {
            ZHMap.getInstance().setZoomIn();
        } else if (view.getId() == R.id.btn_map_zoomout) {
            ZHMap.getInstance().setZoomOut();
        }

        // The external listener is notified after the zoom call, so it sees the new zoom state.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    /**
     * Zoom-in is disabled at or above the map's maximum zoom level, and zoom-out at or below the
     * minimum. For example, with limits 3 and 20 and a zoom of 20, zoom-in is disabled and
     * zoom-out stays enabled.
     */
    private void refreshZoomButtons() {
        float currentZoom = ZHMap.getInstance().getZoomLevel();
        boolean isMaxZoom = currentZoom >= ZHMap.getInstance().getMapMaxZoomLevel();
        boolean isMinZoom = currentZoom <= ZHMap.getInstance().getMapMinZoomLevel();
        setZoomInEnabled(!isMaxZoom);
        setZoomOutEnabled(!isMinZoom);
    }

    /**
     * 放大按钮
     */
    private void setZoomInEnabled(boolean isEnable) {
        // Sets the enabled state on the layout and swaps the icon: the _n image when enabled and
        // the _d image when disabled.
        binding.zoomInLayout.setEnabled(isEnable);
        if (isEnable) {
            binding.zoomInIcon.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomin_n);
        } else {
            binding.zoomInIcon.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomin_d);
        }
    }

    /**
     * 缩小按钮
     */
    private void setZoomOutEnabled(boolean isEnable) {
        // Sets the enabled state on the layout and swaps the icon: the _n image when enabled and
        // the _d image when disabled.
        binding.zoomOutLayout.setEnabled(isEnable);
        if (isEnable) {
            binding.zoomOutIcon.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomout_n);
        } else {
            binding.zoomOutIcon.setBackgroundResource(R.mipmap.zhnavi_icon_map_zoomout_d);
        }
    }

    /**
     * 更新显示
     */
    public void updateVisibility() {
        // While AppState.pendingSync is true, the setting is forced to true, so the widget always
        // shows.
        if (AppState.pendingSync) {
            NaviSettings.zoomShowEnable.setValue(true);
        }

        // When pendingSync is false, the stored zoomShowEnable value alone decides between VISIBLE
        // and GONE.
        if (NaviSettings.zoomShowEnable.getValue()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }
}
