/*
 * Mirrors ZhnaviViewReportSelectBindingImpl for the same abstract binding. It uses the same
 * 13-slot view mapping, the same slot-to-field assignment, and the same two dirty bits driving one
 * shared click listener onto the six type views. The constructor fills the base class, clears the
 * view tags, registers itself on the root and forces a first bind. Later listener changes flow
 * through setOnClickListener into executeBindings.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewReportSelectBindingLandImpl extends ZhnaviViewReportSelectBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two layouts are found through resource ids, at slots 8 and 11. Both indices
        // must stay below the 13 passed to mapBindings.
        sViewsWithIds.put(R.id.first_layout, 8);
        sViewsWithIds.put(R.id.second_layout, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZhnaviViewReportSelectBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewReportSelectBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnType1.setTag(null);
        this.btnType2.setTag(null);
        this.btnType3.setTag(null);
        this.btnType4.setTag(null);
        this.btnType5.setTag(null);
        this.btnType6.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. It is the same id that setOnClickListener reports
        // through notifyPropertyChanged. Any other id returns false with no change, and a value
        // that isn't an OnClickListener fails the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a full rebind that is still
            // pending is not reduced to a listener-only one.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both bits, so either a new listener or a full invalidation reapplies the
        // current listener, which may be null, to all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnType1.setOnClickListener(onClickListener);
            this.btnType2.setOnClickListener(onClickListener);
            this.btnType3.setOnClickListener(onClickListener);
            this.btnType4.setOnClickListener(onClickListener);
            this.btnType5.setOnClickListener(onClickListener);
            this.btnType6.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
