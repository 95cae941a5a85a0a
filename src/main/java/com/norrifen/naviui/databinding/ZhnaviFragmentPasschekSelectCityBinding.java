/*
 * Holds typed references to an ImageView, an EditText, two LinearLayouts, two RecyclerViews and a
 * TextView, plus the bindable click listener that subclasses must apply in setOnClickListener.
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

public abstract class ZhnaviFragmentPasschekSelectCityBinding extends ViewDataBinding {

        @NonNull
        public final ImageView backImage;
        @NonNull
        public final EditText searchEdit;
        @NonNull
        public final LinearLayout searchLayout;
        @NonNull
        public final RecyclerView cityList;
        @NonNull
        public final RecyclerView hotCityList;
        @NonNull
        public final LinearLayout emptyLayout;
        @NonNull
        public final TextView titleText;
    /**
     * Bindable, so a subclass that stores the listener here can notify observers when it changes.
     */
    @Bindable
    protected View.OnClickListener mClickListener;


    /**
     * Subclasses must pass views in this parameter order. The NonNull fields assume non-null
     * arguments for the seven views they keep.
     */
    protected ZhnaviFragmentPasschekSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnSearch, ImageView backImage, EditText searchEdit, LinearLayout searchLayout, RelativeLayout searchScan, ImageView searchVoice, RecyclerView cityList, RecyclerView hotCityList, LinearLayout emptyLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
            this.backImage = backImage;
            this.searchEdit = searchEdit;
            this.searchLayout = searchLayout;
            this.cityList = cityList;
            this.hotCityList = hotCityList;
            this.emptyLayout = emptyLayout;
            this.titleText = titleText;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener);
}
