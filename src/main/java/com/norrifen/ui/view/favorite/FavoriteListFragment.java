/*
 * Shows the saved favorites as a list capped at 200 entries, with an add-favorite footer, a
 * manager dialog, an edit mode and a confirmation before clearing. Favorites come from the shared
 * view model's LiveData, observed in onCreate and passed to updateFavoriteList, while initViews
 * builds the presenter, hands it seven listeners and draws the first list. An item tap is routed
 * by how the screen was reached: choosing a team point, changing the route destination, or the
 * default detail view. addFooterView, editMode and the two origin flags are shared state that
 * initViews, onClick and refreshViewState read and rewrite.
 */
package com.norrifen.ui.view.favorite;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.core.PoiItem;
import com.welvivik.api.database.bean.FavoriteBean;
import com.welvivik.api.database.bean.FavoriteBean.FavoriteType;
import com.norrifen.naviui.R;
import com.norrifen.naviui.databinding.ZhnaviFragmentFavorateListBinding;
import com.norrifen.ui.app.AppState;
import com.norrifen.ui.datastore.UserDataManager;
import com.norrifen.ui.view.base.BaseFragment;
import com.norrifen.ui.view.dialog.ZHCustomDialog;
import com.norrifen.ui.view.dialog.ZHFavoriteEditDialog;
import com.norrifen.ui.view.dialog.ZHFavoriteManagerDialog;
import com.norrifen.ui.view.favorite.list.FavoriteListPresenter;
import com.norrifen.util.ZHNaviDataTransformUtil;
import com.norrifen.util.data.FavoriteUtil;
import com.norrifen.util.group.GroupUtils;
import com.norrifen.util.navigate.NavigateUtil;
import com.norrifen.util.toast.ToastUtil;

import java.util.List;

public class FavoriteListFragment extends BaseFragment<ZhnaviFragmentFavorateListBinding> implements View.OnClickListener {
    /**
     * Created in initViews; every list read, update and edit-state change in this class goes
     * through it, so no method that uses it may run before initViews.
     */
    FavoriteListPresenter favoriteAdapter;
    /**
     * Kept across taps so one manager dialog is reused; initViews and leaving edit mode dismiss it
     * and set it back to null.
     */
    ZHFavoriteManagerDialog managerDialog = null;
    ZHFavoriteEditDialog editDialog = null;
    ZHCustomDialog deleteDialog = null;
    /**
     * Null whenever no add footer is attached; code checks it before adding so the list never gets
     * a second footer from the same path.
     */
    private View addFooterView;
    /**
     * Read by refreshViewState to pick the layout; leaving edit mode through the back button sets
     * it to false.
     */
    boolean editMode = false;
    private boolean fromTeamChoosePoint;
    private boolean fromDestFind;
    /**
     * Copied from the "POINT_CHOOSE_FROM_WHICH_PAGE" argument in onCreate; -1 means the argument
     * was absent, and only 0 turns on fromDestFind.
     */
    private int pointChooseFrom;

    /**
     * Sets the defaults: no footer, neither origin flag, and no source page.
     */
    public FavoriteListFragment() {
        super();
        addFooterView = null;
        fromTeamChoosePoint = false;
        fromDestFind = false;
        pointChooseFrom = -1;
    }

    final void navigateToAddFavorite() {
        NavigateUtil.navigate(FavoriteListFragment.this, R.id.favoriteListFragment, R.id.action_favoriteList_to_favoriteAddFragment);
    }

    /**
     * Each listener is built with this fragment so its callbacks can reach back into it; initViews
     * hands all seven to the presenter.
     */
    private final FavoriteListPresenter.DeleteListener deleteListener = new FavoriteListItemLongClickBinder(this);

    private final FavoriteListPresenter.TopListener topListener = new FavoriteListSelectBinder(this);

    private final FavoriteListPresenter.UnTopListener unTopListener = new FavoriteListItemClickBinder(this);

    private final FavoriteListPresenter.EditListener editListener = new FavoriteListEditBinder(this);

    private final FavoriteListPresenter.HomeEditListener homeEditListener = new FavoriteListRefreshBinder(this);

    private final FavoriteListPresenter.CompanyEditListener companyEditListener = new FavoriteListDeleteBinder(this);

    private final FavoriteListPresenter.ItemListener itemListener = new FavoriteListShareBinder(this);

    /**
     * Runs on every LiveData emission; a null list changes nothing. With 37 favorites the title
     * ends in "(37/200)", the presenter and the shared favorite icons get the new list, and a
     * footer is added if none is attached. With 200 or more, no footer is added.
     */
    public static void updateFavoriteList(FavoriteListFragment it, List<FavoriteBean> list) {
        if (list != null) {
            it.binding.titleText.setText(AppState.getAppResources().getString(R.string.zhnavi_favorite_title) + "(" + list.size() + "/200)");
            it.favoriteAdapter.updateFavorites(list);
            FavoriteUtil.getInstance().updateAllFavIcon(list);
            if (it.addFooterView == null) {
                if (list.size() < 200) {
                    it.addFooterView = View.inflate(it.getContext(), R.layout.zhnavi_item_add_favorite, null);
                    it.binding.recyclerView.addFooterView(it.addFooterView);
                    // The footer's bottom view opens the add-favorite screen.
                    it.addFooterView.findViewById(R.id.tv_bottom).setOnClickListener(v -> {
                        it.navigateToAddFavorite();
                    });
                }
            }
        }
    }

    /**
     * Switches the header and bottom bars between edit mode and normal mode. Entering edit mode
     * also drops the add footer and tells the presenter to start editing. The normal branch does
     * not put the footer back, so callers that leave edit mode rebuild it before calling this.
     */
    final void refreshViewState() {
        if (editMode) {
            binding.editBottomLayout.setVisibility(View.VISIBLE);
            binding.editTitleLayout.setVisibility(View.VISIBLE);
            binding.titleText.setVisibility(View.INVISIBLE);
            binding.normalActionLayout.setVisibility(View.INVISIBLE);
            if (addFooterView != null) {
                binding.recyclerView.removeFooterView(addFooterView);
                addFooterView = null;
            }
            favoriteAdapter.startEditing();
        } else {
            binding.editBottomLayout.setVisibility(View.GONE);
            binding.editTitleLayout.setVisibility(View.INVISIBLE);
            binding.titleText.setVisibility(View.VISIBLE);
            binding.normalActionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the favorite at pos and does nothing if there is none. Otherwise it passes the bean
     * to FavoriteUtil.refreshData first, then deletes it through UserDataManager.
     */
    public void refreshFavoriteAt(int pos) {
        FavoriteBean fb = favoriteAdapter.getFavoriteAt(pos);
        if (fb != null) {
            FavoriteUtil.getInstance().refreshData(fb);
            UserDataManager.getInstance().deleteFavorite(fb);
        }
    }

    /**
     * A second tap while the rename dialog is already open does nothing, so dialogs never stack.
     * Names are limited to 15 characters, and FavoriteRenameListener gets the bean found at pos.
     */
    public void showEditDialog(int pos) {
        FavoriteBean fb = favoriteAdapter.getFavoriteAt(pos);
        if (fb != null) {
            if (editDialog == null || !editDialog.isShowing()) {
                editDialog = new ZHFavoriteEditDialog(getContext());
                editDialog.setPosition(ZHFavoriteEditDialog.FavoriteGravity.CENTER);
                editDialog.setMaxLength(15);
                editDialog.setHeaderAndNote(getContext().getString(R.string.zhnavi_dialog_cancel), getContext().getString(R.string.zhnavi_dialog_ok));
                editDialog.setOnClickLeftAndRightBtnListener(new FavoriteRenameListener(FavoriteListFragment.this, fb));
                editDialog.show();
            }
        }
    }

    // favoriteType 2 is the company entry, 1 is the home entry
    public void onItemClick(int pos) {
        // The team-point flag is checked first, so it wins if both origin flags are set. An empty
        // name marks an unset home or company slot, which cannot be used for a team, so a toast is
        // shown instead.
        if (fromTeamChoosePoint) {
            FavoriteBean bean = favoriteAdapter.getFavoriteAt(pos);
            if (!TextUtils.isEmpty(bean.name)) {
                // Builds the point from the name and the navigation coordinates. A fixed label
                // stands in when the address is empty.
                PoiItem poiItem = new PoiItem(bean.name,new LatLng(bean.naviLat,bean.naviLon));
                if (!TextUtils.isEmpty(bean.address)) {
                    poiItem.setAddress(bean.address);
                } else {
                    poiItem.setAddress("地图选点");
                }
                GroupUtils.getInstance().createOrUppdateTeam(FavoriteListFragment.this,poiItem);
            } else {
                int favoriteType = bean.favoriteType;
                if (favoriteType == FavoriteType.TYPE_COMPANY) {
                    ToastUtil.showToast("未设置公司，不能创建或修改组队");
                } else if (favoriteType == FavoriteType.TYPE_HOME) {
                    ToastUtil.showToast("未设置家，不能创建或修改组队");
                }
            }
        } else if (fromDestFind) {
            FavoriteBean bean = favoriteAdapter.getFavoriteAt(pos);
            if (!TextUtils.isEmpty(bean.name)) {
                PoiItem poiItem = ZHNaviDataTransformUtil.Favorite2PoiItem(bean);
                // Puts the chosen point into the saved state of the route screen's back stack
                // entry under "CHANGED_DEST_INFO" before navigating, so that screen can read the
                // new destination. Navigation throws if threeRouteFragment is not on the back
                // stack.
                NavBackStackEntry findNavController = NavHostFragment.findNavController(this).getBackStackEntry(R.id.threeRouteFragment);
                SavedStateHandle savedStateHandle = findNavController.getSavedStateHandle();
                savedStateHandle.set("CHANGED_DEST_INFO",poiItem);
                NavigateUtil.navigate(FavoriteListFragment.this, R.id.favoriteListFragment, R.id.action_favoriteList_to_threeRouteFragment);
            } else {
                // An unset home or company slot opens the add screen for that type, with source
                // page 0. Any other type with an empty name does nothing.
                int favoriteType = bean.favoriteType;
                if (favoriteType == FavoriteType.TYPE_COMPANY) {
                    Bundle bundle =new Bundle();
                    bundle.putInt("FAVORITE_TYPE", FavoriteType.TYPE_COMPANY);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE",0);
                    NavigateUtil.navigate(FavoriteListFragment.this,R.id.favoriteListFragment,R.id.action_favoriteList_to_favoriteAddFragment,bundle);
                } else if (favoriteType == FavoriteType.TYPE_HOME) {
                    Bundle bundle =new Bundle();
                    bundle.putInt("FAVORITE_TYPE",FavoriteType.TYPE_HOME);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE",0);
                    NavigateUtil.navigate(FavoriteListFragment.this,R.id.favoriteListFragment,R.id.action_favoriteList_to_favoriteAddFragment,bundle);

                }
            }
        } else {
            // Default mode: a named favorite opens its detail screen, sent as a Parcelable under
            // "FAVORITE_DETAIL", and unset home or company slots open the add screen as above.
            FavoriteBean bean = favoriteAdapter.getFavoriteAt(pos);
            if (!TextUtils.isEmpty(bean.name)) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("FAVORITE_DETAIL", bean);
                NavigateUtil.navigate(FavoriteListFragment.this, R.id.favoriteListFragment, R.id.action_favoriteList_to_favoriteDetailFragment, bundle);
            } else {
                int favoriteType = bean.favoriteType;
                if (favoriteType == FavoriteType.TYPE_COMPANY) {
                    Bundle bundle =new Bundle();
                    bundle.putInt("FAVORITE_TYPE", FavoriteType.TYPE_COMPANY);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE",0);
                    NavigateUtil.navigate(FavoriteListFragment.this,R.id.favoriteListFragment,R.id.action_favoriteList_to_favoriteAddFragment,bundle);
                } else if (favoriteType== FavoriteType.TYPE_HOME) {
                    Bundle bundle =new Bundle();
                    bundle.putInt("FAVORITE_TYPE",FavoriteType.TYPE_HOME);
                    bundle.putInt("ADD_FAVORITE_FROM_WHICH_PAGE",0);
                    NavigateUtil.navigate(FavoriteListFragment.this,R.id.favoriteListFragment,R.id.action_favoriteList_to_favoriteAddFragment,bundle);
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.zhnavi_fragment_favorate_list;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    protected void initViews() {
        // Gives the layout this fragment as its click handler, so the back, manager, delete and
        // select buttons all arrive in onClick.
        binding.setOnClickListener(this);
        binding.editTitleLayout.setVisibility(View.INVISIBLE);
        binding.titleText.setVisibility(View.VISIBLE);

        favoriteAdapter = new FavoriteListPresenter(binding);
        favoriteAdapter.setOnDeleteClickListener(deleteListener);
        favoriteAdapter.setOnEditClickListener(editListener);
        favoriteAdapter.setOnHomeEditClickListener(homeEditListener);
        favoriteAdapter.setOnCompanyEditClickListener(companyEditListener);
        favoriteAdapter.setOnTopClickListener(topListener);
        favoriteAdapter.setOnUnTopClickListener(unTopListener);
        favoriteAdapter.setOnItemListener(itemListener);

        // All later setup runs only when the LiveData already holds a list. Without one, the list
        // stays empty, the origin flags stay unset and refreshViewState is not called.
        if (globalViewModel.getFavoriteLiveData().getValue() != null) {
            favoriteAdapter.updateFavorites(globalViewModel.getFavoriteLiveData().getValue());
            binding.titleText.setText(AppState.getAppResources().getString(R.string.zhnavi_favorite_title) + "(" + globalViewModel.getFavoriteLiveData().getValue().size() + "/200)");
            // Any footer left from an earlier view is removed before a new one is inflated, so a
            // rebuilt view shows at most one footer. A new footer is added only below 200
            // favorites.
            if (addFooterView != null) {
                if (binding.recyclerView.getFooterItemCount() > 0) {
                    binding.recyclerView.removeFooterView(addFooterView);
                }
                addFooterView = null;
            }
            if (addFooterView == null) {
                if (globalViewModel.getFavoriteLiveData().getValue().size() < 200) {
                    addFooterView = View.inflate(getContext(), R.layout.zhnavi_item_add_favorite, null);
                    binding.recyclerView.addFooterView(addFooterView);
                    addFooterView.findViewById(R.id.tv_bottom).setOnClickListener(v -> {
                        navigateToAddFavorite();
                    });
                }

            }
            if (managerDialog != null) {
                managerDialog.dismiss();
                managerDialog = null;
            }
            // Sets fromTeamChoosePoint when the previous screen is TeamChoosePointFragment. Both
            // origin flags are only ever set to true here and never reset.
            NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(FavoriteListFragment.this).getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                if (previousBackStackEntry.getDestination().getId() == R.id.TeamChoosePointFragment) {
                    fromTeamChoosePoint = true;
                }
            }
            previousBackStackEntry = NavHostFragment.findNavController(FavoriteListFragment.this).getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                // fromDestFind needs both the destination-find screen as the previous entry and
                // pointChooseFrom equal to 0, the value read from the arguments in onCreate.
                if (previousBackStackEntry.getDestination().getId() == R.id.destFindFragment) {
                    if (pointChooseFrom == 0) {
                        fromDestFind = true;
                    }
                }
            }
            refreshViewState();
        }
    }

    @Override
    public void onClick(View v) {
        // In edit mode, back leaves edit mode and stays on this screen; otherwise it pops the back
        // stack.
        if (v.getId() == R.id.btn_back) {
            if (editMode) {
                // editMode must be false before refreshViewState below, so that call takes the
                // normal branch. The steps that follow reload the list, rebuild the footer and
                // recompute the flags the same way initViews does.
                editMode = false;
                if (globalViewModel.getFavoriteLiveData().getValue() != null) {
                    favoriteAdapter.updateFavorites(globalViewModel.getFavoriteLiveData().getValue());
                    if (addFooterView != null) {
                        if (binding.recyclerView.getFooterItemCount() > 0) {
                            binding.recyclerView.removeFooterView(addFooterView);
                        }
                        addFooterView = null;
                    }
                    if (addFooterView == null) {
                        if (globalViewModel.getFavoriteLiveData().getValue().size() < 200) {
                            addFooterView = View.inflate(getContext(), R.layout.zhnavi_item_add_favorite, null);
                            binding.recyclerView.addFooterView(addFooterView);
                            addFooterView.findViewById(R.id.tv_bottom).setOnClickListener(v1 -> {
                                navigateToAddFavorite();
                            });
                        }

                    }
                    if (managerDialog != null) {
                        managerDialog.dismiss();
                        managerDialog = null;
                    }
                    NavBackStackEntry previousBackStackEntry = NavHostFragment.findNavController(FavoriteListFragment.this).getPreviousBackStackEntry();
                    if (previousBackStackEntry != null) {
                        if (previousBackStackEntry.getDestination().getId() == R.id.TeamChoosePointFragment) {
                            fromTeamChoosePoint = true;
                        }
                    }
                    previousBackStackEntry = NavHostFragment.findNavController(FavoriteListFragment.this).getPreviousBackStackEntry();
                    if (previousBackStackEntry != null) {
                        if (previousBackStackEntry.getDestination().getId() == R.id.destFindFragment) {
                            if (pointChooseFrom == 0) {
                                fromDestFind = true;
                            }
                        }
                    }
                    refreshViewState();
                    // cancelEditing comes after the list reload and the layout switch, so the
                    // presenter leaves edit mode holding the fresh data.
                    favoriteAdapter.cancelEditing();
                }
            } else {
                NavHostFragment.findNavController(FavoriteListFragment.this).popBackStack();
            }
        }

        if (v.getId() == R.id.btn_favorite_manager) {
            if (managerDialog == null) {
                managerDialog = new ZHFavoriteManagerDialog(getContext());
            }
            // Delete is left enabled when the list is not yet known (null) or is not empty; it is
            // disabled only for a known empty list. The listeners are set again on every show.
            managerDialog.updateDeleteState(globalViewModel.getFavoriteLiveData().getValue() == null || globalViewModel.getFavoriteLiveData().getValue().size() > 0);
            managerDialog.setOnBtnAddClickListener(new FavoriteManagerActionListener(FavoriteListFragment.this));
            managerDialog.setOnBtnDeleteClickListener(new FavoriteDeleteListener(FavoriteListFragment.this));
            managerDialog.show();
        }

        if (v.getId() == R.id.btn_favorite_delete) {
            // Same guard as the rename dialog: a new confirmation is built only when none is
            // showing. FavoriteClearDialogListener handles its confirm and cancel buttons.
            if (deleteDialog == null || !deleteDialog.isShowing()) {
                deleteDialog = new ZHCustomDialog(getContext());
                deleteDialog.setDialogGravity(ZHCustomDialog.DialogGravity.CENTER);
                deleteDialog.setExtraText(getString(R.string.zhnavi_favorite_deletemag));
                deleteDialog.setButtonMode(ZHCustomDialog.ButtonMode.confirmAndCancel);
                deleteDialog.setTitleAndMessage(getString(R.string.zhnavi_dialog_cancel), getString(R.string.zhnavi_datamanage_del));
                deleteDialog.setMessageColor(getContext().getResources().getColor(R.color.text_color_n_6_2_106redwarning));
                deleteDialog.setOnClickLeftAndRightBtnListener(new FavoriteClearDialogListener(FavoriteListFragment.this));
                deleteDialog.show();
            }
        }

        if (v.getId() == R.id.btn_favorite_select) {
            // While the toggle offers select all, a tap selects all; otherwise it deselects all.
            if (!favoriteAdapter.isSelectAllShown()) {
                favoriteAdapter.deselectAll();
            } else {
                favoriteAdapter.selectAll();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment is the lifecycle owner, and each emitted list goes through
        // updateFavoriteList.
        globalViewModel.observeFavorites( this,list -> {
            updateFavoriteList(FavoriteListFragment.this,list);
        });
        // With no arguments pointChooseFrom keeps its -1 default, and a missing key also yields
        // -1.
        Bundle it = getArguments();

        if (it == null) {
            return;
        }
        pointChooseFrom = it.getInt("POINT_CHOOSE_FROM_WHICH_PAGE", -1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
