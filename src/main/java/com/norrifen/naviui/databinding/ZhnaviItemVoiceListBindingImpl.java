/*
 * Binds a voice-list row by giving one click listener to both of its buttons. The constructor maps
 * seven views, clears their binding tags, and calls invalidateAll. setOnClickListener stores the
 * listener and sets bit 0x1. executeBindings takes and clears the dirty bits under a lock, then
 * attaches the listener when bit 0x1 or 0x2 was set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.datamanage.customview.ProductProgressBar;

public class ZhnaviItemVoiceListBindingImpl extends ZhnaviItemVoiceListBinding  {

    /**
     * Covers slots 3 to 6 only; slots 0, 1 and 2 are the root and the two buttons, which
     * mapBindings finds by their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.img_icon, 3);
        viewIdMap.put(R.id.txt_name, 4);
        viewIdMap.put(R.id.txt_size, 5);
        viewIdMap.put(R.id.voice_progressBar, 6);
    }

    @NonNull
    private final FrameLayout rootLayout;
    private long dirtyFlags = -1;


    public ZhnaviItemVoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIdMap));
    }

    private ZhnaviItemVoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (ProductProgressBar) bindings[6]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next pass to reattach the listener even when it has not
                // changed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell that this binding holds no such
        // variable.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read after the flags are taken, so the pass uses the newest listener even if the setter
        // ran a moment earlier.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener, so the listener must check the clicked view to tell
            // the two buttons apart.
            this.primaryButton.setOnClickListener(onClickListener);
            this.secondaryButton.setOnClickListener(onClickListener);
        }
    }
}
