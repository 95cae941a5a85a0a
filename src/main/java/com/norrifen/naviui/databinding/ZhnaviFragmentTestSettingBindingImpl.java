/*
 * Binds the test setting layout, giving a click listener to mainLayout and a checked-change
 * listener to switchButton. Each setter stores its listener, sets its own bit in mDirtyFlags under
 * the object lock and requests a rebind; invalidateAll sets a third bit. executeBindings takes and
 * clears the bits and updates only the views whose bit, or the full-refresh bit, is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentTestSettingBindingImpl extends ZhnaviFragmentTestSettingBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 to 5 are found by id. mainLayout in slot 1, switchButton in slot 2 and the root
        // at slot 0 come from layout tags.
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.group_top, 4);
        sViewsWithIds.put(R.id.group_src_back, 5);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ZhnaviFragmentTestSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length for slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ZhnaviFragmentTestSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[4]
                , (SwitchButton) bindings[2]
                , (StatusBarHeightView) bindings[3]
        );
        // Clears the tags on the two tag-found views, the same two that get listeners.
        this.mainLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, the full-refresh bit, so the first pass
        // sets both listeners.
        invalidateAll();
    }

    /**
     * 0x4 is the full-refresh bit, above the two listener bits 0x1 and 0x2. Assigning it drops any
     * pending listener bits, which is harmless because both masks include 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) variable);
        } else if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable SwitchButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.onCheckedChangeListener = OnCheckedChangeListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.suke.widget.SwitchButton.OnCheckedChangeListener onCheckedChangeListener = this.onCheckedChangeListener;
        android.view.View.OnClickListener onClickListener = this.onClickListener;

        // Mask 0x6 covers the click bit and the refresh bit. Example: after only
        // setOnCheckedChangeListener the flags are 0x1, and 0x1 & 0x6 = 0, so mainLayout is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mainLayout.setOnClickListener(onClickListener);
        }
        // Mask 0x5 covers the switch bit and the refresh bit. With flags 0x1, 0x1 & 0x5 = 1, so
        // switchButton gets the listener, or none if it is null.
        if ((dirtyFlags & 0x5L) != 0) {
            this.switchButton.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
