/*
 * Exposes the region-choice panel's views to callers: a back ImageButton, five region Buttons, a
 * FlowLayout group and two point TextViews, plus a bindable click listener. Subclasses supply the
 * mapped views to the constructor and implement setOnClickListener, which decides how the stored
 * listener reaches the buttons on rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.FlowLayout;

public abstract class ZhnaviViewReportRegionChooseBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final Button firstRegionButton;

    @NonNull
    public final Button secondRegionButton;

    @NonNull
    public final Button thirdRegionButton;

    @NonNull
    public final Button fourthRegionButton;

    @NonNull
    public final Button fifthRegionButton;

    @NonNull
    public final FlowLayout regionTypeGroup;

    @NonNull
    public final TextView pointAddressText;

    @NonNull
    public final TextView pointNameText;

    /**
     * Each view reference is assigned once here and stays final afterwards.
     */
    protected ZhnaviViewReportRegionChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  ImageButton backButton, Button firstRegionButton, Button secondRegionButton, Button thirdRegionButton, Button fourthRegionButton, Button fifthRegionButton,
                                                  FlowLayout regionTypeGroup, TextView pointAddressText, TextView pointNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.firstRegionButton = firstRegionButton;
        this.secondRegionButton = secondRegionButton;
        this.thirdRegionButton = thirdRegionButton;
        this.fourthRegionButton = fourthRegionButton;
        this.fifthRegionButton = fifthRegionButton;
        this.regionTypeGroup = regionTypeGroup;
        this.pointAddressText = pointAddressText;
        this.pointNameText = pointNameText;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
