/*
 * Holds final references to six views, among them an EditText, a RecyclerView and a TextView, plus
 * a bindable click listener that subclasses apply.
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

public abstract class ZhnaviFragmentCitySelectBinding extends ViewDataBinding {
  @NonNull
  public final View btnClear;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final View groupBack;

  @NonNull
  public final RecyclerView listCities;

  @NonNull
  public final View llCurrentCity;

  @NonNull
  public final TextView textViewCurrentCity;

  /**
   * Set through the subclass's setOnClickListener, which also marks it dirty so the next pass
   * applies it.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Fields are assigned once here, in parameter order. btnClear, groupBack and llCurrentCity are
   * all plain View, so swapping them still compiles.
   */
  protected ZhnaviFragmentCitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnClear,
      EditText editSearch,
      View groupBack,
      RecyclerView listCities,
      View llCurrentCity,
      TextView textViewCurrentCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.editSearch = editSearch;
    this.groupBack = groupBack;
    this.listCities = listCities;
    this.llCurrentCity = llCurrentCity;
    this.textViewCurrentCity = textViewCurrentCity;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);
}
