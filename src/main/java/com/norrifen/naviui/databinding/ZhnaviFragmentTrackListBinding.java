/*
 * Declares the track-list view fields and the bindable listener property for the two track-list
 * bindings in this package. Each subclass locates its views, passes them to this constructor, and
 * implements setOnClickListener to store the listener in clickListener and apply it in its next
 * rebind.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.common.view.MySearchBarView;
import com.norrifen.ui.view.trip.customview.ChooseTimeView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentTrackListBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LinearLayout groupNoTrackLayout;
    @NonNull
    public final RelativeLayout searchBarLayout;
    @NonNull
    public final RelativeLayout groupSearchLayout;
    @NonNull
    public final LinearLayout groupSearchNoTrackLayout;
    @NonNull
    public final RecyclerView listSearch;
    @NonNull
    public final RecyclerView listTrack;
    @NonNull
    public final ChooseTimeView chooseTimeView;
    @NonNull
    public final MySearchBarView searchBarView;

    /**
     * Stores the passed views in the public final fields; the first three arguments go straight to
     * ViewDataBinding, where a local field count of 0 means nothing is observed.
     */
    protected ZhnaviFragmentTrackListBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout headerLayout, LinearLayout toolbarLayout, LinearLayout groupNoTrackLayout, RelativeLayout searchBarLayout, RelativeLayout groupSearchLayout, LinearLayout groupSearchNoTrackLayout, RelativeLayout groupSrcBack, RecyclerView listSearch, RecyclerView listTrack, ChooseTimeView chooseTimeView, MySearchBarView searchBarView, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.toolbarLayout = toolbarLayout;
        this.groupNoTrackLayout = groupNoTrackLayout;
        this.searchBarLayout = searchBarLayout;
        this.groupSearchLayout = groupSearchLayout;
        this.groupSearchNoTrackLayout = groupSearchNoTrackLayout;
        this.listSearch = listSearch;
        this.listTrack = listTrack;
        this.chooseTimeView = chooseTimeView;
        this.searchBarView = searchBarView;
    }

    /**
     * Both implementations store the listener, set a dirty bit and request a rebind that applies
     * it to their clickable views.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Bindable
    protected android.view.View.OnClickListener clickListener;

}
