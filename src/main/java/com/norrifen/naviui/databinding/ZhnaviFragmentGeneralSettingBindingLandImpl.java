/*
 * Binds the landscape general-settings fragment layout's views and wires two shared listeners: a
 * click listener on the back button and two layouts, and a checked-change listener on four
 * switches. The constructor maps twelve slots and passes null for four superclass views this
 * layout lacks. It then clears the tags and marks everything dirty. Each setter stores its
 * listener, sets its own dirty bit and requests a rebind. executeBindings then applies only the
 * listeners whose own bit, or the invalidate-all bit, is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentGeneralSettingBindingLandImpl extends ZhnaviFragmentGeneralSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Only these four views are found by id, at slots 8 to 11. Slots 1 to 7 are found by their
        // binding tags, and slot 0 is the root.
        viewIndexMap.put(R.id.view_status_bar, 8);
        viewIndexMap.put(R.id.group_src_back, 9);
        viewIndexMap.put(R.id.txt_background, 10);
        viewIndexMap.put(R.id.img_expand_background, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentGeneralSettingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots in all. sIncludes is null because the layout includes no other
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIndexMap));
    }
    private ZhnaviFragmentGeneralSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each null stands for a superclass view this landscape layout does not have, so those
        // superclass fields stay null here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , null
            , (com.suke.widget.SwitchButton) bindings[4]
            , (com.suke.widget.SwitchButton) bindings[5]
            , (com.suke.widget.SwitchButton) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[10]
            , null
            , null
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[8]
            );
        this.backButton.setTag(null);
        this.sourceLayout.setTag(null);
        this.backgroundLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        this.fourthSwitch.setTag(null);
        setRootTag(root);
        // Marking everything dirty applies both listeners on the first binding pass, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable id 3 is the checked-change listener and 4 is the click listener. Other ids
        // return false and change nothing.
        if (3 == variableId) {
            setOnCheckedChangeListener((com.suke.widget.SwitchButton.OnCheckedChangeListener) variable);
        }
        else if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.checkedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are read after the flags are cleared and outside the lock. A setter racing
        // this pass therefore sets a new bit and is picked up by the next pass.
        com.suke.widget.SwitchButton.OnCheckedChangeListener CheckedChangeListener = checkedChangeListener;
        android.view.View.OnClickListener OnClickListener = clickListener;

        // Mask 0x6 means click or invalidate-all. After only setOnClickListener the flags are 0x2,
        // and 0x2 & 0x6 = 2, so the three views update, while 0x2 & 0x5 = 0 leaves the switches
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.backButton.setOnClickListener(OnClickListener);
            this.sourceLayout.setOnClickListener(OnClickListener);
            this.backgroundLayout.setOnClickListener(OnClickListener);
        }
        // Mask 0x5 means checked-change or invalidate-all. The initial 0x4 from invalidateAll
        // passes both this test and the one above.
        if ((dirtyFlags & 0x5L) != 0) {
            this.firstSwitch.setOnCheckedChangeListener(CheckedChangeListener);
            this.secondSwitch.setOnCheckedChangeListener(CheckedChangeListener);
            this.thirdSwitch.setOnCheckedChangeListener(CheckedChangeListener);
            this.fourthSwitch.setOnCheckedChangeListener(CheckedChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnCheckedChangeListener
        flag 1 (0x2L): OnClickListener
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
