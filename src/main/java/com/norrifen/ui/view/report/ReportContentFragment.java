/*
 * Shows one location report on a shared map, either as an editable form for a new report or as a
 * read-only view of an existing one. onCreate reads the type, mode and existing report from the
 * fragment arguments and seeds the view model with a point at the current map center. initViews
 * then builds the panel for that type and routes its buttons to onClick. Choosing a location
 * switches to a region chooser: reverse-geocode results from the view model's LiveData fill in the
 * address, and the confirm button copies the selected point into poiItem. Submit and delete
 * requests go through ReportManage, whose NetResultCallback closes the screen, and onDestroy
 * resets the map singletons this screen changed.
 */
package com.norrifen.ui.view.report;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.ZHMap;
import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportInfoBase;
import com.ellaza.android.report.ReportInfoGasStation;
import com.ellaza.android.report.ReportInfoLimitRegion;
import com.ellaza.android.report.ReportInfoOilStealing;
import com.ellaza.android.report.ReportInfoOther;
import com.ellaza.android.report.ReportInfoParking;
import com.ellaza.android.report.ReportManage;
import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentReportContentBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.config.NaviSettings;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.DayNightManager;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCameraDialog;
import com.norrifen.ui.view.report.constomview.ReportAccidentView;
import com.norrifen.ui.view.report.constomview.ReportAddressErrorView;
import com.norrifen.ui.view.report.constomview.ReportBaseView;
import com.norrifen.ui.view.report.constomview.ReportCheckCarView;
import com.norrifen.ui.view.report.constomview.ReportConstructionView;
import com.norrifen.ui.view.report.constomview.ReportDangerView;
import com.norrifen.ui.view.report.constomview.ReportInfoUpdateView;
import com.norrifen.ui.view.report.constomview.ReportJamView;
import com.norrifen.ui.view.report.constomview.ReportLimitAreaView;
import com.norrifen.ui.view.report.constomview.ReportLimitInfoView;
import com.norrifen.ui.view.report.constomview.ReportMaintainPointView;
import com.norrifen.ui.view.report.constomview.ReportPoiNonExistenceView;
import com.norrifen.ui.view.report.constomview.ReportRegionChooseView;
import com.norrifen.ui.view.report.constomview.ReportRoadAddView;
import com.norrifen.ui.view.report.constomview.ReportRoadBlockedView;
import com.norrifen.ui.view.report.constomview.ReportRoadClosureView;
import com.norrifen.ui.view.report.constomview.ReportRoadPondingView;
import com.norrifen.ui.view.report.constomview.ReportTollStationView;
import com.norrifen.ui.view.report.constomview.ReportViolationPointView;
import com.norrifen.ui.viewmodel.report.ReportContentViewModel;
import com.norrifen.util.LayoutUtils;
import com.norrifen.util.MapUtils;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.report.ReportUtil;
import app.navi.trail.AppUtils;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;

/**
 * Serves as the click listener for the panel and chooser buttons, as the ReportManage result
 * listener and as the chooser's limit-area listener. initViews registers all three, and onDestroy
 * removes the ReportManage registration.
 */
public class ReportContentFragment extends BaseFragment<ZhnaviFragmentReportContentBinding> implements View.OnClickListener, ReportManage.ReportManageListener, ReportRegionChooseView.LimitAreaChangeListener {
    //ui
    private ReportBaseView reportView;
    //变量
    private int reportType;
    /**
     * False means read-only display of an existing report: initViews then fills the panel from
     * reportInfo and centers the map on it.
     */
    private boolean editMode = false;
    /**
     * Existing report taken from the serializable argument. It stays null when there are no
     * arguments. centerMapOnReport and onDeleteClick both read it.
     */
    private ReportInfoBase reportInfo;
    /**
     * Vertical map view shift as a fraction between 0 and 1. centerMapOnReport computes it once
     * the footer height is known.
     */
    private float viewShift = 0.0f;

    private ReportContentViewModel viewModel;
    /**
     * Location last confirmed in the chooser. showMapPicker reads it to refill the address and
     * refit the map, so backing out of the chooser restores this point instead of the one being
     * browsed.
     */
    private PoiItem poiItem;
    /**
     * Guards against repeated taps. submitting is set on the first report tap and cleared by a
     * successful submit callback; deleting is set by a delete tap and cleared by a successful
     * delete callback.
     */
    private Boolean submitting = false, deleting = false;

    /**
     * Pops one entry off the navigation back stack, returning to the screen that opened this one.
     */
    private void navigateBack() {
        NavController navController = NavHostFragment.findNavController(ReportContentFragment.this);
        navController.popBackStack();
    }

    /**
     * Leaves the location chooser and restores the report panel. When a POI is present, the method
     * writes its address, sets the map elevation to 90 and fits a zero-size Rect into the screen
     * area the panel leaves free. That Rect is built from the integer parts of the POI's longitude
     * and latitude. The method then marks the POI. The visibility changes at the end run even when
     * poiItem is null.
     */
    private void showMapPicker() {
        if (poiItem != null) {
            reportView.binding.addressText.setText(poiItem.getAddress());
            Rect startRect = new Rect((int) poiItem.getPosition().getLongitude(), (int) poiItem.getPosition().getLatitude(), (int) poiItem.getPosition().getLongitude(), (int) poiItem.getPosition().getLatitude());
            int[] windowSize = LayoutUtils.getScreenWH();
            Rect endRect = new Rect();
            // In portrait the free area runs from below the status bar down to the top of the
            // panel. In landscape it starts at the panel's right edge and takes its other bounds
            // from the screen size.
            if (isPortrait()) {
                endRect.left = 0;
                endRect.top = AppUtils.getStatusBarHeight(getContext());
                endRect.right = windowSize[0];
                endRect.bottom = windowSize[1] - reportView.getHeight();
            } else {
                endRect.left = reportView.getWidth();
                endRect.top = 0;
                endRect.bottom = windowSize[0];
                endRect.right = windowSize[1];
            }
            ZHMap.getInstance().setElevation(90);
            MapUtils.appropriateSpace(endRect, !isPortrait());
            ZHMap.getInstance().fitWorldAreaToRect(startRect, endRect);
            NaviMarkerManager.getInstance().showSelectedMarker(poiItem.getPosition());
        }
        binding.regionChooseView.setVisibility(View.GONE);
        binding.locationIcon.setVisibility(View.GONE);
        reportView.setVisibility(View.VISIBLE);
    }

    /**
     * Applies a reverse-geocode result. The chooser and the view model take the new POI on every
     * non-null result. The panel address is replaced only while it still shows the loading string
     * and the new address is non-empty. Example: text showing the loading string plus an address
     * "X" becomes "X"; text already holding an address stays as it is.
     */
    private void onGeocodeResult(ReverseGeocoderModel model) {
        if (model != null && model.poiBean != null) {
            binding.regionChooseView.setPoi(model.poiBean);
            viewModel.setSelectedPoi(model.poiBean);
            String value = reportView.binding.addressText.getText().toString();
            if (value.equals(AppState.getAppResources().getString(R.string.zhnavi_route_inverse_geocode_loading)) && !TextUtils.isEmpty(model.poiBean.getAddress())) {
                reportView.binding.addressText.setText(model.poiBean.getAddress());
            }
        }
    }

    /**
     * Last photo URI taken from a result intent. Request code 3 falls back to this value when its
     * intent carries no data.
     */
    Uri photoUri;

    /**
     * Compresses the picked image into a file, shows it in the panel's photo icon and stores it in
     * the view model. The submit branches in onClick read its path from there, and the camera
     * button uses it to choose between the preview screen and the capture dialog. A null URI does
     * nothing.
     */
    private void handlePhotoUri(Uri imageUri) {
        if (imageUri == null) {
            return;
        }
        File file = new CompressHelper.Builder(getContext()).build().compressToFile(imageUri);
        ZHGlideHelper.loadUrl(getContext(), file, reportView.binding.photoIcon);
        viewModel.setAttachmentFile(file);
    }

    /**
     * Centers the map on the existing report only after layout, because the footer height it needs
     * is not known before the first layout pass.
     */
    private void centerMapOnReport() {
        int[] windowSize = LayoutUtils.getScreenWH();
        binding.bottomPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs once; otherwise every later layout pass
                // would recompute the shift and re-center the map.
                binding.bottomPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = windowSize[1];
                // The footer's half-height is taken as a fraction of screen size index 1 and
                // subtracted from the middle. Example: a 600 px footer on 2000 px gives 0.5 -
                // 600/2/2000 = 0.35. The next line keeps two decimals.
                viewShift = 0.5f - binding.footerLayout.getHeight() / 2.0f / height;
                viewShift = Math.round(viewShift * 100) / 100.0f;
                // Posted to the main handler so the map calls run after this layout callback has
                // returned.
                AppState.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (isPortrait()) {
                            ZHMap.getInstance().setViewShiftXY(0.5f, viewShift);
                        } else {
                            // Landscape shifts both axes. X is the midpoint of the space beyond a
                            // 310dp panel, as a fraction of index 1. Y is the midpoint of the
                            // space below the status bar, as a fraction of index 0. Example: index
                            // 1 = 1920 and a panel of 620 px give (1920 - 620) / 2 + 620 = 1270,
                            // and 1270 / 1920 ≈ 0.66.
                            int[] windowSize = LayoutUtils.getScreenWH();
                            int shiftSpace = (windowSize[1] - LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_310)) / 2 + LayoutUtils.getPxByDimens(R.dimen.zhnavi_dp_310);
                            float viewShiftHigh = (float) (shiftSpace) / windowSize[1];
                            shiftSpace = (windowSize[0] - AppUtils.getStatusBarHeight(getContext())) / 2 + AppUtils.getStatusBarHeight(getContext());
                            float viewShiftLent = (float) (shiftSpace) / windowSize[0];
                            ZHMap.getInstance().setViewShiftXY(viewShiftHigh, viewShiftLent);
                        }

                        // LatLng takes latitude first. reportInfo is non-null here because
                        // initViews checks it before calling centerMapOnReport.
                        LatLng touchPoint = new LatLng(reportInfo.getLat(), reportInfo.getLon());
                        ZHMap.getInstance().setMapCenter(touchPoint);
                        NaviMarkerManager.getInstance().showSelectedMarker(touchPoint);
                    }
                });
            }
        });
    }

    /**
     * Sends one delete request for the existing report, by type and id. The deleting flag blocks
     * repeat requests until the success callback clears it, and nothing happens without
     * reportInfo.
     */
    public void onDeleteClick(View view) {
        if (reportInfo != null) {
            if (!deleting) {
                deleting = true;
                ReportManage.nativeDeleteDataByid(reportType, reportInfo.getId());
            }
        }
    }

    /**
     * Result from ReportManage. A code of 0 takes the success branches. get_type 1 answers a submit
     * and 2 answers a delete.
     */
    @Override
    public void NetResultCallback(int type, int code, ReportDelegateBack back) {
        if (code == 0) {
            if (back.get_type() == 1) {
                //提交上报回调
                navigateBack();
                // A success code while offline shows the network toast instead of the success
                // text.
                if (!NetManager.getInstance().isConnect()) {
                    ToastUtil.showToast(R.string.zhnavi_report_toast_network);
                } else {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_success));
                }
                submitting = false;
            } else if (back.get_type() == 2) {
                //删除上报点回调
                NavController navController = NavHostFragment.findNavController(this);
                // The previous entry is read before popBackStack, because after the pop it is no
                // longer the previous entry. The flag lets that screen learn that an item was
                // deleted.
                SavedStateHandle savedStateHandle = navController.getPreviousBackStackEntry().getSavedStateHandle();
                savedStateHandle.set("REPORT_LIST_ITEM_DELETE", true);
                navController.popBackStack();
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_delete_success));
                deleting = false;
            }
        } else {
            // A failed submit still closes the screen and shows the network toast. A failed delete
            // leads to no action in this method.
            if (back.get_type() == 1) {
                navigateBack();
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_report_toast_network));
            }
        }
    }

    @Override
    public void onLimitAreaChanged(int which) {
        viewModel.setMediaType(which);
        viewModel.setMediaIndex(which);
        ReportUtil.getInstance().showCircleOverlay(which);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_report_content;
    }

    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    protected void initViews() {
        boolean edit = editMode;
        reportView = ReportUtil.getInstance().getReportDetailView(reportType);
        RelativeLayout.LayoutParams params = null;
        if (isPortrait()) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        }
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        reportView.setEditMode(edit);
        binding.footerLayout.addView(reportView, params);

        // Read-only mode with a report shows the stored position and detail, or a placeholder
        // string when the detail is empty, then centers the map and loads the rest of the detail
        // by id.
        if (!editMode && reportInfo != null) {
            reportView.binding.addressText.setText(reportInfo.getPosition());
            if (TextUtils.isEmpty(reportInfo.getDetail())) {
                reportView.binding.detailDescText.setText(AppState.getAppResources().getString(R.string.zhnavi_report_detail_no_exit));
            } else {
                reportView.binding.detailDescText.setText(reportInfo.getDetail());
            }
            centerMapOnReport();
            reportView.loadDetail(reportInfo.getId());
        }
        reportView.setOnBtnBackClickListener(this);
        reportView.setOnBtnCameraClickListener(this);
        reportView.setOnBtnChoosePointClickListener(this);
        reportView.setOnBtnReportClickListener(this);
        // The delete button goes to onDeleteClick rather than onClick.
        reportView.setOnBtnDeleteClickListener(this::onDeleteClick);
        binding.regionChooseView.setOnBtnBackClickListener(this);
        binding.regionChooseView.setOnBtnConfirmClickListener(this);
        binding.regionChooseView.setOnBtnLimitAreaChangeListener(this);
        binding.setOnClickListener(this);
        // ReportManage keeps this fragment as its listener until onDestroy removes it.
        ReportManage.setReportManageListener(this);
        // Replays the view model's current geocode value into the newly built panel;
        // onGeocodeResult ignores null.
        onGeocodeResult(viewModel.getTouchUpLiveData().getValue());
        if (NaviSettings.zoomShowEnable.getValue()) {
            binding.zoomView.setVisibility(View.VISIBLE);
        } else {
            binding.zoomView.setVisibility(View.GONE);
        }
        // The view model outlives the view, so a photo picked earlier is shown again after the
        // panel is rebuilt.
        if (viewModel.getAttachmentFile() != null) {
            ZHGlideHelper.loadUrl(getContext(), viewModel.getAttachmentFile(), reportView.binding.photoIcon);
        }
        // Portrait resets the map offset; landscape shifts it by the pixel size of a 300dp
        // dimension.
        if (isPortrait()) {
            resetMapShift();
        } else {
            shiftMapByOffset(getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300));
        }
    }

    /**
     * Handles image results. A canceled result is ignored. Request code 1 needs a URI in the
     * intent. Code 3 uses the intent's URI when present and otherwise the stored photoUri, and
     * handlePhotoUri returns if that is still null. Other request codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        switch (requestCode) {
            case 1:
                if (data == null || data.getData() == null) {
                    return;
                }
                photoUri = data.getData();
                handlePhotoUri(photoUri);
                break;
            case 3:
                if (data != null && data.getData() != null) {
                    photoUri = data.getData();
                }
                handlePhotoUri(photoUri);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The checks below are separate ifs rather than an else-if chain; each id matches at most
        // one of them.
        int id = v.getId();
        if (id == R.id.btn_back) {
            navigateBack();
        }
        // Switches to the chooser: clears the selected marker, turns on region mode only for type
        // 103, hides the panel and shows the center location icon.
        if (id == R.id.btn_position) {
            NaviMarkerManager.getInstance().clearSelectedMarker();
            if (reportType == 103) {
                binding.regionChooseView.setRegion(true);
            } else {
                binding.regionChooseView.setRegion(false);
            }
            binding.regionChooseView.setVisibility(View.VISIBLE);
            reportView.setVisibility(View.GONE);
            binding.locationIcon.setVisibility(View.VISIBLE);

        }
        if (id == R.id.btn_camera) {
            // With a photo already attached, this opens the photo detail screen and passes the
            // file path. Otherwise it shows the camera dialog, whose listener receives this
            // fragment and the dialog.
            if (viewModel.getAttachmentFile() != null) {
                Bundle args = new Bundle();
                args.putString("REPORT_PHOTO_PATH", viewModel.getAttachmentFile().getPath());
                NavigateUtil.navigate(this, R.id.reportContentFragment, R.id.action_reportContentFragment_to_reportPhotoDetailFragment, args);
            } else {
                ZHCameraDialog photoDialog = new ZHCameraDialog(getContext());
                ReportContentPhotoListener listener = new ReportContentPhotoListener(this, photoDialog);
                photoDialog.setOnClickCameraListener(listener);
                photoDialog.show();
            }
        }
        if (id == R.id.btn_report) {
            // A second tap while submitting is true returns at once; only a successful submit
            // callback clears the flag.
            if (!submitting) {
                submitting = true;
            } else {
                return;
            }
            // Every branch fills an info object the same way. It copies the detail text from the
            // edit field, the selected POI's address and coordinates when present, and the
            // attached photo path, then passes the object to the panel and to ReportUtil.onReport
            // with the type. Most branches reuse the object held by the type's panel view, while
            // types 113, 110, 109 and 108 build a new one.
            if (reportType == 200) {
                ReportInfoBase accidentInfo = ((ReportAccidentView) reportView).accidentInfo;
                accidentInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    accidentInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    accidentInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    accidentInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    accidentInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(accidentInfo);
                ReportUtil.getInstance().onReport(accidentInfo, reportType);
            } else if (reportType == 201) {
                ReportInfoBase constructInfo = ((ReportConstructionView) reportView).constructInfo;
                constructInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    constructInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    constructInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    constructInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    constructInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(constructInfo);
                ReportUtil.getInstance().onReport(constructInfo, reportType);
            } else if (reportType == 202) {
                ReportInfoBase jamInfo = ((ReportJamView) reportView).jamInfo;
                jamInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    jamInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    jamInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    jamInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    jamInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(jamInfo);
                ReportUtil.getInstance().onReport(jamInfo, reportType);
            } else if (reportType == 203) {
                ReportInfoBase dangerInfo = ((ReportDangerView) reportView).dangerInfo;
                dangerInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    dangerInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    dangerInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    dangerInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    dangerInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(dangerInfo);
                ReportUtil.getInstance().onReport(dangerInfo, reportType);
            } else if (reportType == 204) {
                ReportInfoBase closureInfo = ((ReportRoadClosureView) reportView).reportInfoClosure;
                closureInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    closureInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    closureInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    closureInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    closureInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(closureInfo);
                ReportUtil.getInstance().onReport(closureInfo, reportType);
            } else if (reportType == 205) {
                ReportInfoBase waterInfo = ((ReportRoadPondingView) reportView).reportInfoWater;
                waterInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    waterInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    waterInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    waterInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    waterInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(waterInfo);
                ReportUtil.getInstance().onReport(waterInfo, reportType);
            } else if (reportType == 113) {
                ReportInfoBase otherInfo = new ReportInfoOther();
                otherInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    otherInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    otherInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    otherInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    otherInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(otherInfo);
                ReportUtil.getInstance().onReport(otherInfo, reportType);
            } else if (reportType == 206) {
                ReportInfoBase blockedRoadInfo = ((ReportRoadBlockedView) reportView).blockedRoadInfo;
                blockedRoadInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    blockedRoadInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    blockedRoadInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    blockedRoadInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    blockedRoadInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(blockedRoadInfo);
                ReportUtil.getInstance().onReport(blockedRoadInfo, reportType);
            } else if (reportType == 111) {
                ReportInfoBase roadInfo = ((ReportRoadAddView) reportView).roadInfo;
                roadInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    roadInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    roadInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    roadInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    roadInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(roadInfo);
                ReportUtil.getInstance().onReport(roadInfo, reportType);
            } else if (reportType == 103) {
                // Type 103 also writes the chooser index stored by onLimitAreaChanged into height
                // and width.
                ReportInfoLimitRegion limitRegionInfo = ((ReportLimitAreaView) reportView).limitRegionInfo;
                limitRegionInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    limitRegionInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    limitRegionInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    limitRegionInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    limitRegionInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                if (viewModel != null) {
                    limitRegionInfo.setHeight(viewModel.getMediaIndex());
                    limitRegionInfo.setWidth(viewModel.getMediaType());
                }
                reportView.setReportInfoBase(limitRegionInfo);
                ReportUtil.getInstance().onReport(limitRegionInfo, reportType);
            } else if (reportType == 102) {
                ReportInfoBase limitInfo = ((ReportLimitInfoView) reportView).limitInfo;
                limitInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    limitInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    limitInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    limitInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    limitInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(limitInfo);
                ReportUtil.getInstance().onReport(limitInfo, reportType);
            } else if (reportType == 100) {
                ReportInfoBase checkPoint = ((ReportCheckCarView) reportView).checkPoint;
                checkPoint.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    checkPoint.setPosition(viewModel.getSelectedPoi().getAddress());
                    checkPoint.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    checkPoint.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    checkPoint.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(checkPoint);
                ReportUtil.getInstance().onReport(checkPoint, reportType);
            } else if (reportType == 104) {
                ReportInfoBase repairPoint = ((ReportMaintainPointView) reportView).repairPoint;
                repairPoint.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    repairPoint.setPosition(viewModel.getSelectedPoi().getAddress());
                    repairPoint.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    repairPoint.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    repairPoint.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(repairPoint);
                ReportUtil.getInstance().onReport(repairPoint, reportType);
            } else if (reportType == 105) {
                ReportInfoBase tollGateInfo = ((ReportTollStationView) reportView).reportInfoTollGate;
                tollGateInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    tollGateInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    tollGateInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    tollGateInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    tollGateInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(tollGateInfo);
                ReportUtil.getInstance().onReport(tollGateInfo, reportType);
            } else if (reportType == 106) {
                ReportInfoBase violationPointInfo = ((ReportViolationPointView) reportView).reportInfoViolationPoint;
                violationPointInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    violationPointInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    violationPointInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    violationPointInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    violationPointInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(violationPointInfo);
                ReportUtil.getInstance().onReport(violationPointInfo, reportType);
            } else if (reportType == 110) {
                ReportInfoBase oilInfo = new ReportInfoOilStealing();
                oilInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    oilInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    oilInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    oilInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    oilInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(oilInfo);
                ReportUtil.getInstance().onReport(oilInfo, reportType);
            } else if (reportType == 109) {
                ReportInfoBase gasStationInfo = new ReportInfoGasStation();
                gasStationInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    gasStationInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    gasStationInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    gasStationInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    gasStationInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(gasStationInfo);
                ReportUtil.getInstance().onReport(gasStationInfo, reportType);
            } else if (reportType == 108) {
                ReportInfoBase parkingInfo = new ReportInfoParking();
                parkingInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    parkingInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    parkingInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    parkingInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    parkingInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(parkingInfo);
                ReportUtil.getInstance().onReport(parkingInfo, reportType);
            } else if (reportType == 114) {
                ReportInfoBase wrongAddressInfo = ((ReportAddressErrorView) reportView).wrongAddressInfo;
                wrongAddressInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                // Only coordinates are copied for this type; the selected POI's address is not
                // written to position.
                if (viewModel.getSelectedPoi() != null) {
                    wrongAddressInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    wrongAddressInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    wrongAddressInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(wrongAddressInfo);
                ReportUtil.getInstance().onReport(wrongAddressInfo, reportType);
            } else if (reportType == 116) {
                ReportInfoBase poiInfo = ((ReportPoiNonExistenceView) reportView).poiInfo;
                poiInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                if (viewModel.getSelectedPoi() != null) {
                    poiInfo.setPosition(viewModel.getSelectedPoi().getAddress());
                    poiInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    poiInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    poiInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(poiInfo);
                ReportUtil.getInstance().onReport(poiInfo, reportType);
            } else if (reportType == 115) {
                ReportInfoBase supplementInfo = ((ReportInfoUpdateView) reportView).supplementInfo;
                supplementInfo.setDetail(reportView.binding.detailEdit.getText().toString());
                // As with type 114, only coordinates are copied here, and position is left as the
                // panel's object holds it.
                if (viewModel.getSelectedPoi() != null) {
                    supplementInfo.setLat(viewModel.getSelectedPoi().getPosition().getLatitude());
                    supplementInfo.setLon(viewModel.getSelectedPoi().getPosition().getLongitude());
                }
                if (viewModel.getAttachmentFile() != null) {
                    supplementInfo.setPicturePath(viewModel.getAttachmentFile().getPath());
                }
                reportView.setReportInfoBase(supplementInfo);
                ReportUtil.getInstance().onReport(supplementInfo, reportType);
            }
        }
        // Back from the chooser restores the previously confirmed poiItem. Confirm first takes the
        // view model's selected POI and then does the same.
        if (id == R.id.btn_choose_point_back) {
            showMapPicker();
        }
        if (id == R.id.btn_choose_point_ok) {
            poiItem = viewModel.getSelectedPoi();
            showMapPicker();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Scopes the view model to this fragment and observes geocode results. It then reads the
        // arguments and seeds the selected POI before any geocode result arrives.
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(ReportContentViewModel.class);
        viewModel.getTouchUpLiveData().observe(this, model -> {
            onGeocodeResult(model);
        });
        Bundle args = getArguments();
        if (args != null) {
            reportType = args.getInt("REPORT_TYPE");
            editMode = args.getBoolean("REPORT_EDIT_MODE");
            reportInfo = (ReportInfoBase) args.getSerializable("REPORT_BASE_INFO");
        }
        // The current map center seeds both the view model and poiItem under the map-point string,
        // until a geocode result or a confirm replaces it.
        final LatLng latLng = ZHMap.getInstance().getMapCenter();
        PoiItem poiItem = new PoiItem(getResources().getString(R.string.zhnavi_route_map_point), latLng, latLng);
        viewModel.setSelectedPoi(poiItem);
        this.poiItem = poiItem;
        // The keyboard pans the window instead of resizing it, so the layout keeps the heights
        // measured for the panel.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void onDestroy() {
        // Resets the map view shift to the center, clears the selected marker and drops the
        // ReportManage listener, undoing what this screen set on the shared singletons.
        super.onDestroy();
        ZHMap.getInstance().setViewShiftXY(0.5f, 0.5f);
        NaviMarkerManager.getInstance().clearSelectedMarker();
        ReportManage.removeReportManageListener();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissions and grantResults are parallel arrays, read with the same index.
        for (int i = 0; i < grantResults.length; i++) {
            // Only a camera denial shows a toast.
            if (permissions[i].equals(Manifest.permission.CAMERA) && grantResults[i] == PackageManager.PERMISSION_DENIED) {
                ToastUtil.showToast("获取相机权限失败");
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Reads the photo-delete flag from this entry's SavedStateHandle. When the flag is true,
        // it puts back the placeholder photo drawable and clears the attachment. reportView must
        // already exist at this point.
        super.onViewCreated(view, savedInstanceState);

        NavController navController = NavHostFragment.findNavController(this);
        SavedStateHandle savedStateHandle = navController.getCurrentBackStackEntry().getSavedStateHandle();
        Boolean deletePhoto = savedStateHandle.get("REPORT_PHOTO_DELETE");
        if (deletePhoto != null && deletePhoto) {
            reportView.binding.photoIcon.setImageDrawable(AppState.getAppResources().getDrawable(R.drawable.zhnavi_btn_report_loadingphoto));
            viewModel.setAttachmentFile(null);
        }
        // Sets the status bar for the night mode, unlocks the map camera and turns the map
        // north-up.
        LayoutUtils.setStatusMap(getActivity(), DayNightManager.getInstance().isNight());
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);
    }
}
