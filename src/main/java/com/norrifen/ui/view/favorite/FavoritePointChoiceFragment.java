/*
 * Lets the user pick a point on the map and save it as a favorite, home, company or common place.
 * onCreate reads the arguments and seeds the view model with either a passed-in point or a
 * placeholder at the map centre. It also subscribes to reverse-geocode, regulation, car and
 * favorites updates. Once the map has been dragged, each geocode result replaces the shown point
 * and starts a regulation query, whose answer drives the confirm button. The OK button either
 * saves the favorite or hands the point back to the browse map page, and onServerCode reports the
 * outcome and pops to the page chosen by fromPage.
 */
package com.norrifen.ui.view.favorite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.core.TruckNaviUtils;
import com.welvivik.api.database.bean.CarBean;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import com.welvivik.api.map.CarDirectionMode;
import com.welvivik.api.map.OnMapTouchListener;
import com.welvivik.api.map.ZHMap;
import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.ellaza.mapdal.DateTime;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavoritePointChooseBinding;
import com.norrifen.truck.sdk.util.CoordinateConverter;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.TransferState;
import com.norrifen.ui.bean.ReverseGeocoderModel;
import com.norrifen.ui.bean.map.RegulationInfoBean;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.navi.listener.MapModeListener;
import com.norrifen.ui.map.CameraController;
import com.norrifen.ui.map.MapLockState;
import com.norrifen.ui.navi.popup.NaviMarkerManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.map.adapter.RestrictionAdapter;
import com.norrifen.ui.view.map.mapcustomview.MapTrafficLimitDeatilView;
import com.norrifen.ui.viewmodel.favorite.FavoritePointChoiceViewModel;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;
import com.norrifen.util.vehicle.VehicleUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The current point lives in the view model, and every handler here reads it through
 * viewModel.getPoiItem().
 */
public class FavoritePointChoiceFragment extends BaseFragment<ZhnaviFragmentFavoritePointChooseBinding> implements View.OnClickListener {
    public static final int DEFAULT_VALUE = 0;
    FavoritePointChoiceViewModel viewModel;
    private CarBean car;
    /**
     * Holds the "already saved" dialog, so a second tap on OK while it is showing does not open
     * another one.
     */
    ZHCustomDialog dialog;

    /**
     * Taken from the FAVORITE_TYPE argument. It chooses the button caption and the type written
     * when saving.
     */
    private int favoriteType = FavoriteType.TYPE_NORMAL;

    /**
     * Taken from the ADD_FAVORITE_FROM_WHICH_PAGE argument. The value 5 switches to the
     * common-place flow, and onServerCode uses 0, 1, 3 and 4 to choose where to return.
     */
    private int fromPage = 0;
    private ZHMap map;

    /**
     * While false, geocode results are ignored, so a passed-in point is kept. It becomes true on a
     * map drag, or from the start when no point was passed in.
     */
    private boolean mapDragged;

    private ArrayList<TransferState> restrictionList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_favorite_point_choose;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        binding.setOnClickListener(this);
        // Uses favoriteType and fromPage as read from the arguments in onCreate. fromPage 5
        // overrides the type caption: for example, type home from page 5 shows the confirm label.
        if (favoriteType == FavoriteType.TYPE_NORMAL) {
            binding.cancelButton.setText(R.string.zhnavi_favorite_setfav);
        } else if (favoriteType == FavoriteType.TYPE_HOME) {
            binding.cancelButton.setText(R.string.zhnavi_favorite_sethome);
        }
        if (favoriteType == FavoriteType.TYPE_COMPANY) {
            binding.cancelButton.setText(R.string.zhnavi_favorite_setcompany);
        }
        if (fromPage == 5) {
            binding.cancelButton.setText(R.string.zhnavi_map_choose_point_confirm);
        }
        // A null current car leaves car as it was.
        if (globalViewModel.getCurrentCar().getValue() != null) {
            car = globalViewModel.getCurrentCar().getValue();
        }

        // Expects the view model to already hold a point; onCreate sets one whenever arguments are
        // supplied.
        PoiItem item = viewModel.getPoiItem();

        binding.pointNameText.setText(item.getName());
        // Distance from the car's tracked position to the point, formatted by distance2String and
        // joined to the address with two spaces.
        int distance = TruckNaviUtils.calculateLineDistance(
                CarPositionTracker.getInstance().getPosition(),
                item.getPosition()
        );
        binding.pointAddressText.setText(TruckNaviUtils.distance2String(distance) + "  " + item.getAddress());
        setupListeners();
    }


    /**
     * Any move event counts as a drag. The flag is set back to false only in onCreate, so once
     * set, every later geocode result updates the point.
     */
    private OnMapTouchListener mapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                mapDragged = true;
            }
        }
    };

    /**
     * Wires up the traffic-limit panel: its clicks go to onClick, and its two vote callbacks open
     * the dialogs built below.
     */
    private void setupListeners() {
        binding.trafficLimitView.setOnClickListener(this);
        binding.trafficLimitView.setOnVoteNotLoginListener(new MapTrafficLimitDeatilView.VoteNotLoginListener() {
            @Override
            public void onNotLoggedIn() {
                // Runs when a vote is tried without being logged in. A new dialog is built on each
                // attempt rather than kept in a field.
                String message = FavoritePointChoiceFragment.this.getString(R.string.zhnavi_report_login_before_evaluate);
                ZHCustomDialog remind_dialog = new ZHCustomDialog(FavoritePointChoiceFragment.this.getContext());
                remind_dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                remind_dialog.setExtraText(message);
                remind_dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                remind_dialog.setTitleAndMessage(FavoritePointChoiceFragment.this.getString(R.string.zhnavi_dialog_cancel), FavoritePointChoiceFragment.this.getString(R.string.zhnavi_report_goto_login));
                remind_dialog.setOnClickLeftAndRightBtnListener(new LoginPromptListener(FavoritePointChoiceFragment.this, remind_dialog));
                remind_dialog.show();
            }
        });
        binding.trafficLimitView.setOnVoteDisagreeListener(new MapTrafficLimitDeatilView.VoteDisagreeListener() {
            @Override
            public void onVoteDisagree() {
                // As above, a new dialog is built for each disagree vote.
                ZHCustomDialog dialog_feedback = new ZHCustomDialog(getContext());
                dialog_feedback.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                dialog_feedback.setExtraText(getString(R.string.zhnavi_zhmap_poi_vote_disagree_dialog));
                dialog_feedback.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                dialog_feedback.setTitleAndMessage(getString(R.string.zhnavi_zhmap_poi_vote_dialog_left), getString(R.string.zhnavi_zhmap_poi_vote_dialog_right));
                dialog_feedback.setOnClickLeftAndRightBtnListener(new MapFeedbackDialogListener(FavoritePointChoiceFragment.this, dialog_feedback));
                dialog_feedback.show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Back returns to the previous page without saving anything.
        if (view.getId() == R.id.btn_back) {
            NavHostFragment.findNavController(this).popBackStack();
        } else if (view.getId() == R.id.btn_ok) {
            PoiItem poiItem = viewModel.getPoiItem();
            // A point with no address is rejected with an error toast and nothing is saved.
            if (poiItem == null || TextUtils.isEmpty(poiItem.getAddress())) {
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_electronic_error));
                return;
            }
            // In the common-place flow the point is also stored as a favorite, unless an equal
            // favorite already exists, and is then handed back to the browse map page.
            if (fromPage == 5) {
                // Common-place selection: hand the point back to the map page
                FavoriteBean favoriteBean = ZHNaviDataTransformUtil.poi2Favorite(poiItem);
                favoriteBean.favoriteType = favoriteType;
                if (!FavoriteUtil.getInstance().CheckFavoriteExist(globalViewModel.getFavoriteLiveData().getValue(), favoriteBean)) {
                    UserDataManager.getInstance().addFavorite(favoriteBean);
                }

                NavController NavHostController = NavHostFragment.findNavController(this);
                // getBackStackEntry throws IllegalArgumentException when browseMapFragment is not
                // on the back stack, so this flow needs that page somewhere below this one.
                NavBackStackEntry backStackEntry = NavHostController.getBackStackEntry(R.id.browseMapFragment);
                // The point is put on the browse map entry's saved state, so it is still there
                // after the pop and can be read on that page.
                backStackEntry.getSavedStateHandle().set("COMMON_PLACE_POI", poiItem);
                // Passing false keeps browseMapFragment itself on the stack, so the pop lands on
                // it.
                NavigateUtil.popBackStack(this, R.id.browseMapFragment, false);

            } else {
                FavoriteBean detailBean = ZHNaviDataTransformUtil.poi2Favorite(poiItem);
                // Only home and company override the type; any other type keeps whatever
                // poi2Favorite set.
                if (favoriteType == FavoriteType.TYPE_HOME) {
                    detailBean.favoriteType = FavoriteType.TYPE_HOME;

                } else if (favoriteType == FavoriteType.TYPE_COMPANY) {
                    detailBean.favoriteType = FavoriteType.TYPE_COMPANY;
                }

                // If an equal favorite is already stored, the dialog below is shown instead of
                // saving.
                boolean result = FavoriteUtil.getInstance().CheckFavoriteExist(globalViewModel.getFavoriteLiveData().getValue(), detailBean);
                if (result) {
                    // No new dialog is built while one is already showing, so repeated taps open
                    // at most one.
                    if (dialog == null || !dialog.isShowing()) {
                        dialog = new ZHCustomDialog(getContext());
                        dialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                        dialog.setExtraText(getString(R.string.zhnavi_favorite_exist));
                        dialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                        dialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_dialog_ok));
                        dialog.setOnClickLeftAndRightBtnListener(new FavoriteDeleteListener2(this, detailBean));
                        dialog.show();
                    }
                } else {
                    // Only one home is kept. An existing home, found by its index in the same
                    // live-data list, is deleted before the new one is added. An index below 0
                    // means there is none.
                    if (detailBean.favoriteType == FavoriteType.TYPE_HOME) {
                        int has_home = FavoriteUtil.getInstance().CheckExistHome(globalViewModel.getFavoriteLiveData().getValue());
                        if (has_home >= 0) {
                            FavoriteBean home = globalViewModel.getFavoriteLiveData().getValue().get(has_home);
                            UserDataManager.getInstance().deleteFavorite(home);
                        }
                    }
                    // The same replacement rule applies to the company entry.
                    if (detailBean.favoriteType == FavoriteType.TYPE_COMPANY) {
                        int has_company = FavoriteUtil.getInstance().CheckExistCompany(globalViewModel.getFavoriteLiveData().getValue());
                        if (has_company >= 0) {
                            FavoriteBean company = globalViewModel.getFavoriteLiveData().getValue().get(has_company);
                            UserDataManager.getInstance().deleteFavorite(company);
                        }
                    }
                    // This branch does not leave the page; leaving is done in onServerCode.
                    UserDataManager.getInstance().addFavorite(detailBean);
                }
            }
        } else if (view.getId() == R.id.btn_limit) {
            // The panel opens only when a point is set. It shows the current car's limits for that
            // point together with the view model's regulation items.
            if (viewModel.getPoiItem() != null) {
                CarBean carBean = globalViewModel.getCurrentCar().getValue();
                binding.trafficLimitView.bind(carBean, viewModel.getPoiItem(), viewModel.getRegulationItems());
                binding.trafficLimitView.setVisibility(View.VISIBLE);
            }
        } else if (view.getId() == R.id.group_traffic_limit_back) {
            // Closing the panel also empties searchLayout and shows the point icon again.
            binding.searchLayout.removeAllViews();
            binding.trafficLimitView.setVisibility(View.GONE);
            binding.pointIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set here, because onCreateView uses it to register the touch listener.
        map = ZHMap.getInstance();
        // These observers live as long as this fragment. Geocode results update the point,
        // regulation results update the confirm button, the current car is tracked for later
        // queries, and any change to the favorites list re-queries regulations.
        viewModel = new ViewModelProvider(this).get(FavoritePointChoiceViewModel.class);
        viewModel.getReverseGeocoderTouchUpLiveData().observe(this, this::onGeocodeResult);
        viewModel.getRegulationInfoLiveData().observe(this, this::onRegulationResult);
        globalViewModel.getCurrentCar().observe(this, car -> {
            this.car = car;
        });
        globalViewModel.observeFavorites(this, this::onLocationUpdate);

        new RestrictionAdapter(restrictionList);

        // Clears any selected marker so that only this page's choice is highlighted.
        NaviMarkerManager.getInstance().clearSelectedMarker();
        // A placeholder point at the current map centre, used when no point is passed in.
        LatLng latLng = ZHMap.getInstance().getMapCenter();
        PoiItem item = new PoiItem(getResources().getString(R.string.zhnavi_route_choose_point), latLng, latLng);
        Bundle args = getArguments();
        // With no arguments, neither the point nor the flags are set. Any missing int key reads as
        // 0.
        if (args != null) {
            favoriteType = args.getInt("FAVORITE_TYPE");
            fromPage = args.getInt("ADD_FAVORITE_FROM_WHICH_PAGE");
            PoiItem detail = args.getParcelable("FAVORITE_DETAIL");
            if (detail != null) {
                // A passed-in point is kept: mapDragged is false, so geocode results are ignored
                // until the user moves the map. The map is also centred on the point.
                mapDragged = false;
                viewModel.setPoiItem(detail);
                map.setMapCenter(detail.getPosition());
            } else {
                // When there is only the placeholder, the flag starts true so the first geocode
                // result replaces it.
                mapDragged = true;
                viewModel.setPoiItem(item);
            }
        }
    }

    /**
     * When the camera locks onto the car, the car's position is reverse-geocoded. The result
     * changes the point only if mapDragged is true.
     */
    private final MapModeListener lockChangeListener = (oldState, newState) -> {
        if (newState == MapLockState.LOCK) {
            viewModel.reverseGeocode(CarPositionTracker.getInstance().getPosition());
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered here and removed in onDestroyView, so the listeners live exactly as long as
        // the view.
        CameraController.getInstance().addOnLockChangeListener(lockChangeListener);
        map.addOnMapTouchListener(mapTouchListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CameraController.getInstance().removeOnLockChangeListener(lockChangeListener);
        map.removeOnMapTouchListener(mapTouchListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlocks the camera so the map can be panned freely while picking, with north kept up.
        CameraController.getInstance().setLockMode(MapLockState.UNLOCK);
        CameraController.getInstance().setCarDirectionMode(CarDirectionMode.CarModel_mapNorth);

    }

    /**
     * Ignored until the map has been dragged. After that, the geocoded place becomes the current
     * point, its name and distance-plus-address are shown, and a regulation query for it starts.
     */
    public void onGeocodeResult(ReverseGeocoderModel model) {
        if (mapDragged) {
            PoiItem poi;
            poi = model.poiBean;
            binding.pointNameText.setText(poi.getName());
            int distance = TruckNaviUtils.calculateLineDistance(
                    CarPositionTracker.getInstance().getPosition(),
                    model.poiBean.getPosition()
            );
            binding.pointAddressText.setText(TruckNaviUtils.distance2String(distance) + "  " + model.poiBean.getAddress());
            viewModel.setPoiItem(poi);

            DateTime time = new DateTime();
            // The confirm button stays hidden until onRegulationResult answers for this point.
            binding.confirmButton.setVisibility(View.GONE);
            // The query uses the current car's vehicle info and the present time.
            viewModel.inquireRegulations(CoordinateConverter.toPoint(poi.getPosition()), VehicleUtil.carBeanToVehicleInfo(car), time);
        }
    }


    /**
     * Runs on every change to the favorites list and re-queries regulations for the current point.
     * A null list does nothing.
     */
    public void onLocationUpdate(List<FavoriteBean> favoriteList) {
        if (favoriteList != null) {
            DateTime time = new DateTime();
            binding.confirmButton.setVisibility(View.GONE);
            viewModel.inquireRegulations(CoordinateConverter.toPoint(viewModel.getPoiItem().getPosition()), VehicleUtil.carBeanToVehicleInfo(car), time);
        }
    }

    public void onRegulationResult(RegulationInfoBean bean) {
        // An answer is matched to the current point by exact equality of reg_y with the latitude
        // and reg_x with the longitude, so replies for an earlier point are dropped.
        if (bean != null && viewModel.getPoiItem().getPosition().latitude == bean.reg_y && viewModel.getPoiItem().getPosition().longitude == bean.reg_x) {
            // The result flag picks the limited or unlimited background, and visibility depends
            // only on the count. For example, result true with count 0 sets the limit background
            // but hides the button, while a count of 2 shows it.
            boolean limited = bean.result;
            int regulationCount = bean.regulationCount;
            boolean isMultiRegulation = regulationCount > 0;
            binding.confirmButton.setVisibility(View.VISIBLE);
            if (limited) {
                binding.confirmButton
                        .setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_limit));
                if (isMultiRegulation) {
                    binding.confirmButton.setVisibility(View.VISIBLE);
                } else {
                    binding.confirmButton.setVisibility(View.GONE);
                }
            } else {
                binding.confirmButton
                        .setBackground(AppState.getAppResources().getDrawable(R.drawable.zhnavi_shape_bg_unlimited));
                if (isMultiRegulation) {
                    binding.confirmButton.setVisibility(View.VISIBLE);
                } else {
                    binding.confirmButton.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onServerCode(int apiType, int serverCode, int action, Object object) {
        // Only apiType 2 with action 0 is handled here; every call is still passed on to the base
        // class at the end.
        if (apiType == 2 && action == 0) {
            if (serverCode == 0) {
                // On serverCode 0 the toast text is the common-place message for fromPage 5 and
                // the favorite message for any other value.
                if (fromPage == 5) {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_map_menu_common_place_set_success));
                } else {
                    ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                }
                // The return target depends on fromPage: 0 goes to the favorites list, 1 to route
                // manage, 3 to search main, and 4 to browse map after also speaking the success
                // text. Any other value, such as 2 or 5, stays on this page.
                if (fromPage == 0) {
                    NavHostFragment.findNavController(this).popBackStack(R.id.favoriteListFragment, false);
                } else if (fromPage == 1) {
                    NavHostFragment.findNavController(this).popBackStack(R.id.routeManageFragment, false);
                } else if (fromPage == 3) {
                    NavHostFragment.findNavController(this).popBackStack(R.id.searchMainFragment, false);
                } else if (fromPage == 4) {
                    TTSSpeaker.voiceSpeak(AppState.getAppResources().getString(R.string.zhnavi_search_fav_success));
                    NavHostFragment.findNavController(this).popBackStack(R.id.browseMapFragment, false);
                }

            } else if (serverCode == 1) {
                // serverCode 1 shows the favorites-full toast and stays on this page.
                ToastUtil.showToast(AppState.getAppResources().getString(R.string.zhnavi_favorite_full));
            }
        }
        super.onServerCode(apiType, serverCode, action, object);
    }
}
