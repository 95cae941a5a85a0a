/*
 * Binds the same instruction page item as ZhnaviItemWeixinAddressUseMethodBindingImpl, with an
 * identical view map and the same behaviour. It maps three views, clears the root's binding tag,
 * and marks itself dirty through invalidateAll. Its only binding work is resetting the flags in
 * executeBindings.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviItemWeixinAddressUseMethodBindingLandImpl extends ZhnaviItemWeixinAddressUseMethodBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txt_page_content, 1);
        viewIdMap.put(R.id.pic_content, 2);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows the value to 0x2.
     */
    private long dirtyFlags = -1;


    public ZhnaviItemWeixinAddressUseMethodBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap));
    }

    private ZhnaviItemWeixinAddressUseMethodBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts id 4 and returns true, though setOnClickListener keeps nothing; any other id
        // gives false.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // This layout binds no click listener, so the value is ignored.
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the only work, since no view reads a bound value.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
