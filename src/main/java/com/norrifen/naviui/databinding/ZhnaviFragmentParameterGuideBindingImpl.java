/*
 * Binds one shared click listener to nine clickable views of a layout that also holds a
 * MyEditText, an image and two text views. The public constructor gathers 16 views with
 * mapBindings, and the private one hands them to the base class and calls invalidateAll.
 * setOnClickListener or setVariable sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits under the lock and assigns the listener to the views.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.MyEditText;

public class ZhnaviFragmentParameterGuideBindingImpl extends ZhnaviFragmentParameterGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings puts a view with one of these ids at the mapped index, so iv_bg lands at 10
        // and platenum_keyboard at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 10);
        sViewsWithIds.put(R.id.txt_province, 11);
        sViewsWithIds.put(R.id.btn_plateNumber, 12);
        sViewsWithIds.put(R.id.txt_type, 13);
        sViewsWithIds.put(R.id.group_bottom, 14);
        sViewsWithIds.put(R.id.platenum_keyboard, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ZhnaviFragmentParameterGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 spans index 0, the root, through 15, the highest index in sViewsWithIds; no
        // included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentParameterGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 fits onFieldChange never observing anything. One LinearLayout slot
        // gets null because no index in this map supplies it; the other variant fills it from
        // group_remind.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (Button) bindings[8]
            , (Button) bindings[3]
            , (Button) bindings[9]
            , (MyEditText) bindings[12]
            , (LinearLayout) bindings[4]
            , (Button) bindings[2]
            , (LinearLayout) bindings[14]
            , (LinearLayout) null
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
        // Clears the tags that mapBindings read, on the nine views that later get the listener and
        // on the root.
        this.buttonA.setTag(null);
        this.buttonB.setTag(null);
        this.buttonC.setTag(null);
        this.buttonD.setTag(null);
        this.buttonE.setTag(null);
        this.buttonF.setTag(null);
        this.layoutH.setTag(null);
        this.buttonI.setTag(null);
        this.layoutJ.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone passes the 0x3 test in executeBindings, so
                // the current listener, null until one is set, is applied to all nine views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and every other id returns false. A value that is not a
        // View.OnClickListener throws ClassCastException at the cast.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Snapshot and reset happen under one lock, so a listener set during the pass sets a fresh
        // bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x3L) != 0) {
                    this.buttonA.setOnClickListener(clickListener);
                    this.buttonB.setOnClickListener(clickListener);
                    this.buttonC.setOnClickListener(clickListener);
                    this.buttonD.setOnClickListener(clickListener);
                    this.buttonE.setOnClickListener(clickListener);
                    this.buttonF.setOnClickListener(clickListener);
                    this.layoutH.setOnClickListener(clickListener);
                    this.buttonI.setOnClickListener(clickListener);
                    this.layoutJ.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
