/*
 * Declares the view references and the click-listener variable shared by the select-city bindings,
 * leaving setOnClickListener to the subclass that knows which views to wire. The constructor takes
 * ten views in a fixed parameter order, which subclasses must follow when passing their mapped
 * views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentSearchSelectCityBinding extends ViewDataBinding {
  @NonNull
    public final ImageView clearButton;

  @NonNull
    public final EditText searchInput;

  @NonNull
    public final LinearLayout backLayout;

  @NonNull
    public final RecyclerView listCities;

  @NonNull
    public final RecyclerView listCitiesResult;

  @NonNull
    public final LinearLayout currentCityLayout;

  @NonNull
    public final TextView currentCityText;

  /**
   * Written by the subclass setter, which also sets the dirty bit and requests a rebind; assigning
   * this field directly would not reach the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

    protected ZhnaviFragmentSearchSelectCityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView backButton, ImageView clearButton, EditText searchInput,
        LinearLayout backLayout, RelativeLayout groupNoresult, ImageView imgNoresult,
        RecyclerView listCities, RecyclerView listCitiesResult, LinearLayout currentCityLayout,
        TextView textView) {
        // _localFieldCount is the number of observable fields the binding tracks; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.searchInput = searchInput;
        this.backLayout = backLayout;
        this.listCities = listCities;
        this.listCitiesResult = listCitiesResult;
        this.currentCityLayout = currentCityLayout;
        // The parameter named textView becomes currentCityText.
        this.currentCityText = textView;
    }

    /**
     * Implementations store the listener and schedule a rebind; the views receive it on the next
     * binding pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
