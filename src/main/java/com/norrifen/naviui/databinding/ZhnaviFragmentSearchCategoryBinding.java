/*
 * Declares the view fields of a search-category layout binding and a bindable click listener for
 * subclasses to apply. The constructor stores each supplied view in a final field marked non-null,
 * so a subclass is expected to pass a real view for every one of them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ZhnaviFragmentSearchCategoryBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout listLayout;

    @NonNull
    public final RecyclerView categoryList;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Each view argument is stored once in its final field and cannot be replaced afterward.
     */
    protected ZhnaviFragmentSearchCategoryBinding(
            Object bindingComponent, View root, int localFieldCount,
            Button actionButton, ImageView iconImage, TextView titleText, Button secondaryButton,
            LinearLayout contentLayout, RelativeLayout emptyLayout, LinearLayout listLayout,
            RecyclerView categoryList, TextView emptyText, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.secondaryButton = secondaryButton;
        this.contentLayout = contentLayout;
        this.listLayout = listLayout;
        this.categoryList = categoryList;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    /**
     * The subclass decides which views receive the listener and when.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener listener);
}
