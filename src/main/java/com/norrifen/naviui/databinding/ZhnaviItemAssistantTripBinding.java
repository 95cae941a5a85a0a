/*
 * Exposes the views of a trip list item and declares the listener setter that a subclass
 * implements. The constructor receives sixteen views but keeps only eleven as public fields, so
 * the other five views cannot be reached through this binding. inflate builds the item from its
 * layout through the data binding library's default component.
 */
package com.norrifen.naviui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public abstract class ZhnaviItemAssistantTripBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtStartTime;
  @NonNull
  public final android.view.View btnDetail;
  @NonNull
  public final android.view.View btnMore;
  @NonNull
  public final android.view.View layoutNavi;
    @NonNull
    public final RelativeLayout travelButton;
    @NonNull
    public final RelativeLayout deleteButton;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView tripDateText;
    @NonNull
    public final TextView tripEndText;
    @NonNull
    public final TextView overdueText;
    @NonNull
    public final TextView tripStartText;

    protected ZhnaviItemAssistantTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             RelativeLayout travelButton, RelativeLayout deleteButton, ImageView endPic,
                                             ImageView centerPic, ImageView travelBtnPic, ImageView startPic, LinearLayout startLayout, RelativeLayout titleLayout, TextView tripDateText, TextView tripEndText,
                                             TextView overdueText, TextView tripStartText, TextView tripTimeText, android.view.View btnDetail, android.view.View btnMore, android.view.View layoutNavi
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    // txtStartTime is filled from the tripTimeText parameter, so it refers to the view passed in
    // that position, not to a start-time view by name.
    this.txtStartTime = tripTimeText;
    this.btnDetail = btnDetail;
    this.btnMore = btnMore;
    this.layoutNavi = layoutNavi;

        this.travelButton = travelButton;
        this.deleteButton = deleteButton;
        this.titleLayout = titleLayout;
        this.tripDateText = tripDateText;
        this.tripEndText = tripEndText;
        this.overdueText = overdueText;
        this.tripStartText = tripStartText;

    }

    /**
     * Subclasses decide whether and where the listener is applied.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public static ZhnaviItemAssistantTripBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingComponent dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return (ZhnaviItemAssistantTripBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.zhnavi_item_assistant_trip, null, false, dataBindingComponent);
    }
}
