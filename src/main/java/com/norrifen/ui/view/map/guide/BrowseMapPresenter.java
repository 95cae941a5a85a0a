/*
 * Drives the browse-map screen by toggling bound views between a normal mode with map controls
 * visible and a "poi mode" where controls are hidden and a detail panel or event card is shown.
 * Entry points such as showPoi, showReverseGeocodeResult, showTrafficEvent and showAccidentProne
 * first call resetPanels, then hideMapControls, then show their own card; resetPanels and
 * showMapControls lead back to normal mode. The poiMode flag and the poiDetailView field are the
 * shared state: most methods check them, and updateViewShift reads poiMode to shift the map
 * centre. A delayed task on the main handler relocks the camera after ten seconds of inactivity
 * and clears the panels.
 */
package com.norrifen.ui.view.map.guide;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.view.View;
import android.widget.RelativeLayout;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.map.ZHGdTrafficEventInfo;
import com.welvivik.api.map.ZHMap;
import com.welvivik.api.map.ZHTrafficEventInfo;
import com.welvivik.api.navi.model.MapNaviPath;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentBrowseMapBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.SearchStatus;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.ui.bean.map.TrafficEventInfoBean;
import com.norrifen.ui.bean.map.WeatherInfoBean;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.view.base.BindingHolder;
import com.norrifen.ui.view.map.mapcustomview.MapErrorTypeSelectView;
import com.norrifen.ui.view.map.mapcustomview.MapPoiDetailView;
import com.norrifen.ui.view.map.mapcustomview.MapPoiShareView;
import com.norrifen.ui.view.widget.SubPoiViewExtend;
import com.norrifen.ui.viewmodel.MyGlobalViewModel;
import com.norrifen.ui.viewmodel.map.BrowseMapViewModel;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.Utils;
import com.norrifen.util.WeatherUtil;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.driverhomelayer.DriverHomeLayerManager;
import com.norrifen.util.foglayer.FogLayerManager;
import com.norrifen.util.limit3Layer.Limit3LayerManager;
import com.norrifen.util.nucleiclayer.NucleicLayerManager;
import com.norrifen.util.poiSearchLayer.PoiLayer;
import com.norrifen.util.stealoilayer.StealOilLayerManager;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;
import com.norrifen.view.sliding.SlidingUpPanelLayout;
import common.base.app.util.BundleHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the fragment binding through BindingHolder and changes view visibility, layout params and
 * map camera state directly from the main thread.
 */
public class BrowseMapPresenter extends BindingHolder<ZhnaviFragmentBrowseMapBinding> {

    /**
     * True while controls are hidden for a detail card; hideMapControls sets it and
     * showMapControls clears it, and resetPanels does nothing while it is false.
     */
    private boolean poiMode = false;

    /**
     * Receives service-button actions from the POI detail view; may stay null, in which case those
     * actions are dropped.
     */
    private DriverHomeListener driverHomeListener;

    /**
     * The detail view currently attached to layPoiDetail, or null when none is shown; every method
     * that dereferences it without a null check needs createPoiDetailView to have run first.
     */
    private MapPoiDetailView poiDetailView;

    /**
     * Passed to each detail, share and error-type view at creation time, so it must be set before
     * those views are built; replacing it later leaves existing views holding the old listener.
     */
    private View.OnClickListener clickListener;

    // 锁定状态地图无操作，自动回车机状态
    private Runnable autoLockTask = new Runnable() {
        @Override
        public void run() {
            // Runs after the delay posted by scheduleAutoLock: the camera returns to following and
            // locked mode, and any open selection panels are cleared.
            CameraController.getInstance().setAutoFollow(true);
            CameraController.getInstance().setLockMode(MapLockState.LOCK);
            resetPanels();
        }
    };
    /**
     * Cached singleton; some methods use this field and others call ZHMap.getInstance() directly.
     */
    private ZHMap map = ZHMap.getInstance();

    private BrowseMapViewModel viewModel;
    private MyGlobalViewModel globalViewModel;

    /**
     * Keeps the screen view model, whose selected-POI and reverse-geocoder values resetPanels
     * clears, and the global view model, whose favourites list is checked when a POI is bound.
     */
    public BrowseMapPresenter(ZhnaviFragmentBrowseMapBinding binding, BrowseMapViewModel viewModel, MyGlobalViewModel globalViewModel) {
        super(binding);

        this.viewModel = viewModel;
        this.globalViewModel = globalViewModel;
    }

    /**
     * Codes 1000 and 2000 show the success text and 1001 and 2001 the cancel text; any other code
     * shows nothing.
     */
    private void showVoteToast(int code) {
        if (code == 1000) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_success));
        } else if (code == 1001) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_cancel));
        } else if (code == 2001) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_cancel));
        } else if (code == 2000) {
            ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_zhmap_poi_vote_success));
        }
    }

    // 清除所有选中的项
    public void resetPanels() {
        // In normal mode there is no card to clear, so the call is a no-op; this also stops the
        // auto-lock task from touching views when nothing is selected.
        if (!poiMode) {
            return;
        }
        // 清除选中的标记
        NaviMarkerManager.getInstance().clearSelectedMarker();

        Limit3LayerManager.getInstance().clearAllSelectedAnnotation();
        FogLayerManager.getInstance().clearAllSelectedAnnotation();
        NucleicLayerManager.getInstance().clearAllSelectedAnnotation();
        StealOilLayerManager.getInstance().clearAllSelectedAnnotation();
        DriverHomeLayerManager.getInstance().clearAllSelectedAnnotation();

        // 清除PoiDetailView，单独处理
        if (poiDetailView != null) {
            // A detail view of type 1, from a search or POI tap, survives the reset and is shown
            // again below; any other type is removed.
            if (poiDetailView.getPoiType() != 1) {
                dismissPoiDetail();
            }
        }

        // 移除限行、禁行信息
        binding.portraitTrafficLimitDetailView.setVisibility(View.GONE);
        binding.portraitPolicyView.setVisibility(View.GONE);
        // Removes share and error-type views added by addPoiShareView and addErrorTypeSelectView.
        binding.bottomInfoLayout.removeAllViews();

        // 路况信息
        binding.portraitConstructionView.setVisibility(View.GONE);
        binding.driveConditionDetailView.setVisibility(View.GONE);

        binding.limit3dDetailView.setVisibility(View.GONE);
        binding.limitDetailView.setVisibility(View.GONE);

        binding.portraitFogDetailView.setVisibility(View.GONE);

        binding.menuView.menuLayout.setVisibility(View.VISIBLE);
        // If a type-1 detail view was kept, poiMode stays true and the controls stay hidden; only
        // when no detail view remains does showMapControls return to normal mode.
        if (poiDetailView != null) {
            poiDetailView.setVisibility(View.VISIBLE);
        } else {
            showMapControls();
        }

        // Clearing these observable values stops observers from re-showing a selection the panels
        // no longer display.
        viewModel.getMapSelectPoi().setValue(null);
        viewModel.getReverseGeocoder().setValue(null);
    }

    // 删除标记点，移除Poi Detail View
    public void dismissPoiDetail() {
        // The field is nulled before adjustBottomMargin runs so that it takes its no-panel branch
        // and resets the location button margin to 0 in portrait.
        poiDetailView = null;
        binding.layPoiDetail.removeAllViews();
        binding.layPoiDetail.setVisibility(View.GONE);
        PoiLayer.getInstance().clearSinglePoiItemLayer();

        adjustBottomMargin(0);
        binding.dlMapTools.setVisibility(View.VISIBLE);
        // The zoom scale reappears only when the setting allows it and the side menu panel is
        // collapsed; otherwise it stays as it was.
        if (NaviSettings.zoomShowEnable.getValue() &&
                binding.portraitMapMenuView.getSlideViewState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            binding.zvScale.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing when no detail view exists; otherwise asks the current view to reload its
     * address text.
     */
    public void refreshPoiDetail() {
        if (poiDetailView == null) {
            return;
        }
        poiDetailView.fetchAddress();
    }

    public void showAccidentProne(ZHGdTrafficEventInfo.GDAccidentProneModel.Model model) {
        // The reset must come before hideMapControls: resetPanels may call showMapControls, which
        // would otherwise undo poi mode.
        resetPanels();
        hideMapControls();
        // A kept type-1 detail view is hidden rather than removed, so resetPanels can show it
        // again when this card is dismissed.
        if (poiDetailView != null) {
            poiDetailView.setVisibility(View.GONE);
        }

        // The event position is converted with CoordinateConverter before it is used for the
        // marker and the camera.
        LatLng latLng = CoordinateConverter.toLatLng(model.getPosition());
        // 显示位置标记
        NaviMarkerManager.getInstance().showSelectedMarker(latLng);

        // 将地图视角移动到目的地居中展示
        ZHMap.getInstance().animateMove(latLng);

        binding.driveConditionDetailView.setAccidentProneInfo(model);
        binding.driveConditionDetailView.setVisibility(View.VISIBLE);
    }

    /**
     * Same sequence as showAccidentProne, but fills the shared drive-condition card with
     * traffic-event data instead of accident-prone data.
     */
    public void showGdTrafficEvent(ZHGdTrafficEventInfo.GDTrafficEventModel.DataBean dataBean) {
        resetPanels();
        hideMapControls();
        if (poiDetailView != null) {
            poiDetailView.setVisibility(View.GONE);
        }

        LatLng latLng = CoordinateConverter.toLatLng(dataBean.getPosition());
        // 显示位置标记
        NaviMarkerManager.getInstance().showSelectedMarker(latLng);

        // 将地图视角移动到目的地居中展示
        ZHMap.getInstance().animateMove(latLng);

        binding.driveConditionDetailView.setTrafficEventInfo(dataBean);
        binding.driveConditionDetailView.setVisibility(View.VISIBLE);
    }

    /**
     * Always replaces any existing detail view with a new one of the given type, in poi mode, and
     * leaves poiDetailView non-null for the caller.
     */
    public void showPoiDetailOfType(int type) {
        dismissPoiDetail();

        hideMapControls();

        createPoiDetailView();
        poiDetailView.setPoiType(type);
    }

    public void hideMapControls() {
        // The start-point layout is only hidden in landscape, matching showMapControls, which only
        // shows it in landscape.
        if (LayoutUtils.isLandscape()) {
            binding.startPointLay.setVisibility(View.GONE);
        }
        binding.btnRlMyLocation.setVisibility(View.GONE);
        binding.groupInfoDirect.setVisibility(View.GONE);
        binding.btnToolRoot.setVisibility(View.GONE);
        binding.btnLayLeftTop.setVisibility(View.GONE);
        binding.btnLayRightTop.setVisibility(View.GONE);
        binding.viewTips.setVisibility(View.GONE);

        // 切换到poi模式，更新偏移量
        poiMode = true;
        // Poi mode changes the landscape map centre, so the shift is recomputed right after the
        // flag flips.
        updateViewShift();
    }

    /**
     * Adds every path to the map and selects the first one, index 0.
     */
    public void showRoutes(ArrayList<MapNaviPath> pathlist) {
        map.addRoutes(pathlist);
        map.setSelectRoute(0);
    }

    public void scheduleAutoLock() {
        // While AppState.pendingSync is true no relock is scheduled; otherwise any pending task is
        // removed first so at most one is queued and the ten-second delay restarts on each call.
        if (!AppState.pendingSync) {
            AppState.getMainHandler().removeCallbacks(autoLockTask);
            AppState.getMainHandler().postDelayed(autoLockTask, 10 * 1000);
        }
    }

    /**
     * Any source other than R.id.btn_agree is treated as the disagree button.
     */
    public void onVoteClick(int source) {
        if (source == R.id.btn_agree) {
            // Toggles selection on the agree button; for example an unselected agree becomes
            // selected, shows toast 1000 and disables disagree, and a second tap deselects it,
            // shows 1001 and re-enables disagree.
            binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnAgree.setSelected(
                    !binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnAgree.isSelected());
            if (binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnAgree.isSelected()) {
                showVoteToast(1000);
                binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnDisagree.setEnabled(false);
            } else {
                showVoteToast(1001);
                binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnDisagree.setEnabled(true);
            }
        } else {
            // Mirror of the agree branch: selecting disagree shows 2000 and disables agree, and
            // deselecting shows 2001 and re-enables it, so both can never be selected at once.
            binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnDisagree.setSelected(
                    !binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnDisagree.isSelected());
            if (binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnDisagree.isSelected()) {
                showVoteToast(2000);
                binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnAgree.setEnabled(false);
            } else {
                showVoteToast(2001);
                binding.portraitConstructionView.getBinding().agreeAndBadView.getBinding().btnAgree.setEnabled(true);
            }
        }
    }

    /**
     * Needs a non-null poiDetailView. The primary action row is updated if visible; the secondary
     * row only if the primary is not; if neither is visible nothing changes.
     */
    public void updateFavoriteState(boolean b) {
        if (b) {
            // Favourite state uses the favorite_true text, orange colour and the "_s" icon.
            if (poiDetailView.getBinding().primaryActions.getRoot().getVisibility() == View.VISIBLE) {
                poiDetailView.getBinding().primaryActions.txtLabel
                        .setText(AppState.getAppResources().getString(R.string.zhnavi_favorite_true));
                poiDetailView.getBinding().primaryActions.txtLabel
                        .setTextColor(AppState.getAppResources().getColor(
                                R.color.text_color_n_4_2_104orange));
                poiDetailView.getBinding().primaryActions.picImage
                        .setBackground(AppState.getAppResources().getDrawable(
                                R.mipmap.zhnavi_icon_main_mark_s));
            } else {
                if (poiDetailView.getBinding().secondaryActions.getRoot().getVisibility() == View.VISIBLE) {
                    poiDetailView.getBinding().secondaryActions.txtLabel
                            .setText(AppState.getAppResources().getString(R.string.zhnavi_favorite_true));
                    poiDetailView.getBinding().secondaryActions.txtLabel
                            .setTextColor(AppState.getAppResources().getColor(
                                    R.color.text_color_n_4_2_104orange));
                    poiDetailView.getBinding().secondaryActions.picImage
                            .setBackground(AppState.getAppResources().getDrawable(
                                    R.mipmap.zhnavi_icon_main_mark_s));
                }
            }
        } else {
            // Non-favourite state uses the favorite_false text, grey colour and the "_n" icon.
            if (poiDetailView.getBinding().primaryActions.getRoot().getVisibility() == View.VISIBLE) {
                poiDetailView.getBinding().primaryActions.txtLabel
                        .setText(AppState.getAppResources().getString(R.string.zhnavi_favorite_false));
                poiDetailView.getBinding().primaryActions.txtLabel
                        .setTextColor(AppState.getAppResources().getColor(
                                R.color.text_color_n_2_1_002grey1_80));
                poiDetailView.getBinding().primaryActions.picImage
                        .setBackground(AppState.getAppResources().getDrawable(
                                R.mipmap.zhnavi_icon_main_mark_n));
            } else {
                if (poiDetailView.getBinding().secondaryActions.getRoot().getVisibility() == View.VISIBLE) {
                    poiDetailView.getBinding().secondaryActions.txtLabel
                            .setText(AppState.getAppResources().getString(R.string.zhnavi_favorite_false));
                    poiDetailView.getBinding().secondaryActions.txtLabel
                            .setTextColor(AppState.getAppResources().getColor(
                                    R.color.text_color_n_2_1_002grey1_80));
                    poiDetailView.getBinding().secondaryActions.picImage
                            .setBackground(AppState.getAppResources().getDrawable(
                                    R.mipmap.zhnavi_icon_main_mark_n));
                }
            }
        }
    }

    /**
     * Binding needs a detail view already created; with no view or a null item the call returns
     * without changes.
     */
    public void bindPoiItem(PoiItem poiItem) {
        if (null == poiDetailView) {
            return;
        }

        if (poiItem == null) {
            return;
        }

        // Epidemic checking is turned on only when the type name contains the exact literal shown,
        // and explicitly off otherwise so a reused view does not keep an older setting.
        if (poiItem.getTypeName().contains("城;区")) {
            poiDetailView.setNeedCheckEpidemic(true);
        } else {
            poiDetailView.setNeedCheckEpidemic(false);
        }
        poiDetailView.setPoiData(poiItem);
        // The single-POI layer is drawn only outside locked camera mode and only for type-1 detail
        // views.
        if (CameraController.getInstance().getLockMode() != MapLockState.LOCK) {
            if (poiDetailView.getPoiType() == 1) {
                PoiLayer.getInstance().showSinglePoiItemLayer(poiItem);
            }
        }
        // Favourite state is found by converting the POI to a FavoriteBean and looking it up in
        // the global favourites list held by the global view model.
        FavoriteBean currentPOIFavorite = ZHNaviDataTransformUtil.poi2Favorite(poiItem);
        List<FavoriteBean> favorites = globalViewModel.getFavoriteLiveData().getValue();
        boolean exist = FavoriteUtil.getInstance().CheckFavoriteExist(favorites, currentPOIFavorite);
        if (exist) {
            updateFavoriteState(true);
        } else {
            updateFavoriteState(false);
        }

        List<PoiItem> list = poiItem.getChildren();
        // Sub-POIs are shown only for a non-empty child list; null or empty hides the sub-POI row.
        if (list != null && list.size() > 0) {
            poiDetailView.getBinding().subPoiView.setVisibility(View.VISIBLE);
            poiDetailView.getBinding().subPoiView.updateData(list, false);
            // The listener is replaced on every bind, so it always refers to the current detail
            // view through the poiDetailView field.
            poiDetailView.getBinding().subPoiView.setOnSubPoiClickListener(
                    new SubPoiViewExtend.OnSubPoiExtendClickListener() {
                        @Override
                        public void onSubPoiClick(View v, PoiItem item) {
                            // Selecting a child draws it on the POI layer, centres the map on it
                            // and rebinds the detail view to the child without rebuilding the
                            // sub-POI list.
                            v.setSelected(true);
                            PoiLayer.getInstance().showSinglePoiItemLayer(item);
                            PoiLayer.getInstance().selectPoiItem(item);

                            map.setMapCenter(item.getPosition());

                            poiDetailView.setPoiData(item);
                            poiDetailView.fetchAddress();

                            // Favourite state is recomputed for the child, since it may differ
                            // from its parent.
                            FavoriteBean currentPOIFavorite = ZHNaviDataTransformUtil.poi2Favorite(item);
                            List<FavoriteBean> favorites = globalViewModel.getFavoriteLiveData().getValue();
                            boolean exist = FavoriteUtil.getInstance().CheckFavoriteExist(favorites, currentPOIFavorite);
                            if (exist) {
                                updateFavoriteState(true);
                            } else {
                                updateFavoriteState(false);
                            }
                        }
                    });
        } else {
            poiDetailView.getBinding().subPoiView.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new detail view and attaches it; callers normally call dismissPoiDetail first, as
     * showPoiDetailOfType does, because this method adds a view without removing older ones.
     */
    public void createPoiDetailView() {
        poiDetailView = new MapPoiDetailView(AppState.getAppContext());
        RelativeLayout.LayoutParams layoutParams;
        // Landscape uses a panel of content width and full height; portrait uses a full-width
        // panel of content height, both aligned to the parent bottom.
        if (LayoutUtils.isLandscape()) {
            layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.layPoiDetail.addView(poiDetailView, layoutParams);
        binding.layPoiDetail.setVisibility(View.VISIBLE);

        poiDetailView.setListener(new MapPoiDetailView.PoiItemListener() {
            @Override
            public void onSubPoiClick(PoiItem subPoi) {

            }

            @Override
            public void onServiceClick(PoiItem item, int type) {
                if (driverHomeListener != null) {
                    driverHomeListener.onPoiAction(item, type);
                }
            }
        });


        // The same clickListener is wired to the view and its three action rows, so the click
        // handler must tell them apart by view id.
        poiDetailView.getBinding().setOnClickListener(clickListener);
        poiDetailView.getBinding().primaryActions.setOnClickListener(clickListener);
        poiDetailView.getBinding().secondaryActions.setOnClickListener(clickListener);
        poiDetailView.getBinding().extraActions.setOnClickListener(clickListener);

        poiDetailView.setPoiSlidListener(new MapPoiDetailView.PoiPanelListener() {
            @Override
            public void onPanelExpanded() {
                // While the panel is expanded the menu, map tools and zoom scale are hidden so
                // they do not sit over it.
                binding.menuView.menuLayout.setVisibility(View.GONE);
                binding.dlMapTools.setVisibility(View.GONE);
                binding.zvScale.setVisibility(View.GONE);
            }

            @Override
            public void onPanelCollapsed() {
                binding.menuView.menuLayout.setVisibility(View.VISIBLE);
                binding.dlMapTools.setVisibility(View.VISIBLE);
                // Same zoom-scale rule as dismissPoiDetail: visible only when enabled and the side
                // menu panel is collapsed.
                if (NaviSettings.zoomShowEnable.getValue() &&
                        binding.portraitMapMenuView.getSlideViewState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    binding.zvScale.setVisibility(View.VISIBLE);
                }
            }
        });

        poiDetailView.setOnPanelChangeListener(new MapPoiDetailView.PanelHeightListener() {
            @Override
            public void onHeightChanged(int height) {
                // Each panel height change moves the my-location button so it stays just above the
                // panel.
                adjustBottomMargin(height);
            }
        });
    }

    /**
     * The share view goes into bottomInfoLayout with the same orientation-dependent layout as the
     * detail view; resetPanels removes it with the other bottom views.
     */
    public void addPoiShareView(PoiItem poiItem) {
        MapPoiShareView shareView = new MapPoiShareView(AppState.getAppContext(), poiItem);
        RelativeLayout.LayoutParams layoutParams;
        if (LayoutUtils.isLandscape()) {
            layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.bottomInfoLayout.addView(shareView, layoutParams);
        shareView.setOnClickListener(clickListener);
    }

    /**
     * Built like the share view; the click listener is set on its binding, so its buttons report
     * through clickListener.
     */
    public void addErrorTypeSelectView() {
        MapErrorTypeSelectView selectView = new MapErrorTypeSelectView(AppState.getAppContext());
        RelativeLayout.LayoutParams layoutParams;
        if (LayoutUtils.isLandscape()) {
            layoutParams = new RelativeLayout.LayoutParams(WRAP_CONTENT, MATCH_PARENT);
        } else {
            layoutParams = new RelativeLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        }
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        binding.bottomInfoLayout.addView(selectView, layoutParams);
        selectView.getBinding().setOnClickListener(clickListener);
    }

    public void adjustBottomMargin(int height) {
        // Only portrait adjusts the margin; in landscape the panel sits beside the map and the
        // button is left as is.
        if (!LayoutUtils.isLandscape()) {
            if (binding.layPoiDetail.getVisibility() == View.VISIBLE && poiDetailView != null) {
                RelativeLayout.LayoutParams myLocationLayoutParams = (RelativeLayout.LayoutParams) binding.rlMyLocation.getLayoutParams();
                // Margin is the panel height plus the zhnavi_dp_54 dimension minus zhnavi_dp_90;
                // for example, if those resolve to 108 px and 180 px, a 600 px panel gives 528 px.
                myLocationLayoutParams.bottomMargin = height + AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_dp_54)
                        - AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_dp_90);
                binding.rlMyLocation.setLayoutParams(myLocationLayoutParams);
            } else {
                RelativeLayout.LayoutParams myLocationLayoutParams = (RelativeLayout.LayoutParams) binding.rlMyLocation.getLayoutParams();
                myLocationLayoutParams.bottomMargin = 0;
                binding.rlMyLocation.setLayoutParams(myLocationLayoutParams);
            }
        }
    }

    // 根据poi模式调整地图中心偏移
    public void updateViewShift() {
        // Portrait always keeps the map centre in the middle, whether or not poi mode is on.
        if (AppState.isPortrait()) {
            ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);       // 中心位置
        } else {
            if (poiMode) {
                int[] widthHeight = LayoutUtils.getScreenWH();
                int panelHeight = AppState.getAppResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);

                // The centre is placed in the middle of the space left beside the panel; for
                // example, with a second screen value of 1080 and a 600 px panel, (1080 - 600) / 2
                // + 600 = 840, giving a ratio of about 0.78.
                float offset = (widthHeight[1] - panelHeight) / 2.0f + panelHeight;
                float offsetXRatio = offset / widthHeight[1];
                ZHMap.getInstance().setViewShiftXY(offsetXRatio, 0.5f);
            } else {
                ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
            }
        }
    }

    /**
     * Removes any queued auto-lock task so an open card is not cleared by the timer.
     */
    public void cancelAutoLock() {
        AppState.getMainHandler().removeCallbacks(autoLockTask);
    }

    public MapPoiDetailView getPoiDetailView() {
        return poiDetailView;
    }

    /**
     * Implemented by the host to act on service buttons in the detail view; type is passed through
     * unchanged from the view.
     */
    public interface DriverHomeListener {
        void onPoiAction(PoiItem poiItem, int type);
    }

    /**
     * Restores the normal layout and leaves poi mode; btnToolRoot and btnLayRightTop stay hidden
     * here just as in hideMapControls.
     */
    public void showMapControls() {
        if (LayoutUtils.isLandscape()) {
            binding.startPointLay.setVisibility(View.VISIBLE);
        }
        binding.btnRlMyLocation.setVisibility(View.VISIBLE);

        boolean onNavi = AppState.pendingSync;
        if (!LayoutUtils.isLandscape()) {

            // The help direction group shows only in portrait and only while the first-start help
            // setting is true.
            if (NaviSettings.firstStartMapHelp.getValue()) {
                binding.groupInfoDirect.setVisibility(View.VISIBLE);
            } else {
                binding.groupInfoDirect.setVisibility(View.GONE);
            }


        } else {
            binding.groupInfoDirect.setVisibility(View.GONE);
        }
        binding.btnToolRoot.setVisibility(View.GONE);
        binding.btnLayLeftTop.setVisibility(View.VISIBLE);
        binding.btnLayRightTop.setVisibility(View.GONE);
        binding.viewTips.setVisibility(View.VISIBLE);
        poiMode = false;
        updateViewShift();
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Only the detail views created after this call report to the new listener, since they read
     * the field when a service button is clicked.
     */
    public void setOnDriverHomeBtnClickListener(DriverHomeListener driverHomeListener) {
        this.driverHomeListener = driverHomeListener;
    }

    public boolean isPoiMode() {
        return poiMode;
    }

    public void showCarInfo(CarBean carBean) {
        // A null car shows the empty-vehicle layout; otherwise the purpose chooses between the car
        // and truck layouts, exactly one being visible.
        if (carBean == null) {
            binding.menuView.noCarLayout.setVisibility(View.VISIBLE);
            binding.menuView.carLayout.setVisibility(View.GONE);
            binding.menuView.truckLayout.setVisibility(View.GONE);
        } else {
            if (carBean.purpose == CarBean.PurposeType.car) {
                binding.menuView.noCarLayout.setVisibility(View.GONE);
                binding.menuView.carLayout.setVisibility(View.VISIBLE);
                binding.menuView.truckLayout.setVisibility(View.GONE);
                binding.menuView.carPlateText.setText(
                        Utils.getSimplifiedPlateNumber(carBean.plateCity + carBean.plateNumber));
            } else {
                binding.menuView.noCarLayout.setVisibility(View.GONE);
                binding.menuView.carLayout.setVisibility(View.GONE);
                binding.menuView.truckLayout.setVisibility(View.VISIBLE);
                binding.menuView.truckPlateText.setText(
                        Utils.getSimplifiedPlateNumber(carBean.plateCity + carBean.plateNumber));

                // 当前载重信息
                if (VehicleUtil.isExceedWeight()) {
                    binding.menuView.truckWeightText.setBackgroundResource(R.mipmap.zhnavi_icon_map_overweight);
                    binding.menuView.truckWeightText.setText("");
                } else {
                    binding.menuView.truckWeightText.setBackgroundResource(R.mipmap.zhnavi_icon_map_parameter_n);
                    // Main state shows currentWeight and any other state shows trainCurrentWeight,
                    // each divided by 1000 with a "t" suffix; for example a value of 18000 shows
                    // as "18t".
                    if (carBean.truckState == CarBean.TruckState.MAIN) {
                        binding.menuView.truckWeightText.setText(BundleHelper.newBuilder("").append(carBean.currentWeight / 1000).append("t").toString());
                    } else {
                        binding.menuView.truckWeightText.setText(BundleHelper.newBuilder("").append(carBean.trainCurrentWeight / 1000).append("t").toString());
                    }
                }
            }
        }
    }

    public void showRegulation(RegulationInfoBean msg) {
        // Results are applied only to the POI still shown; a missing detail view, missing POI or
        // different position drops the message.
        if (poiDetailView != null) {
            PoiItem currentPoi = poiDetailView.getPoiItemDetail();
            if (currentPoi == null) {
                return;
            }
            // Latitude is compared with reg_y and longitude with reg_x using exact equality, so
            // the message must carry the very coordinates of the shown POI.
            if (currentPoi.getPosition().latitude != msg.reg_y || currentPoi.getPosition().longitude != msg.reg_x) {
                return;
            }

            boolean zhmapLimit = msg.result;
            int regulationCount = msg.regulationCount;
            poiDetailView.setLimitState(zhmapLimit, regulationCount);
        }
    }

    /**
     * Follows the same reset, marker and camera steps as showAccidentProne, passing msg.type to
     * the construction view as the event index.
     */
    public void showTrafficEvent(TrafficEventInfoBean msg) {
        int eventIndex = msg.type;
        ZHTrafficEventInfo info = msg.trafficEventInfo;

        resetPanels();
        hideMapControls();
        if (poiDetailView != null) {
            poiDetailView.setVisibility(View.GONE);
        }

        LatLng latLng = CoordinateConverter.toLatLng(info.ndsPoint.toPoint());

        // 显示位置标记
        NaviMarkerManager.getInstance().showSelectedMarker(latLng);

        // 将地图视角移动到目的地居中展示
        ZHMap.getInstance().animateMove(latLng);

        binding.portraitConstructionView.updateInfo(eventIndex, info);
        binding.portraitConstructionView.setVisibility(View.VISIBLE);

        // The auto-lock timer is cancelled so the event card is not cleared while it is being
        // read.
        cancelAutoLock();
    }

    /**
     * The icon is chosen from weather type and day or night, and the temperature is shown with a
     * degree-Celsius suffix.
     */
    public void showWeather(WeatherInfoBean msg) {
        binding.imageWeather.setBackgroundResource(WeatherUtil.getWeatherPicNoSharp(msg.weatherType, msg.isDay));
        binding.txtTemperature.setText(BundleHelper.newBuilder("")
                .append(msg.tmperature).append("\u00b0C").toString());
    }

    /**
     * A null POI is ignored. Otherwise the map is centred on it, a type-1 detail view is created
     * and bound, and the favourite row is then set to its favourite appearance.
     */
    public void showPoi(PoiItem poiItem) {
        if (poiItem == null) {
            return;
        }
        map.setMapCenter(poiItem.getPosition());
        // 显示POI详情
        showPoiDetailOfType(1);
        bindPoiItem(poiItem);
        // 更新收藏状态信息
        updateFavoriteState(true);
        // 取消自动锁定
        cancelAutoLock();
    }

    /**
     * A failed search changes nothing, and any detail view already open stays.
     */
    public void showReverseGeocodeResult(ReverseGeocoderModel msg) {
        if (msg.searchStatus == SearchStatus.FAILURE) {
            return;
        }

        if (poiDetailView != null) {
            dismissPoiDetail();
        }

        // In locked camera mode the panels are fully reset and a type-0 view is built; resetPanels
        // runs after the dismiss above, so with no detail view it briefly calls showMapControls
        // before hideMapControls re-enters poi mode.
        if (CameraController.getInstance().getLockMode() == MapLockState.LOCK) {
            resetPanels();
            hideMapControls();
            createPoiDetailView();
            poiDetailView.setPoiType(0);
        } else {
            // 显示POI详情
            showPoiDetailOfType(1);
        }

        // START binds the item and stops the auto-lock timer; SUCCESS binds and reloads the
        // address; any other status leaves the new view unbound.
        if (msg.searchStatus == SearchStatus.START) {
            bindPoiItem(msg.poiBean);

            cancelAutoLock();
        } else if (msg.searchStatus == SearchStatus.SUCCESS) {
            bindPoiItem(msg.poiBean);
            poiDetailView.fetchAddress();
        }
    }
}
