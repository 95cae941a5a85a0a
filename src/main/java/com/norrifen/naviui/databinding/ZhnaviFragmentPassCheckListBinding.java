/*
 * Declares the shared fields of the pass check list bindings. These are typed references to a back
 * layout, a clear layout, a RecyclerView, a MyScrollView, several relative layouts, two text views
 * and an optional StatusBarHeightView, plus the bindable click listener. Subclasses pass the views
 * in through the protected constructor and implement setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentPassCheckListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout scrollContent;

        @NonNull
        public final RelativeLayout backLayout;
        @NonNull
        public final RelativeLayout  groupList;
        @NonNull
        public final RelativeLayout  groupTitle;
        @NonNull
        public final LinearLayout clearLayout;
        @NonNull
        public final RelativeLayout layNoResult;
        @NonNull
        public final RecyclerView listCity;
        @NonNull
        public final RelativeLayout relBg;
        @NonNull
        public final MyScrollView scrollView;
        @NonNull
        public final TextView textNoResult;
        @NonNull
        public final TextView txtScrollCityName;
        /**
         * Nullable because ZhnaviFragmentPassCheckListBindingLandImpl passes null here, so callers
         * must check it before use.
         */
        @Nullable
        public final StatusBarHeightView viewStatusBar;
    /**
     * Bindable so that setting it can notify observers. Subclasses store it here and apply it to
     * backLayout and clearLayout in their binding pass.
     */
    @Bindable
    protected View.OnClickListener mClickListener;


    /**
     * Each subclass passes null for one of groupLeft or layLayout. Its casts must follow this
     * exact parameter order.
     */
    protected ZhnaviFragmentPassCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout backLayout, RelativeLayout  groupLeft, RelativeLayout groupList, RelativeLayout groupTitle, RelativeLayout layLayout, RelativeLayout layNoResult, LinearLayout clearLayout, RecyclerView listCity, RelativeLayout relBg, RelativeLayout scrollContent, MyScrollView scrollView, TextView textNoResult, TextView txtScrollCityName, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
    this.scrollContent = scrollContent;
            this.backLayout = backLayout;
            this.groupList = groupList;
            this.groupTitle = groupTitle;
            this.layNoResult = layNoResult;
            this.clearLayout = clearLayout;
            this.listCity = listCity;
            this.relBg = relBg;
            this.scrollView = scrollView;
            this.textNoResult = textNoResult;
            this.txtScrollCityName = txtScrollCityName;
            this.viewStatusBar = viewStatusBar;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
