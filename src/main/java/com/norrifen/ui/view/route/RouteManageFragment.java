/*
 * Drives the route planning screen. A top view shows the start route info and an expandable list
 * shows a separate end route info; both are RouteDestLivedata held by RouteManageViewModel. Taps
 * open the destination finder and record in destEditMode and editingDest what the pick should do.
 * On return, onViewCreated reads the picked PoiItem from the back-stack SavedStateHandle and
 * either adds it as a via or copies it into editingDest. Each start info update redraws the top
 * view and, once that info can route, navigates to the three-route page. A tab switches the lower
 * list between route history and favorites, and taps on either fill the start info.
 */
package com.norrifen.ui.view.route;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.RouteHistoryBean;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentRouteManageBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.app.CurrentUserHolder;
import com.norrifen.ui.bean.route.RouteDestBean;
import com.norrifen.ui.bean.route.RouteDestInfo;
import com.norrifen.ui.datastore.CarPositionTracker;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.route.callback.RouteActionListener;
import com.norrifen.ui.view.route.callback.RouteParamListener;
import com.norrifen.ui.view.route.manage.RouteManageController;
import com.norrifen.ui.viewmodel.common.RouteDestLivedata;
import com.norrifen.ui.viewmodel.route.RouteManageViewModel;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.navigate.NavigateUtil;

public class RouteManageFragment extends BaseFragment<ZhnaviFragmentRouteManageBinding> implements View.OnClickListener {
    // -1: nothing pending, 0: adding a via point, 1: replacing editingDest
    private int destEditMode = -1;
    /**
     * The slot to be replaced by the next pick when destEditMode is 1. It is taken from the start
     * info's bean list or from the end info's getBeanByViewIdx, the pick is copied into it, and it
     * is cleared after each applied result.
     */
    private RouteDestBean editingDest = null;
    private RouteManageViewModel routeViewModel;
    private RouteManageController manageController;

    /**
     * Callbacks from the expanded end list; each one acts on the end info held by the view model.
     */
    private final RouteParamListener expandListListener = new RouteParamListener() {
        @Override
        public void onRouteTypeChanged(int index) {
            try {
                // Removes the bean at index, reorders the rest, then sets the same object again so
                // the end observer redraws. Any exception, such as from a null value, is printed
                // and skips that republish.
                routeViewModel.getEndDestLiveData().getValue().clearDestAtIndex(index);
                routeViewModel.getEndDestLiveData().getValue().reorderDestInfo();
                routeViewModel.getEndDestLiveData().setRouteInfo(routeViewModel.getEndDestLiveData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReset() {
            // A different end info is copied into a new RouteDestInfo and made the start info
            // before clearAllDest empties endInfo in place. When the two infos are equal, the
            // start is left untouched.
            RouteDestInfo endInfo = routeViewModel.getEndDestLiveData().getValue();
            if (!endInfo.equal(routeViewModel.getStartDestLiveData().getValue())) {
                RouteDestInfo savedInfo = new RouteDestInfo(endInfo);
                routeViewModel.getStartDestLiveData().setRouteInfo(savedInfo);
            }
            // Republishing the emptied end info lets the end observer hide expandDestView once its
            // count is zero, and the mask is hidden here as well.
            endInfo.clearAllDest();
            routeViewModel.getEndDestLiveData().setRouteInfo(endInfo);
            setTopBarVisible(false);
        }

        @Override
        public void onApply() {
            try {
                // changeDestInfo works on the held object, so the object is set again to notify
                // observers.
                routeViewModel.getEndDestLiveData().getValue().changeDestInfo();
                routeViewModel.getEndDestLiveData().setRouteInfo(routeViewModel.getEndDestLiveData().getValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onOptionToggled(int findDestType) {
            // Mode 0 makes the returning pick be added as a via rather than replace a slot.
            destEditMode = 0;
            Bundle bundle = new Bundle();
            bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 1);
            bundle.putInt("FIND_DEST_TYPE", findDestType);
            // The finder receives the whole end info together with the slot type it should fill.
            bundle.putParcelable("DEST_FIND_DEST_INFO", routeViewModel.getEndDestLiveData().getValue());

            NavigateUtil.navigate(
                    RouteManageFragment.this,
                    R.id.routeManageFragment,
                    R.id.action_routeManageFragment_to_destFindFragment,
                    bundle
            );

        }

        @Override
        public void onOptionChanged(int findDestType, int index) {
            RouteDestInfo endInfo = routeViewModel.getEndDestLiveData().getValue();
            // Records the tapped slot so the returning pick replaces it. openDestFind does nothing
            // if no bean is found for that type and index.
            editingDest = endInfo.getBeanByViewIdx(findDestType, index);
            openDestFind(RouteManageFragment.this, findDestType, endInfo);
        }
    };

    /**
     * Callbacks from the top view that act on the start info. Slot 0 is the start point and slot 4
     * the destination, matching how onItemClick fills them.
     */
    private final RouteActionListener topListListener = new RouteActionListener() {
        @Override
        public void onEdit() {
            RouteDestInfo startInfo = routeViewModel.getStartDestLiveData().getValue();
            // Editing targets the destination, slot 4.
            editingDest = startInfo.routeDestBeans.get(4);
            openDestFind(RouteManageFragment.this, 4, startInfo);
        }

        @Override
        public void onDelete() {
            // Deleting copies the start info to the end info through the view model.
            routeViewModel.copyStartDestToEnd();
        }

        @Override
        public void onSave() {
            RouteDestInfo startInfo = routeViewModel.getStartDestLiveData().getValue();
            // Saving targets the start point, slot 0.
            editingDest = startInfo.routeDestBeans.get(0);
            openDestFind(RouteManageFragment.this, 0, startInfo);
        }
    };

    private final RouteManageController.DeleteClickListener deleteClickListener = new RouteManageDeleteClickListener(this);

    private final RouteManageController.ItemClickListener itemListener = new RouteManageItemClickListener(this);

    /**
     * Reloads the lower list for whichever tab is now selected: the selected state means history,
     * otherwise favorites.
     */
    private View.OnClickListener myClickListener = view -> {
        if (binding.tabChoose.isTabSelected()) {
            manageController.showHistory(routeViewModel.getRouteHistoryLiveData().getValue());
        } else {
            manageController.showFavorites(BaseFragment.globalViewModel.getFavoriteLiveData().getValue());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_route_manage;
    }

    @Override
    protected void initViews() {
        // The controller wraps the binding's lists and receives the delete and item listeners.
        manageController = new RouteManageController(binding);
        manageController.setOnDeleteClickListener(deleteClickListener);
        manageController.setOnItemListener(itemListener);
        binding.setOnClickListener(this);
        binding.topDestView.setOnClickListener(this);
        binding.topDestView.setOnTopListClickListener(topListListener);
        binding.expandDestView.setOnExpandListListener(expandListListener);
        binding.tabChoose.setOnMyClickListener(myClickListener);

        // 初始化设置内容
        refreshRouteInfo(routeViewModel.getStartDestLiveData().getValue());
        // Same tab choice as myClickListener, applied once when the views are built.
        if (binding.tabChoose.isTabSelected()) {
            manageController.showHistory(routeViewModel.getRouteHistoryLiveData().getValue());
        } else {
            manageController.showFavorites(BaseFragment.globalViewModel.getFavoriteLiveData().getValue());
        }
        // In portrait the map shift is reset; in landscape the map is shifted along X by the pixel
        // size of the zhnavi_dp_300 dimension.
        if (isPortrait()) {
            resetMapShift();
        } else {
            int mapShiftX = getResources().getDimensionPixelSize(R.dimen.zhnavi_dp_300);
            shiftMapByOffset(mapShiftX);
        }
        binding.topDestView.refreshView();
    }

    @Override
    public void onClick(View v) {
        // Adding a via only proceeds while the start info still has an empty via slot.
        if (v.getId() == R.id.group_add_via_name) {
            if (routeViewModel.getStartDestLiveData().hasEmptyVia()) {
                destEditMode = 0;

                Bundle bundle = new Bundle();
                bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 1);
                // The slot type is the next via index. With no vias, viaNum is 0 and the type is
                // 1; with two vias it is 3. This matches via slots 1 to 3 as filled in
                // onItemClick.
                bundle.putInt(
                        "FIND_DEST_TYPE",
                        routeViewModel.getStartDestLiveData()
                                .getValue()
                                .getViaNum() + 1
                );
                bundle.putParcelable(
                        "DEST_FIND_DEST_INFO",
                        routeViewModel.getStartDestLiveData().getValue()
                );

                NavigateUtil.navigate(
                        this,
                        R.id.routeManageFragment,
                        R.id.action_routeManageFragment_to_destFindFragment,
                        bundle
                );

            }
        } else if (v.getId() == R.id.group_switch_dest) {
            // The callback handed to the top view is built around this fragment.
            binding.topDestView.onChangeDestClick(new RouteManageClearDestCallback(this));
        } else if (v.getId() == R.id.group_back) {
            NavigateUtil.popBackStack(this);
        } else if (v.getId() == R.id.group_dest_name) {
            // Tapping the destination name copies the start info into the end info.
            routeViewModel.copyStartDestToEnd();
        }
    }

    /**
     * Observers are registered against the fragment lifecycle here. initViews repeats the start
     * refresh and the list fill once the views are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeViewModel = new ViewModelProvider(this).get(RouteManageViewModel.class);
        routeViewModel.getStartDestLiveData().observe(this, routeDestBeans -> {
            refreshRouteInfo(routeDestBeans);
        });

        routeViewModel.getEndDestLiveData().observe(this, routeDestBeans -> {
            // An empty end info hides the expanded list; otherwise the mask is shown and the list
            // gets the new data.
            if (routeDestBeans.getDestNum() == 0) {
                binding.expandDestView.setVisibility(View.GONE);
            } else {
                setTopBarVisible(true);
                binding.expandDestView.setVisibility(View.VISIBLE);
                binding.expandDestView.setData(routeDestBeans);
            }
        });

        routeViewModel.getRouteHistoryLiveData().observe(this, routeHistoryBeans -> {
            // Null history or favorite lists are ignored, so the list shown last stays in place.
            if (routeHistoryBeans != null) {
                manageController.showHistory(routeHistoryBeans);
            }
        });

        globalViewModel.observeFavorites(this, favoriteBeans  -> {
            if (favoriteBeans != null) {
                manageController.showFavorites(favoriteBeans);
            }
        });

        // Seeds the start info with a new RouteDestInfo through setRouteInfoWithMyPosition each
        // time the fragment is created.
        routeViewModel.getStartDestLiveData().setRouteInfoWithMyPosition(new RouteDestInfo());
    }

    /**
     * Shows destInfo in the top view, but the route check reads the start info held by the view
     * model rather than destInfo. When that info can route, destInfo is sent under "destinfo" with
     * ROUTE_MANAGE_TO_ROUTE set. This method is called from the start observer, initViews and
     * onThemeChanged, so any of them can trigger the navigation.
     */
    private void refreshRouteInfo(RouteDestInfo destInfo) {
        binding.topDestView.setRouteDestInfo(destInfo);
        RouteDestInfo startInfo = routeViewModel.getStartDestLiveData().getValue();
        boolean isCanRoute = startInfo != null && startInfo.isCanRoute();
        if (isCanRoute) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("destinfo", destInfo);
            bundle.putBoolean("ROUTE_MANAGE_TO_ROUTE", true);

            NavigateUtil.navigate(RouteManageFragment.this, R.id.routeManageFragment, R.id.action_routeManageFragment_to_threeRouteFragment, bundle);
        }
    }

    private void setTopBarVisible(boolean isVisible) {
        // Does nothing when the binding has no groupMask.
        if (binding.groupMask != null) {
            binding.groupMask.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Static helper that takes the fragment. It returns early when editingDest is null. Otherwise
     * it sets mode 1 and passes the slot's current name under NEED_CHANGE_DEST_NAME, along with
     * the slot type and the route info, to the finder.
     */
    static void openDestFind(RouteManageFragment fragment, int index, RouteDestInfo destInfo) {
        if (null == fragment.editingDest) {
            return;
        }
        fragment.destEditMode = 1;
        Bundle bundle = new Bundle();
        bundle.putInt("POINT_CHOOSE_FROM_WHICH_PAGE", 1);
        bundle.putString("NEED_CHANGE_DEST_NAME", fragment.editingDest.destName);
        bundle.putInt("FIND_DEST_TYPE", index);
        bundle.putParcelable("DEST_FIND_DEST_INFO", destInfo);

        NavigateUtil.navigate(
                fragment,
                R.id.routeManageFragment,
                R.id.action_routeManageFragment_to_destFindFragment,
                bundle
        );

    }

    /**
     * Deletes the row at position from the selected tab's source: history is looked up through the
     * view model, favorites through the controller. A null bean does nothing. For favorites,
     * FavoriteUtil.refreshData runs before UserDataManager.deleteFavorite.
     */
    public void deleteItem(int position) {
        if (binding.tabChoose.isTabSelected()) {
           RouteHistoryBean bean = routeViewModel.getRouteHistory(position);
            if (bean != null) {
                UserDataManager.getInstance().deleteRouteHistory(bean);
            }
        } else {
            FavoriteBean bean=manageController.getFavorite(position);
            if (bean != null) {
                FavoriteUtil.getInstance().refreshData(bean);
                UserDataManager.getInstance().deleteFavorite(bean);
            }
        }
    }

    /**
     * Turns a tapped history row into a full RouteDestInfo for the start, or turns a tapped
     * favorite into a single point added to the start info.
     */
    public void onItemClick(int position) {
        if (binding.tabChoose.isTabSelected()) {
            RouteHistoryBean bean = routeViewModel.getRouteHistory(position);
            if (bean != null) {
                RouteDestInfo destInfo = new RouteDestInfo();
                try {
                    // An empty stored start name, or one equal to the my-position label, means
                    // slot 0 takes the current CarPositionTracker position instead of the stored
                    // coordinates.
                    if (TextUtils.isEmpty(bean.name) || bean.name.equals(AppState.getAppContext().getString(R.string.zhnavi_route_my_position))) {
                        LatLng latLng = CarPositionTracker.getInstance().getPosition();
                        RouteDestBean routeDestBean = new RouteDestBean();
                        routeDestBean.destLat = latLng.latitude;
                        routeDestBean.destLon = latLng.longitude;
                        routeDestBean.destName = AppState.getAppContext().getString(R.string.zhnavi_route_my_position);
                        destInfo.routeDestBeans.set(0, routeDestBean);
                    } else {
                        RouteDestBean routeDestBean = new RouteDestBean();
                        routeDestBean.destLat = bean.navi_lat;
                        routeDestBean.destLon = bean.navi_lon;
                        routeDestBean.destName = bean.name;
                        destInfo.routeDestBeans.set(0, routeDestBean);
                    }

                    // Each via slot, 1 to 3, is filled only when its stored name is non-empty. Via
                    // 1 is written through setDestInfo, while vias 2 and 3 are set directly in the
                    // list.
                    if (!TextUtils.isEmpty(bean.name_via1)) {
                        RouteDestBean routeDestBean = new RouteDestBean();
                        routeDestBean.destLat = bean.navi_lat_via1;
                        routeDestBean.destLon = bean.navi_lon_via1;
                        routeDestBean.destName = bean.name_via1;
                        destInfo.setDestInfo(1, routeDestBean);
                    }

                    if (!TextUtils.isEmpty(bean.name_via2)) {
                        RouteDestBean routeDestBean = new RouteDestBean();
                        routeDestBean.destLat = bean.navi_lat_via2;
                        routeDestBean.destLon = bean.navi_lon_via2;
                        routeDestBean.destName = bean.name_via2;
                        destInfo.routeDestBeans.set(2, routeDestBean);
                    }

                    if (!TextUtils.isEmpty(bean.name_via3)) {
                        RouteDestBean routeDestBean = new RouteDestBean();
                        routeDestBean.destLat = bean.navi_lat_via3;
                        routeDestBean.destLon = bean.navi_lon_via3;
                        routeDestBean.destName = bean.name_via3;
                        destInfo.routeDestBeans.set(3, routeDestBean);
                    }

                    // Destination slot 4 is always filled from the stored destination fields.
                    RouteDestBean routeDestBean = new RouteDestBean();
                    routeDestBean.destLat = bean.navi_lat_dest;
                    routeDestBean.destLon = bean.navi_lon_dest;
                    routeDestBean.destName = bean.name_dest;
                    destInfo.routeDestBeans.set(4, routeDestBean);
                } catch (Exception e) {

                }

                // Any exception inside the block is swallowed, so slots filled before it stay in
                // place and the partial info is still published.
                routeViewModel.getStartDestLiveData().setRouteInfoWithMyPosition(destInfo);
            }
        } else {
            FavoriteBean bean=manageController.getFavorite(position);
            // A favorite without a name or address is an unset entry. Logged-in users go to the
            // add-favorite page for favoriteType 2 or 1, other types do nothing, and users who are
            // not logged in get a login prompt.
            if (TextUtils.isEmpty(bean.name) || TextUtils.isEmpty(bean.address)) {
                if (CurrentUserHolder.isLoggedIn()) {
                    if (bean.favoriteType == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("FAVORITE_TYPE", 2);
                        bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 1);

                        NavigateUtil.navigate(
                                RouteManageFragment.this,
                                R.id.routeManageFragment,
                                R.id.action_routeManageFragment_to_favoriteAddFragment,
                                bundle
                        );
                    } else if (bean.favoriteType == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("FAVORITE_TYPE", 1);
                        bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE", 1);
                        NavigateUtil.navigate(
                                RouteManageFragment.this,
                                R.id.routeManageFragment,
                                R.id.action_routeManageFragment_to_favoriteAddFragment,
                                bundle
                        );
                    }
                } else {
                    // A new dialog is only built when none is showing, so repeated taps do not
                    // stack prompts.
                    if ((confirmDialog == null) || (!confirmDialog.isShowing())) {
                        String msg = getString(R.string.zhnavi_report_login_before_collect);
                        confirmDialog = new ZHCustomDialog(getContext());
                        confirmDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                        confirmDialog.setExtraText(msg);
                        confirmDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                        confirmDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_report_goto_login));
                        confirmDialog.setOnClickLeftAndRightBtnListener(new RouteManageDialogListener(this));
                        confirmDialog.show();
                    }
                }
            } else {

                // A complete favorite becomes a RouteDestBean, which fillFirstEmptyDest places in
                // the start info's first empty slot.
                RouteDestLivedata startDestLiveData = routeViewModel.getStartDestLiveData();
                RouteDestBean favoriteDest = new RouteDestBean();
                favoriteDest.destName = bean.name;
                favoriteDest.destLon = bean.lon;
                favoriteDest.destLat = bean.lat;

                startDestLiveData.fillFirstEmptyDest(favoriteDest);
            }
        }
    }

    /**
     * The argument is unused; this copies the start info to the end info.
     */
    public void onClearDestClick(Object o) {
        routeViewModel.copyStartDestToEnd();
    }

    /**
     * Kept so that onItemClick can tell whether its login prompt is already showing.
     */
    ZHCustomDialog confirmDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pick is read from the current back-stack entry's SavedStateHandle as a PoiItem under
        // CHANGED_DEST_INFO, if one is set.
        NavController navController = NavHostFragment.findNavController(this);

        NavBackStackEntry currentBackStackEntry = navController.getCurrentBackStackEntry();
        SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
        PoiItem resultBean = savedStateHandle.get("CHANGED_DEST_INFO");
        if (resultBean != null) {
            RouteDestBean routeDestBean = new RouteDestBean(resultBean);
            int destNum = -1;
            // A non-empty end list (the one shown in expandDestView) means the result is applied
            // to the end info; otherwise it goes to the start info.
            if (routeViewModel.getEndDestLiveData().getValue() != null
                    && routeViewModel.getEndDestLiveData().getValue().getDestNum() != 0) {
                // In mode 0 the result is added as a via. If addVia returns -1 or throws, nothing
                // is republished.
                if (0 == destEditMode) {
                    try {
                        destNum = routeViewModel.getEndDestLiveData().getValue().addVia(routeDestBean);
                    } catch (Exception e) {
                        e.printStackTrace();
                        destNum = -1;
                    }
                    if (destNum != -1) {
                        routeViewModel.getEndDestLiveData().setRouteInfo(routeViewModel.getEndDestLiveData().getValue());
                    }
                } else {
                    // Any other mode copies the result into editingDest when it is set, then sets
                    // the same end info again so observers redraw.
                    if (null != editingDest) {
                        editingDest.copy(routeDestBean);
                    }
                    RouteDestInfo endDestInfo = routeViewModel.getEndDestLiveData().getValue();
                    routeViewModel.getEndDestLiveData().setRouteInfo(endDestInfo);
                }
            } else {
                if (0 == destEditMode) {
                    // For the start info in mode 0, addVia is called on the live data itself.
                    routeViewModel.getStartDestLiveData().addVia(routeDestBean);
                } else {
                    if (null != editingDest) {
                        editingDest.copy(routeDestBean);
                    }
                    RouteDestInfo startDestInfo = routeViewModel.getStartDestLiveData().getValue();
                    routeViewModel.getStartDestLiveData().setRouteInfo(startDestInfo);
                }


            }
            // Clearing the mode, the slot and the saved key after applying means a later
            // onViewCreated without a new result does not apply the same pick twice.
            destEditMode = -1;
            editingDest = null;
            savedStateHandle.remove("CHANGED_DEST_INFO");
        }
    }

    @Override
    protected void onThemeChanged() {
        refreshRouteInfo(routeViewModel.getStartDestLiveData().getValue());
    }

}
