/*
 * Declares the car-logo screen views that callers reach directly, plus a bindable click listener
 * that each concrete layout variant applies to its views. Subclasses for the default and landscape
 * layouts pass their views into the constructor and implement setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentCarLogoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextViewA;
    @NonNull
    public final TextView titleTextViewB;
    @NonNull
    public final RecyclerView carLogoRecyclerView;
    @NonNull
    public final RelativeLayout topRelativeLayout;

    /**
     * Nullable because only the landscape variant has this view; the default variant passes null.
     */
    @Nullable
    public final RoundRelativeLayout groupRound;

    /**
     * Written by the subclasses' setOnClickListener and read when their bindings run.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected ZhnaviFragmentCarLogoBinding(Object bindingComponent, View root, int localFieldCount, TextView titleTextViewA,
                                           TextView titleTextViewB, RecyclerView carLogoRecyclerView,
                                           RelativeLayout topRelativeLayout, RoundRelativeLayout groupRound,
                                           RelativeLayout groupSrcBack, RelativeLayout groupTop,
                                           StatusBarHeightView viewStatusBar) {
        // The local field count goes to the base class; both subclasses pass 0, so nothing is
        // observed.
        super(bindingComponent, root, localFieldCount);
        this.titleTextViewA = titleTextViewA;
        this.titleTextViewB = titleTextViewB;
        this.carLogoRecyclerView = carLogoRecyclerView;
        this.topRelativeLayout = topRelativeLayout;
        this.groupRound = groupRound;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
