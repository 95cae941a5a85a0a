/*
 * Abstract base for the offline no-data screen's binding: it holds direct references to four of
 * its views and a bindable click listener. A concrete subclass supplies the views through the
 * constructor and implements setOnClickListener so that the listener reaches the views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ZhnaviFragmentSearchOfflineNoDataBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @androidx.databinding.Bindable
    protected android.view.View.OnClickListener mOnClickListener;
    // views
    @NonNull
    public final android.widget.LinearLayout layBack;
    @NonNull
    public final android.widget.TextView txtAction;
    @NonNull
    public final android.widget.TextView txtNoOfflineData;
    @NonNull
    public final android.widget.TextView txtSearchKey;
    // variables
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Subclasses must pass the views in exactly this positional order, since nothing checks their
     * identity. The views arrive already cast, so the types match these parameters.
     */
    protected ZhnaviFragmentSearchOfflineNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layBack
        , android.widget.LinearLayout groupNoOfflineData
        , android.widget.ImageView imgNoOfflineData
        , android.widget.RelativeLayout layoutTop
        , android.widget.TextView txtAction
        , android.widget.TextView txtNoOfflineData
        , android.widget.TextView txtSearchKey
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layBack = layBack;
        this.txtAction = txtAction;
        this.txtNoOfflineData = txtNoOfflineData;
        this.txtSearchKey = txtSearchKey;
    }
}
