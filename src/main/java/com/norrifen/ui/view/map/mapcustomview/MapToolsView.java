/*
 * Provides a right-edge drawer of map tools: map style (standard, heading-up, satellite), toggles
 * for traffic flow, traffic events, favorites, steal-oil, fog and nucleic point layers, and
 * entries for rescue, trip recording, cruise, fleet and pass check. On creation and on each
 * openDrawer, the selection marks are rebuilt from CameraController, ZHMap and NaviSettings, so
 * changes made elsewhere show up. A tap on a toggle flips its mark, writes the new value to
 * NaviSettings and applies it to the map or layer manager. Every tap is then forwarded to the
 * single outside click listener. A drawer listener hides the whole view after closing and reports
 * open and close through DrawerCallback.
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
import androidx.annotation.Nullable;
import androidx.customview.widget.ViewDragHelper;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.navi.MapNavi;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviZhmapWidgetToolsDrawlayoutBinding;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.datastore.TrailRecorder;
import com.norrifen.ui.map.CameraController;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.foglayer.FogLayerManager;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.nucleiclayer.NucleicLayerManager;
import app.navi.trail.AppUtils;
import com.norrifen.util.stealoilayer.StealOilLayerManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.traffic.GDTrafficUtil;

public class MapToolsView extends DrawerLayout implements View.OnClickListener {
    /**
     * Exposed publicly, so outside code can also reach and change the tool items directly.
     */
    public ZhnaviZhmapWidgetToolsDrawlayoutBinding binding;

    public MapToolsView(Context context) {
        super(context);
        initView();
    }

    public MapToolsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MapToolsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Outside listener stored by the overridden setOnClickListener. It is called after this view
     * has handled a tap, for every id, including ids onClick does not match.
     */
    private View.OnClickListener clickListener;

    /**
     * Shared by all three constructors. Inflating with attachToRoot true puts the layout inside
     * this view. The binding's click handler is this view, which routes tool taps into onClick.
     * The drawer listener is attached before any open, so every close reaches it.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.zhnavi_zhmap_widget_tools_drawlayout, this, true);
        binding.setOnClickListener(this);
        binding.drawerLayout.addDrawerListener(drawerStateListener);

        if(!LayoutUtils.isLandscape()) {//垂直模式
            // 延展状态栏高度
            ViewGroup.LayoutParams layoutParams = binding.groupStatusBar.getLayoutParams();
            // Only in portrait is the status bar spacer stretched to the real status bar height;
            // in landscape the layout's own height stays.
            layoutParams.height = AppUtils.getStatusBarHeight(getContext());
            binding.groupStatusBar.setLayoutParams(layoutParams);
        }
        // Marks start from the current map and settings state rather than from layout defaults.
        refreshToolStates();
    }

    /**
     * Marks exactly one of the three style items for 0, 1 or 2; any other value leaves the marks
     * as they were. In every case the satellite item is made invisible at the end.
     */
    private void setMapStyleSelected(int styleType) {
        if(styleType == 0) {
            binding.toolItemOne.setSelected(true);
            binding.toolItemTwo.setSelected(false);
            binding.toolItemSix.setSelected(false);
        }else if(styleType == 1) {
            binding.toolItemOne.setSelected(false);
            binding.toolItemTwo.setSelected(true);
            binding.toolItemSix.setSelected(false);
        }else if(styleType == 2){
            binding.toolItemOne.setSelected(false);
            binding.toolItemTwo.setSelected(false);
            binding.toolItemSix.setSelected(true);
        }

        binding.toolItemSix.setVisibility(INVISIBLE);
    }

    private void refreshToolStates() {
        // Derives the style index. Satellite wins over any car direction, so satellite on with
        // heading-up mode gives 2. Road-north and map-north both give 0, arrow-north gives 1, and
        // any other mode keeps the default 0.
        CarDirectionMode directionMode = CameraController.getInstance().getCarDirectionMode();
        boolean isSatellite = ZHMap.getInstance().isSatelliteLayerEnabled();

        int type = 0;
        if (isSatellite) {
            type = 2;
        } else if (directionMode == CarDirectionMode.CarModel_roadNorth
                || directionMode == CarDirectionMode.CarModel_mapNorth) {
            type = 0;
        } else if (directionMode == CarDirectionMode.CarModel_arrowNorth) {
            type = 1;
        }

        setMapStyleSelected(type);

        // Each toggle item mirrors its persisted NaviSettings flag, not the live state of the map
        // layer.
        binding.toolItemEight.setSelected(NaviSettings.tmcState.getValue());

        binding.toolItemNine.setSelected(NaviSettings.mapTraffic.getValue());

        binding.toolItemThree.setSelected(NaviSettings.favorite.getValue());

        binding.toolItemSeven.setSelected(NaviSettings.showStealOilPts.getValue());

        binding.toolItemFour.setSelected(NaviSettings.showFogPts.getValue());

        binding.toolItemFive.setSelected(NaviSettings.mapNucleic.getValue());
    }

    /**
     * 设置浏览地图样式
     */
    private void setRoamingMapStyle(int styleType) {
        // Styles 0 and 1 turn the satellite layer off and change the car direction mode. Style 2
        // only opens the satellite layer and keeps the current direction mode. The index is saved
        // in browseMapDir. A value outside 0 to 2 changes nothing on the map; only the log runs
        // and the satellite item is hidden.
        if(styleType == 0) {
            ZHMap.getInstance().closeSatelliteLayer();
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
            NaviSettings.browseMapDir.setValue(0);
        }else if(styleType == 1) {
            ZHMap.getInstance().closeSatelliteLayer();
            CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_arrowNorth);
            NaviSettings.browseMapDir.setValue(1);
        }else if(styleType == 2) {
            ZHMap.getInstance().openSatelliteLayer(0);
            NaviSettings.browseMapDir.setValue(2);
        }

        Log.d("MapToolsView", "setRoamingMapStyle: " + styleType);
        setMapStyleSelected(styleType);
    }

    /**
     * 关闭Drawer
     */
    public void closeDrawer() {
        // Closes only when the drawer is open and visible. The view itself is hidden later by the
        // drawer listener, not here.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END) && binding.drawerLayout.getVisibility() == VISIBLE) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        }
        Log.i("MapToolsView", "closeDrawer");
    }

    /**
     * 弹出Drawer
     */
    public void openDrawer() {
        Log.i("MapToolsView", "openDrawer");
        // The whole view is made visible first, because a previous close left it INVISIBLE or
        // GONE.
        setVisibility(View.VISIBLE);
        if (!binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.openDrawer(Gravity.END);
        }
        // Rebuilt on every open, so settings changed elsewhere since the last open are shown.
        refreshToolStates();
    }

    /**
     * 更新行程记录状态
     */
    public void refreshRecordingState() {
        // The label is shown only while TrailRecorder reports recording; otherwise it takes no
        // space.
        if (TrailRecorder.getInstance().isRecording()) {
            binding.recordTimeText.setVisibility(VISIBLE);
            binding.recordTimeText.setText("录制中");
        } else {
            binding.recordTimeText.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each branch matches one button id; a tap matching none still falls through to the
        // outside listener below.
        if (id == R.id.btn_map_2d) {//标准模式
            setRoamingMapStyle(0);
        } else if (id == R.id.btn_map_3d) {//车头向上3D
            setRoamingMapStyle(1);
        } else if (id == R.id.btn_map_satellite) {//卫星模式
            setRoamingMapStyle(2);
        } else if (id == R.id.btn_map_tmc) {//TMC路况
            // The item's current mark decides the toggle. The new value is its inverse, written to
            // the mark, then to settings, then to the map.
            boolean selected =  binding.toolItemEight.isSelected();
            binding.toolItemEight.setSelected(!selected);

            NaviSettings.tmcState.setValue(!selected);

            if(!selected) {//打开
                ZHMap.getInstance().openTrafficLayer();
                ZHMap.getInstance().setTmcStatus(true);
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_tmc_show_open);
            }else {//关闭
                ZHMap.getInstance().closeTrafficLayer();
                ZHMap.getInstance().setTmcStatus(false);
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_tmc_show_close);
            }

            // The traffic flow and traffic event toggles end with setMapUpdateStyle after changing
            // their layer; the favorite and point-layer toggles do not call it.
            ZHMap.getInstance().setMapUpdateStyle();
        } else if (id == R.id.btn_map_favorite) {//收藏点
            boolean selected =  binding.toolItemThree.isSelected();
            binding.toolItemThree.setSelected(!selected);

            NaviSettings.favorite.setValue(!selected);

            if(!selected) {//打开
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_fav_show_open);
            }else {//关闭
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_fav_show_close);
            }
        } else if (id == R.id.btn_map_traffic) {//交通事件
            boolean selected =  binding.toolItemNine.isSelected();
            binding.toolItemNine.setSelected(!selected);

            NaviSettings.mapTraffic.setValue(!selected);

            // Traffic events are switched both in GDTrafficUtil and as a map layer.
            GDTrafficUtil.getInstance().setShow(!selected);

            if(!selected) {//打开
                ZHMap.getInstance().openTrafficEventLayer();
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_tmc_event_open);
            }else {//关闭
                ZHMap.getInstance().closeTrafficEventLayer();
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_tmc_event_close);
            }

            ZHMap.getInstance().setMapUpdateStyle();
        } else if (id == R.id.btn_map_nucleic) {//核酸信息
            boolean selected =  binding.toolItemFive.isSelected();
            binding.toolItemFive.setSelected(!selected);

            NaviSettings.mapNucleic.setValue(!selected);

            NucleicLayerManager.getInstance().setShowEnable(!selected);

            if(!selected) {//打开
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_nucleic_acid_test_show_open);
            }else {//关闭
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_nucleic_acid_test_show_close);
            }
        } else if (id == R.id.btn_map_stole_oil) {//偷油信息
            boolean selected =  binding.toolItemSeven.isSelected();
            binding.toolItemSeven.setSelected(!selected);

            NaviSettings.showStealOilPts.setValue(!selected);

            StealOilLayerManager.getInstance().setShowEnable(!selected);

            if(!selected) {//打开
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_steal_oil_show_open);
            }else {//关闭
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_steal_oil_show_close);
            }
        } else if (id == R.id.btn_map_fog) {//雾天信息
            boolean selected =  binding.toolItemFour.isSelected();
            binding.toolItemFour.setSelected(!selected);

            NaviSettings.showFogPts.setValue(!selected);

            FogLayerManager.getInstance().setShowEnable(!selected);

            if(!selected) {//打开
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_fog_show_open);
            }else {//关闭
                ToastUtil.showToast(R.string.zhnavi_zhmap_tools_fog_show_close);
            }
        } else if (id == R.id.btn_map_tools_rescue) {//救援
            // The drawer closes before going to the rescue screen, as it does for cruise; fleet
            // and pass check navigate with the drawer left open.
            closeDrawer();
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_mapSafeCallFragment);
        } else if (id == R.id.btn_map_tools_record) {//行程记录
            if (TrailRecorder.getInstance().isRecording()) {
                // When recording, stopping gets a callback holding this view and the drawer stays
                // open. When not recording, recording starts and the drawer closes. Either way the
                // label is refreshed at once from isRecording.
                TrailRecorder.getInstance().stopRecording(new MapToolsTrackRecordCallback(this));
            } else {
                TrailRecorder.getInstance().startRecording();
                closeDrawer();
            }
            refreshRecordingState();
        } else if (id == R.id.btn_map_tools_cruise) {//巡航
            closeDrawer();
            // 开启巡航模式
            MapNavi.getInstance().startAimlessMode();

            //跳转巡航界面
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_mapRoamFragment);
        } else if (id == R.id.btn_map_tools_team) {//智能车队
            //跳转智能车队创建界面
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_teamCreateFragment);
        } else if (id == R.id.btn_map_tools_pass_check) {//通行校验
            //跳转通行校验
            NavigateUtil.navigate(this, R.id.browseMapFragment, R.id.action_browseMapFragment_to_passCheckListFrament);
        }

        // Runs after the internal handling, so the outside listener sees the already-updated marks
        // and settings.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        // Stores the listener without calling super, so the drawer itself is not made clickable;
        // onClick forwards to it.
        clickListener = l;
    }


    /**
     * Only one callback is kept; a later setOnDrawerListener call replaces it.
     */
    private MapToolsView.DrawerCallback drawerCallback;

    public interface DrawerCallback {
        void onOpened();
        void onClosed();
    }

    public void setOnDrawerListener(MapToolsView.DrawerCallback drawerCallback) {
        this.drawerCallback = drawerCallback;
    }

    private DrawerListener drawerStateListener = new DrawerListener() {
        // Last reported slide offset. It starts at 1, so a state change before the first slide
        // cannot hide the view.
        private float slideOffset = 1.0f;
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            this.slideOffset = slideOffset;
        }
        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            if (drawerCallback != null) {
                drawerCallback.onOpened();
            }

        }
        @Override
        public void onDrawerClosed(@NonNull View drawerView) {
            // A close leaves the view invisible but still laid out; the state listener may later
            // make it gone.
            setVisibility(View.INVISIBLE);
            if (drawerCallback != null) {
                drawerCallback.onClosed();
            }

        }
        @Override
        public void onDrawerStateChanged(int newState) {
            // 抽屉完全收起后隐藏整个视图
            if (newState == ViewDragHelper.STATE_IDLE && Math.abs(slideOffset) < 0.0000001) {
                setVisibility(View.GONE);
            }
        }
    };

    public void setMyLocation(PoiItem poiItem) {

    }

}
