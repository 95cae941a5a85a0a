/*
 * Declares the photo detail binding's two content layouts, its image view and a bindable click
 * listener; a subclass passes the views by position and implements setOnClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentReportPhotoDetailBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contentLayout1;

    @NonNull
    public final RelativeLayout contentLayout2;

    @NonNull
    public final ImageView imageDetail;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Of the six views passed in, only contentLayout1, contentLayout2 and imgDetail are kept.
     * imgDetail is stored under the field name imageDetail.
     */
    protected ZhnaviFragmentReportPhotoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout contentLayout1, RelativeLayout contentLayout2,
        RelativeLayout groupSrcBack, RelativeLayout groupTop, ImageView imgDetail,
        StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout1 = contentLayout1;
        this.contentLayout2 = contentLayout2;
        this.imageDetail = imgDetail;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
