/*
 * Wires two listeners onto a settings screen's views: one click listener shared by four views, and
 * one checked-change listener for the SwitchButton. Each setter stores its listener in the
 * inherited field, raises a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears the bits, then applies only the listeners whose bit or
 * the full-refresh bit was set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentVoiceSettingBindingLandImpl extends ZhnaviFragmentVoiceSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentVoiceSettingBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There are five slots, no included layouts and no id map, so every slot comes from a
        // tagged view. Slot 0 is the root RelativeLayout; slots 1 to 4 go to the superclass in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentVoiceSettingBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (com.suke.widget.SwitchButton) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once mapBindings has read them, so the views' tags are free again.
        // setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.groupBack.setTag(null);
        this.layVoice.setTag(null);
        this.layVoiceHelp.setTag(null);
        this.swBtnVoice.setTag(null);
        setRootTag(root);
        // The constructor must end here so that the first pass binds both listeners, even while
        // they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both masks in executeBindings include it, so the
                // next pass sets every listener.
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
        // Only ids 3 and 4 are handled. Any other id changes nothing and returns false; a value of
        // the wrong type throws ClassCastException.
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

    public void setOnCheckedChangeListener(@Nullable com.suke.widget.SwitchButton.OnCheckedChangeListener OnCheckedChangeListener) {
        this.mOnCheckedChangeListener = OnCheckedChangeListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass raises its bit again for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x6 matches the click bit or the full-refresh bit. Example: after only
        // setOnClickListener, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the four views are
        // rebound. Since 0x2 & 0x5 is zero, the switch's checked listener stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.layVoice.setOnClickListener(onClickListener);
            this.layVoiceHelp.setOnClickListener(onClickListener);
            this.swBtnVoice.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.swBtnVoice.setOnCheckedChangeListener(mOnCheckedChangeListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
