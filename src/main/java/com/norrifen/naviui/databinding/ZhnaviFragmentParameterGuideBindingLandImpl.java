/*
 * Does the same listener binding as the other parameter guide variant, over a layout whose
 * mapBindings array has 17 slots because group_remind takes index 10 and the other id-mapped views
 * shift up by one. The private constructor casts each slot into the base constructor in its fixed
 * order, clears the tags of the clickable views and the root, ties the root to this binding and
 * queues a first pass. After that, setOnClickListener marks bit 0x1 and invalidateAll sets 0x2.
 * executeBindings applies the listener to the nine views when either bit is set.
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

public class ZhnaviFragmentParameterGuideBindingLandImpl extends ZhnaviFragmentParameterGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // group_remind fills the LinearLayout slot that the other variant leaves null.
        sViewsWithIds.put(R.id.group_remind, 10);
        sViewsWithIds.put(R.id.txt_province, 11);
        sViewsWithIds.put(R.id.btn_plateNumber, 12);
        sViewsWithIds.put(R.id.txt_type, 13);
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.group_bottom, 15);
        sViewsWithIds.put(R.id.platenum_keyboard, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ZhnaviFragmentParameterGuideBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, indexes 1 to 9 read by the casts below but absent from the id
        // map, and the id-mapped views at 10 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentParameterGuideBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at an index is not the expected type, so
        // the layout, this map and these indexes must change together.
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
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            );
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
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example 0x3 after both invalidateAll and
            // setOnClickListener, until executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // ORing keeps a pending 0x2, so 0x2 followed by 0x1 gives 0x3 and still only one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Queues executeBindings rather than running it now, so several sets in a row lead to one
        // pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Only bits 0x1 and 0x2 exist. Either one applies the listener to all nine views, and a
        // null listener removes their click callbacks.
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
