/*
 * Holds typed references to the views of the search main layout and one bindable click listener,
 * as the abstract half of a data binding pair. ZhnaviFragmentSearchMainBindingImpl collects the
 * views into a slot array with mapBindings, casts each slot and hands them to the constructor here
 * by position, with an observed-field count of 0. Callers set the listener through
 * setOnClickListener, which marks it dirty and schedules a rebind. The next executeBindings pass
 * then applies it to twenty-one of these views: the back, city, search and clear entries and the
 * car and truck category entries.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;
import com.norrifen.util.list.DragView;

/**
 * Every view field is final and set once in the constructor, so the references stay fixed for the
 * life of the binding; only the listener can change later.
 */
public abstract class ZhnaviFragmentSearchMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBackCity;

  @NonNull
  public final LinearLayout layBack;

  @NonNull
  public final LinearLayout layCarCompany;

  @NonNull
  public final LinearLayout layCarFavorite;

  @NonNull
  public final LinearLayout layCarFood;

  @NonNull
  public final LinearLayout layCarGas;

  @NonNull
  public final LinearLayout layCarHome;

  @NonNull
  public final LinearLayout layCarHotel;

  @NonNull
  public final LinearLayout layCarMore;

  @NonNull
  public final LinearLayout layCarToilet;

  @NonNull
  public final LinearLayout layCity;

  @NonNull
  public final LinearLayout layTruckCompany;

  @NonNull
  public final LinearLayout layTruckFavorite;

  @NonNull
  public final LinearLayout layTruckFood;

  @NonNull
  public final LinearLayout layTruckGas;

  /**
   * Typed as TextView, while the neighbouring category entries are LinearLayouts; the Impl casts
   * slot 4 to TextView and still gives it the shared click listener, so the layout element must
   * stay a TextView.
   */
  @NonNull
  public final TextView layTruckHome;

  @NonNull
  public final LinearLayout layTruckMore;

  @NonNull
  public final LinearLayout layTruckPark;

  @NonNull
  public final LinearLayout layTruckToilet;

  /**
   * Fills slot 23 through R.id.edit_search rather than a binding tag, so the binding sets no
   * listener on it and leaves its tag alone.
   */
  @NonNull
  public final MyEditText editSearch;

  /**
   * A LinearLayout from tagged slot 1, whatever the name suggests; it is one of the views that
   * receives the shared click listener.
   */
  @NonNull
  public final LinearLayout txtSearch;

  /**
   * Comes from slot 48, which the Impl maps from R.id.group_no_history.
   */
  @NonNull
  public final LinearLayout layoutHistory;

  @NonNull
  public final ImageView imgSelectCity;

  @NonNull
  public final LinearLayout layCarListButton;

  @NonNull
  public final LinearLayout layTruckListButton;

  @NonNull
  public final SwipeMenuRecyclerView listHistory;

  /**
   * A RecyclerView, not a button: the Impl fills it from slot 46, mapped from R.id.list_search,
   * and sets no listener on it.
   */
  @NonNull
  public final RecyclerView btnSearch;

  @NonNull
  public final DragView mGridView;

  @NonNull
  public final RecyclerView rvDragList;

  @NonNull
  public final TextView txtSelectCity;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtCompanyTruck;

  @NonNull
  public final TextView txtFav;

  @NonNull
  public final TextView txtFavTruck;

  @NonNull
  public final TextView txtFood;

  @NonNull
  public final TextView txtFoodTruck;

  @NonNull
  public final TextView txtGas;

  @NonNull
  public final TextView txtGasTruck;

  @NonNull
  public final TextView txtHome;

  @NonNull
  public final TextView txtHomeTruck;

  @NonNull
  public final TextView txtHotel;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtMoreTruck;

  @NonNull
  public final TextView txtPark;

  @NonNull
  public final TextView txtToilet;

  @NonNull
  public final TextView txtToiletTruck;

  @NonNull
  public final View viewInputLine;

  @NonNull
  public final View viewLine;

  /**
   * Typed only as View; of all the id-mapped views, only this one (slot 49) also gets the shared
   * click listener from the Impl.
   */
  @NonNull
  public final View btnClear;

  @NonNull
  public final View layoutCategoryCar;

  @NonNull
  public final View layoutCategoryTruck;

  @NonNull
  public final View layoutNoHistory;

  @NonNull
  public final View layoutSearchHome;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView layoutSuggest;

  @NonNull
  public final View viewSearchDivider;

  @NonNull
  public final View viewSpacer;

  /**
   * Written by the Impl's setOnClickListener and read once at the start of each executeBindings
   * pass; changing it touches no view until that pass runs, so call executePendingBindings if the
   * listener must be in place at once. Null is stored and later applied as it is, which clears the
   * handlers.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Parameters are positional: the Impl passes bindings entries in exactly this order, each with a
   * cast, so reordering, adding or retyping a parameter here needs the same change there, or views
   * land in the wrong fields or a cast fails at inflation.
   */
  protected ZhnaviFragmentSearchMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBackCity,
      LinearLayout layBack,
      LinearLayout layCarCompany,
      LinearLayout layCarFavorite,
      LinearLayout layCarFood,
      LinearLayout layCarGas,
      LinearLayout layCarHome,
      LinearLayout layCarHotel,
      LinearLayout layCarMore,
      LinearLayout layCarToilet,
      LinearLayout layCity,
      LinearLayout layTruckCompany,
      LinearLayout layTruckFavorite,
      LinearLayout layTruckFood,
      LinearLayout layTruckGas,
      TextView layTruckHome,
      LinearLayout layTruckMore,
      LinearLayout layTruckPark,
      LinearLayout layTruckToilet,
      MyEditText editSearch,
      LinearLayout txtSearch,
      LinearLayout layoutHistory,
      ImageView imgSelectCity,
      LinearLayout layCarListButton,
      LinearLayout layTruckListButton,
      SwipeMenuRecyclerView listHistory,
      RecyclerView btnSearch,
      DragView mGridView,
      RecyclerView rvDragList,
      TextView txtSelectCity,
      TextView txtCompany,
      TextView txtCompanyTruck,
      TextView txtFav,
      TextView txtFavTruck,
      TextView txtFood,
      TextView txtFoodTruck,
      TextView txtGas,
      TextView txtGasTruck,
      TextView txtHome,
      TextView txtHomeTruck,
      TextView txtHotel,
      TextView txtMore,
      TextView txtMoreTruck,
      TextView txtPark,
      TextView txtToilet,
      TextView txtToiletTruck,
      View viewInputLine,
      View viewLine,
      View btnClear,
      View layoutCategoryCar,
      View layoutCategoryTruck,
      View layoutNoHistory,
      View layoutSearchHome,
      androidx.recyclerview.widget.RecyclerView layoutSuggest,
      View viewSearchDivider,
      View viewSpacer) {
    // Hands the root and the observed-field count (0 from the Impl) to ViewDataBinding before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBackCity = imgBackCity;
    this.layBack = layBack;
    this.layCarCompany = layCarCompany;
    this.layCarFavorite = layCarFavorite;
    this.layCarFood = layCarFood;
    this.layCarGas = layCarGas;
    this.layCarHome = layCarHome;
    this.layCarHotel = layCarHotel;
    this.layCarMore = layCarMore;
    this.layCarToilet = layCarToilet;
    this.layCity = layCity;
    this.layTruckCompany = layTruckCompany;
    this.layTruckFavorite = layTruckFavorite;
    this.layTruckFood = layTruckFood;
    this.layTruckGas = layTruckGas;
    this.layTruckHome = layTruckHome;
    this.layTruckMore = layTruckMore;
    this.layTruckPark = layTruckPark;
    this.layTruckToilet = layTruckToilet;
    this.editSearch = editSearch;
    this.txtSearch = txtSearch;
    this.layoutHistory = layoutHistory;
    this.imgSelectCity = imgSelectCity;
    this.layCarListButton = layCarListButton;
    this.layTruckListButton = layTruckListButton;
    this.listHistory = listHistory;
    this.btnSearch = btnSearch;
    this.mGridView = mGridView;
    this.rvDragList = rvDragList;
    this.txtSelectCity = txtSelectCity;
    this.txtCompany = txtCompany;
    this.txtCompanyTruck = txtCompanyTruck;
    this.txtFav = txtFav;
    this.txtFavTruck = txtFavTruck;
    this.txtFood = txtFood;
    this.txtFoodTruck = txtFoodTruck;
    this.txtGas = txtGas;
    this.txtGasTruck = txtGasTruck;
    this.txtHome = txtHome;
    this.txtHomeTruck = txtHomeTruck;
    this.txtHotel = txtHotel;
    this.txtMore = txtMore;
    this.txtMoreTruck = txtMoreTruck;
    this.txtPark = txtPark;
    this.txtToilet = txtToilet;
    this.txtToiletTruck = txtToiletTruck;
    this.viewInputLine = viewInputLine;
    this.viewLine = viewLine;
    this.btnClear = btnClear;
    this.layoutCategoryCar = layoutCategoryCar;
    this.layoutCategoryTruck = layoutCategoryTruck;
    this.layoutNoHistory = layoutNoHistory;
    this.layoutSearchHome = layoutSearchHome;
    this.layoutSuggest = layoutSuggest;
    this.viewSearchDivider = viewSearchDivider;
    this.viewSpacer = viewSpacer;
  }

  /**
   * The Impl stores the listener, sets dirty bit 0x1 under its lock, notifies property id 4 and
   * requests a rebind; setVariable with id 4 routes here too.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
