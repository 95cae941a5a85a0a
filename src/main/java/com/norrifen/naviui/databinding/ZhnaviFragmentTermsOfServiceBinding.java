/*
 * Declares the terms of service layout's kept view, mainLayout, together with a bindable click
 * listener. Subclasses supply the views and implement setOnClickListener so that it stores into
 * onClickListener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.ui.common.view.RoundRelativeLayout;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public abstract class ZhnaviFragmentTermsOfServiceBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener onClickListener;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Takes four more views but stores only mainLayout. The others may arrive as null, as the
     * subclasses pass null for one of them.
     */
    protected ZhnaviFragmentTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout mainLayout, RoundRelativeLayout groupRound, RelativeLayout groupSrcBack, RelativeLayout groupTop, StatusBarHeightView viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

}
