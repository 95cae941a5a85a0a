/*
 * Exposes a service item's RelativeLayout as serviceLayout. The constructor accepts an image and a
 * text view as well but does not keep them.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrifen.ui.common.view.RoundImageView;

public abstract class ZhnaviItemDriverHomeServiceBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final RelativeLayout serviceLayout;

    /**
     * Only layoutService is kept as a field; serviceImage and txtService are not.
     */
    protected ZhnaviItemDriverHomeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 RoundImageView serviceImage, RelativeLayout layoutService, TextView txtService
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.serviceLayout = layoutService;
    }
}
