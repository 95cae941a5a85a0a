/*
 * Holds typed references to one layout's views as public final fields, assigned once by the
 * constructor from views a subclass looks up. It also holds the click listener those views share.
 * Subclasses must implement setOnClickListener. The implementations in this package store the
 * listener in mOnClickListener and push it onto the clickable views when bindings run.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;
import com.norrifen.util.list.DragView;

public abstract class ZhnaviFragmentTeamChoosePointBinding extends ViewDataBinding {
  @NonNull
  public final View btnClear;

  @NonNull
  public final View btnCompany;

  @NonNull
  public final TextView btnFood;

  @NonNull
  public final TextView btnGas;

  @NonNull
  public final View btnHome;

  @NonNull
  public final TextView btnHotel;

  @NonNull
  public final View btnMore;

  @NonNull
  public final TextView btnPark;

  @NonNull
  public final View btnSearch;

  @NonNull
  public final View btnSelectCity;

  @NonNull
  public final TextView btnService;

  @NonNull
  public final TextView btnToilet;

  @NonNull
  public final DragView dragView;

  @NonNull
  public final EditText editTxt;

  @NonNull
  public final View gridView;

  @NonNull
  public final View groupBack;

  @NonNull
  public final SwipeMenuRecyclerView historyView;

  @NonNull
  public final TextView layoutOfflineTips;

  @NonNull
  public final View lineLant;

  @NonNull
  public final View noHistoryView;

  @NonNull
  public final RecyclerView searchResultView;

  @NonNull
  public final View tvOfflineTips;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Arguments must arrive in this exact order. Many parameters share the plain View type, so a
   * subclass passing views in another order would compile and store them under the wrong names.
   */
  protected ZhnaviFragmentTeamChoosePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClear,
      View btnCompany,
      TextView btnFood,
      TextView btnGas,
      View btnHome,
      TextView btnHotel,
      View btnMore,
      TextView btnPark,
      View btnSearch,
      View btnSelectCity,
      TextView btnService,
      TextView btnToilet,
      DragView dragView,
      EditText editTxt,
      View gridView,
      View groupBack,
      SwipeMenuRecyclerView historyView,
      TextView layoutOfflineTips,
      View lineLant,
      View noHistoryView,
      RecyclerView searchResultView,
      View tvOfflineTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnCompany = btnCompany;
    this.btnFood = btnFood;
    this.btnGas = btnGas;
    this.btnHome = btnHome;
    this.btnHotel = btnHotel;
    this.btnMore = btnMore;
    this.btnPark = btnPark;
    this.btnSearch = btnSearch;
    this.btnSelectCity = btnSelectCity;
    this.btnService = btnService;
    this.btnToilet = btnToilet;
    this.dragView = dragView;
    this.editTxt = editTxt;
    this.gridView = gridView;
    this.groupBack = groupBack;
    this.historyView = historyView;
    this.layoutOfflineTips = layoutOfflineTips;
    this.lineLant = lineLant;
    this.noHistoryView = noHistoryView;
    this.searchResultView = searchResultView;
    this.tvOfflineTips = tvOfflineTips;
  }

  /**
   * Implementations record the listener and request a rebind. The views receive it at the next
   * executeBindings, not during this call.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
