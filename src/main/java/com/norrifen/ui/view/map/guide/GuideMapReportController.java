/*
 * Drives the road report flow on the guide map screen through the fragment's view binding.
 * showRouteReport shows the report menu, and a chosen type ends, via the dialog listeners, in
 * showReportView. That method builds the form for the type, adds it to popContainer and wires its
 * back, camera, choose-point and submit buttons back to this controller. The form, the compressed
 * photo file and the point of interest are shared state: loadPhoto, clearPhoto, updatePoi and the
 * region chooser fill or reset them, and submitReport copies them into a report object for
 * ReportUtil. The reporting flag blocks repeat submits until onBackClick, or a NetResultCallback
 * result whose get_type() is 1, clears it.
 */
package com.norrifen.ui.view.map.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.PoiItem;
import com.welvivik.api.map.ZHMap;
import com.ellaza.android.report.EReportInfoType;
import com.ellaza.android.report.ReportDelegateBack;
import com.ellaza.android.report.ReportInfoBase;
import com.ellaza.android.report.ReportInfoGasStation;
import com.ellaza.android.report.ReportInfoOilStealing;
import com.ellaza.android.report.ReportInfoOther;
import com.ellaza.android.report.ReportInfoParking;
import com.ellaza.android.report.ReportManage;
import com.nanchen.compresshelper.CompressHelper;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentGuideMapBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.view.base.BindingHolder;
import com.norrifen.ui.view.dialog.ZHCameraDialog;
import com.norrifen.ui.view.report.constomview.ReportAccidentView;
import com.norrifen.ui.view.report.constomview.ReportBaseView;
import com.norrifen.ui.view.report.constomview.ReportCheckCarView;
import com.norrifen.ui.view.report.constomview.ReportConstructionView;
import com.norrifen.ui.view.report.constomview.ReportDangerView;
import com.norrifen.ui.view.report.constomview.ReportJamView;
import com.norrifen.ui.view.report.constomview.ReportLimitAreaView;
import com.norrifen.ui.view.report.constomview.ReportLimitInfoView;
import com.norrifen.ui.view.report.constomview.ReportMaintainPointView;
import com.norrifen.ui.view.report.constomview.ReportRoadAddView;
import com.norrifen.ui.view.report.constomview.ReportRoadBlockedView;
import com.norrifen.ui.view.report.constomview.ReportRoadClosureView;
import com.norrifen.ui.view.report.constomview.ReportRoadPondingView;
import com.norrifen.ui.view.report.constomview.ReportTollStationView;
import com.norrifen.ui.view.report.constomview.ReportViolationPointView;
import com.norrifen.util.image.ZHGlideHelper;
import com.norrifen.util.net.NetManager;
import com.norrifen.util.report.ReportUtil;
import com.norrifen.util.toast.ToastUtil;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Registered as the ReportManage listener only while a submit is open: submitReport registers it,
 * and onBackClick or the result callback removes it again.
 */
public class GuideMapReportController extends BindingHolder<ZhnaviFragmentGuideMapBinding>
        implements ReportManage.ReportManageListener {
    /**
     * Holds the fragment weakly so this controller does not keep it alive; both navigation helpers
     * read it back with get() and need it to still be there.
     */
    private WeakReference<Fragment> fragmentRef = null;
    /**
     * The form currently on screen, replaced by each showReportView call; null until the first
     * type is chosen, which is why most methods check it first.
     */
    private ReportBaseView reportView;
    /**
     * Compressed photo made by loadPhoto; null means no photo, which makes the camera button open
     * the dialog and leaves the report without a picture path.
     */
    private File photoFile;
    /**
     * Location stamped onto every submitted report; set by showReportView or updatePoi, and when
     * null the report goes out without position, latitude or longitude.
     */
    private PoiItem poiItem;
    // Guards against submitting again while a report is still pending
    private Boolean reporting = false;
    /**
     * Package-private fallback that loadPhoto uses when it is called with a null Uri, so the
     * capture code must set it before that call.
     */
    Uri photoUri;

    /**
     * The context argument is not stored; only the binding (through the superclass) and a weak
     * handle to the fragment are kept.
     */
    public GuideMapReportController(ZhnaviFragmentGuideMapBinding binding, Context context, Fragment fragment) {
        super(binding);
        ZHMap.getInstance();
        fragmentRef = new WeakReference<>(fragment);
    }

    public WeakReference<Fragment> getFragmentRef() {
        return fragmentRef;
    }

    /**
     * Package-private so RouteReportListener can hide reportMainView before it shows its confirm
     * dialog.
     */
    ZhnaviFragmentGuideMapBinding getBinding() {
        return binding;
    }

    /**
     * Confirm handler of the region chooser: copies the chosen point's address into the form, then
     * swaps the chooser back out for the form.
     */
    public void restoreReportView(View view) {
        // The address is copied only when a form exists and the chooser has a point; otherwise the
        // form keeps its old address text.
        if (reportView != null && binding.regionChooseView.getChoosePoint() != null) {
            reportView.binding.addressText.setText(binding.regionChooseView.getChoosePoint().getAddress());
        }
        binding.regionChooseView.setVisibility(View.GONE);
        binding.thirdImageView.setVisibility(View.GONE);
        if (reportView != null) {
            reportView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inverse of restoreReportView: hides the form and shows the region chooser with its overlay
     * image, set up for the given report type.
     */
    public void showChoosePoint(int type, View view) {
        if (reportView != null) {
            reportView.setVisibility(View.GONE);
        }
        binding.regionChooseView.setVisibility(View.VISIBLE);
        binding.thirdImageView.setVisibility(View.VISIBLE);
        // Limit-area reports (103) pick a region instead of a single point
        if (type == EReportInfoType.emLimitRegion) {
            binding.regionChooseView.setRegion(true);
        } else {
            binding.regionChooseView.setRegion(false);
        }
    }

    /**
     * Only the form's back button (id btn_back) acts; any other view id is ignored.
     */
    public void onBackClick(View view) {
        if (view.getId() == R.id.btn_back) {
            if (reportView != null) {
                reportView.setVisibility(View.GONE);
                // Unregistering here stops a late network result from reaching this controller,
                // and clearing the flag lets the next submitReport go through.
                ReportManage.removeReportManageListener();
                reporting = false;
            }
        }
    }

    /**
     * Fills the report object for the given type and sends it through ReportUtil. Example: two
     * quick taps on a jam form; the first finds reporting false, sets it true, registers the
     * listener and sends jamView.jamInfo, and the second finds reporting true and does nothing
     * until the flag is cleared. A type that matches no branch still sets the flag and registers
     * the listener, but sends nothing.
     */
    public void submitReport(int type, View view) {
        if (!reporting) {
            reporting = true;
            // Registered before sending so the result of this report reaches NetResultCallback,
            // which is what clears the flag again.
            ReportManage.setReportManageListener(this);
            ReportInfoBase reportBase;
            // Each typed branch casts reportView, so the form must be the one showReportView built
            // for this same type; any other form makes the cast throw ClassCastException.
            if (type == EReportInfoType.emAccident) {
                ReportAccidentView reportAccidentView = (ReportAccidentView) reportView;
                reportBase = reportAccidentView.accidentInfo;

                // The free-text detail the user typed; an empty field gives an empty string, not
                // null.
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                // Position, latitude and longitude all come from the stored point of interest, so
                // the address and the coordinates always describe the same place.
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                // Only the file path is attached; the photo itself is the compressed copy that
                // loadPhoto wrote.
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                // Hands the filled object back to the form before sending it.
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                // Each branch returns once it has sent, so at most one report goes out per call.
                return;

            } else if (type == EReportInfoType.emConstruction) {
                // The construction and the later typed branches repeat the accident steps; only
                // the form class and the info field read from it change.
                ReportConstructionView constructionView = (ReportConstructionView) reportView;
                reportBase = constructionView.constructInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }

                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emjam) {
                ReportJamView jamView = (ReportJamView) reportView;
                reportBase = jamView.jamInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emdanger) {
                ReportDangerView dangerView = (ReportDangerView) reportView;
                reportBase = dangerView.dangerInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emClosure) {
                ReportRoadClosureView roadClosureView = (ReportRoadClosureView) reportView;
                reportBase = roadClosureView.reportInfoClosure;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emWater) {
                ReportRoadPondingView reportRoadPondingView = (ReportRoadPondingView) reportView;
                reportBase = reportRoadPondingView.reportInfoWater;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emOther) {
                // Other, oil-stealing, gas-station and parking reports build a fresh info object
                // instead of reading one from the form, so they need no cast and work with any
                // form.
                reportBase = new ReportInfoOther();
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }

                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }

                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emBlockedRoad) {
                ReportRoadBlockedView reportRoadBlockedView = (ReportRoadBlockedView) reportView;
                reportBase = reportRoadBlockedView.blockedRoadInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emNewRoad) {
                ReportRoadAddView addView = (ReportRoadAddView) reportView;
                reportBase = addView.roadInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emLimitRegion) {
                ReportLimitAreaView limitAreaView = (ReportLimitAreaView) reportView;
                reportBase = limitAreaView.limitRegionInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emLimitInfo) {
                ReportLimitInfoView limitInfoView = (ReportLimitInfoView) reportView;
                reportBase = limitInfoView.limitInfo;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emCarCheckPoint) {
                ReportCheckCarView checkCarView = (ReportCheckCarView) reportView;
                reportBase = checkCarView.checkPoint;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emRepairPoint) {
                ReportMaintainPointView maintainPointView = (ReportMaintainPointView) reportView;
                reportBase = maintainPointView.repairPoint;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emTollGate) {
                ReportTollStationView tollStationView = (ReportTollStationView) reportView;
                reportBase = tollStationView.reportInfoTollGate;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emViolationPoint) {
                ReportViolationPointView violationView = (ReportViolationPointView) reportView;
                reportBase = violationView.reportInfoViolationPoint;
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emOilStealing) {
                // Fresh object, as for emOther; only the detail, location and photo path set here
                // are filled in.
                reportBase = new ReportInfoOilStealing();
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emGasStation) {
                reportBase = new ReportInfoGasStation();
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }
                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
                return;

            } else if (type == EReportInfoType.emParking) {
                reportBase = new ReportInfoParking();
                reportBase.setDetail(reportView.binding.detailEdit.getText().toString());
                if (poiItem != null) {
                    reportBase.setPosition(poiItem.getAddress());
                    reportBase.setLat(poiItem.getPosition().getLatitude());
                    reportBase.setLon(poiItem.getPosition().getLongitude());
                }

                if (photoFile != null) {
                    reportBase.setPicturePath(photoFile.getPath());
                }

                // Last branch, so it ends without a return, which has the same effect as the
                // returns above.
                reportView.setReportInfoBase(reportBase);
                ReportUtil.getInstance()
                        .onReport(reportBase, type);
            }
        }
    }

    /**
     * Static and package-private so the dialog listener can open the form for the type it was
     * given, for this controller.
     */
    static void showReportView(GuideMapReportController controller, int type,
                               PoiItem poiItem) {
        // Asks ReportUtil for a new form for this type and replaces any previous reference.
        controller.reportView = ReportUtil.getInstance()
                .getReportDetailView(type);

        // Full width, height of its content, pinned to the bottom of popContainer.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The point of interest is stored only when both the form and the point exist; with a null
        // point, the previously stored one stays in place for submitReport.
        if (controller.reportView != null && poiItem != null) {
            controller.poiItem = poiItem;
            // Replace the geocoding placeholder with the known address
            if (controller.reportView.binding.addressText.getText()
                    .toString()
                    .equals(AppState.getAppResources()
                            .getString(R.string.zhnavi_route_inverse_geocode_loading))
                    && !TextUtils.isEmpty(poiItem.getAddress())) {
                controller.reportView.binding.addressText.setText(poiItem.getAddress());
            }
        }
        // Edit mode is switched on before the form is added to popContainer.
        controller.reportView.setEditMode(true);
        controller.binding.popContainer.addView(controller.reportView,
                layoutParams);

        // The lambdas capture type, so the choose-point and submit buttons of this form always act
        // on the type it was built for.
        controller.reportView
                .setOnBtnBackClickListener(v -> controller.onBackClick(v));
        // Camera taps go through CameraClickListener to openPhotoOrCamera.
        controller.reportView.setOnBtnCameraClickListener(new CameraClickListener(controller));
        controller.reportView
                .setOnBtnChoosePointClickListener(
                        v -> controller.showChoosePoint(type, v));
        controller.reportView
                .setOnBtnReportClickListener(view -> controller.submitReport(type,
                        view));
    }

    /**
     * Opens the electronic-add page from the guide map via the navigation graph action.
     */
    static void navigateToElectronicAdd(GuideMapReportController controller) {
        Bundle bundle = new Bundle();
        // Integer flag 1 under the key the target page reads from its arguments.
        bundle.putInt("ELECTRONIC_PAGEIN_EXISTORNOT_ROUTE", 1);
        // Uses the fragment held in fragmentRef to find the NavController, so the fragment must
        // still be alive when this runs.
        NavHostFragment.findNavController(controller.fragmentRef.get())
                .navigate(R.id.action_guideMapFragment_to_electronicAddFragment,
                        bundle);
    }

    // Shows the taken photo if there is one, otherwise offers the camera dialog
    static void openPhotoOrCamera(GuideMapReportController controller) {
        // A photo already exists, so its path is passed to the photo detail page instead of taking
        // a new one.
        if (controller.photoFile != null) {
            Bundle bundle = new Bundle();
            bundle.putString("REPORT_PHOTO_PATH", controller.photoFile.getPath());
            NavHostFragment.findNavController(controller.fragmentRef.get())
                    .navigate(R.id.action_guideMapFragment_to_reportPhotoDetailFragment,
                            bundle);
        } else {
            // Built on the application context; the CameraDialogActions object gets both the
            // controller and the dialog so it can act on either.
            ZHCameraDialog dialog = new ZHCameraDialog(AppState.getAppContext());
            dialog.setOnClickCameraListener(new CameraDialogActions(controller, dialog));
            dialog.show();
        }
    }

    /**
     * errorCode 0 counts as success. Only results whose get_type() is 1 release the reporting guard
     * and show a toast.
     */
    @Override
    public void NetResultCallback(int event, int errorCode, ReportDelegateBack result) {
        // errorCode and get_type() together pick the outcome; results of another type leave the
        // flag set and show no toast.
        if (errorCode == 0) {
            if (result.get_type() == 1) {
                reporting = false;
                // Even with errorCode 0 the network state decides the toast: offline shows the
                // network message, online shows the success one.
                if (!NetManager.getInstance()
                        .isConnect()) {
                    ToastUtil.showToast(R.string.zhnavi_report_toast_network);
                } else {
                    ToastUtil.showToast(AppState.getAppResources()
                            .getString(R.string.zhnavi_report_success));
                }
            }
        } else {
            // Any non-zero errorCode shows the network message when the type is 1.
            if (result.get_type() == 1) {
                reporting = false;
                ToastUtil.showToast(AppState.getAppResources()
                        .getString(R.string.zhnavi_report_toast_network));
            }
        }
        // Runs for every result whatever its code or type, so a single callback hides the form and
        // ends this listener's registration.
        if (reportView != null) {
            reportView.setVisibility(View.GONE);
            ReportManage.removeReportManageListener();
        }
    }

    /**
     * Entry point of the flow: shows the report menu for the given point of interest and wires the
     * region chooser buttons back to this controller.
     */
    public void showRouteReport(PoiItem poiItem) {
        binding.reportMainView.setVisibility(View.VISIBLE);
        // The menu listener keeps this controller and poiItem, and passes them on when a type is
        // confirmed.
        binding.reportMainView.setReportRouteMainViewClickListener(
                new RouteReportListener(this, poiItem));
        // Back on the chooser returns to the form without copying any address; only confirm,
        // through restoreReportView, copies the chosen point.
        binding.regionChooseView.setOnBtnBackClickListener(v -> {
            binding.regionChooseView.setVisibility(View.GONE);
            binding.thirdImageView.setVisibility(View.GONE);
            if (reportView != null) {
                reportView.setVisibility(View.VISIBLE);
            }
        });
        binding.regionChooseView.setOnBtnConfirmClickListener(this::restoreReportView);
        // Changes of the limit area go to CircleOverlayListener, built with this controller.
        binding.regionChooseView
                .setOnBtnLimitAreaChangeListener(new CircleOverlayListener(this));
    }

    /**
     * Resets the form's photo icon to the placeholder and forgets the photo, so the next camera
     * tap opens the dialog; with no form, photoFile is left as it is.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public void clearPhoto() {
        if (reportView != null) {
            reportView.binding.photoIcon.setImageDrawable(
                    AppState.getAppResources()
                            .getDrawable(R.drawable.zhnavi_btn_report_loadingphoto));
            // Cleared after the icon reset, so a later submit sends no picture path.
            photoFile = null;
        }
    }

    /**
     * Compresses the captured image with CompressHelper, keeps the result as photoFile and shows
     * it in the form's photo icon; a form must already exist.
     */
    public void loadPhoto(Uri photoUri) {

        // A null argument falls back to the photoUri field, which the capture code sets
        // beforehand.
        if (photoUri == null) {
            photoUri = this.photoUri;
        }
        File file;
        // Compression writes a new file; photoFile points at that copy, not at the original Uri.
        file = new CompressHelper.Builder(AppState.getAppContext()).build()
                .compressToFile(photoUri);

        // Stored before display, so the submit and camera paths see the new photo even while Glide
        // is still loading it.
        photoFile = file;

        ZHGlideHelper.loadUrl(AppState.getAppContext(), photoFile,
                reportView.binding.photoIcon);
    }

    /**
     * Null points are ignored, which keeps the last known location for submitReport.
     */
    public void updatePoi(PoiItem poiItem) {
        if (poiItem != null) {
            this.poiItem = poiItem;
            // The region chooser gets the same point as the stored one.
            binding.regionChooseView.setPoi(poiItem);
        }
    }
}
