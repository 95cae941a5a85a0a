/*
 * Holds typed references to a phone-number EditText and its TextView label, and declares the
 * click-listener setter that each concrete binding must supply. The subclass constructor passes in
 * the views it mapped from the inflated layout, and each reference is final once set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ZhnaviViewReportPoiNonExistenceBinding extends ViewDataBinding {

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final TextView phoneLabel;

    protected ZhnaviViewReportPoiNonExistenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     EditText phoneInput, TextView phoneLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.phoneLabel = phoneLabel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}
