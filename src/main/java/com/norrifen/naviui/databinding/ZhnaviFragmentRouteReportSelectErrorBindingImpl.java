/*
 * Binds the route report error-selection layout. It resolves the layout's views into an index
 * array, passes them to the superclass, and wires one shared click listener onto three of them.
 * The confirm sub-layout is held as a child binding, so invalidation, pending-work checks, the
 * lifecycle owner and rebinding are all forwarded to confirmBinding. A listener set through
 * setOnClickListener or setVariable is stored and marked with a dirty bit. The rebind that follows
 * runs executeBindings, which takes and clears the bits under the instance lock before applying
 * them.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentRouteReportSelectErrorBindingImpl extends ZhnaviFragmentRouteReportSelectErrorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array length given to mapBindings. Entry 0, the root, includes the
        // confirm layout, and its binding object lands in slot 5, which the constructor casts to
        // ZhnaviViewRouteReportConfirmBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"zhnavi_view_route_report_confirm"},
            new int[] {5},
            new int[] {R.layout.zhnavi_view_route_report_confirm});
        sViewsWithIds = new android.util.SparseIntArray();
        // txt_title is found by its id rather than by a tag and goes into slot 4, which is the
        // last superclass argument.
        sViewsWithIds.put(R.id.txt_title, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentRouteReportSelectErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentRouteReportSelectErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the local field count handed to ViewDataBinding. Each slot is cast to the type
        // the superclass expects, so a layout with a different widget in that slot makes
        // construction throw ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.norrifen.naviui.databinding.ZhnaviViewRouteReportConfirmBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the lookup tags on the views that were just resolved into fields, leaving their
        // tag slots unused.
        this.mboundView0.setTag(null);
        this.btnConfirm.setTag(null);
        this.btnMyLocation.setTag(null);
        this.groupBack.setTag(null);
        // Registers the included binding as a child so that it is treated as part of this binding
        // when rebinding.
        setContainedBinding(this.confirmBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "everything stale". It replaces the all-ones starting value, so
                // right after construction only 0x2 is set until a listener arrives.
                mDirtyFlags = 0x2L;
        }
        confirmBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included confirm binding counts as pending here too.
        if (confirmBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted. Any other id returns false and changes nothing. A
        // non-listener object passed under id 4 throws ClassCastException.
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
            // Bit 0x1 marks the listener as changed. OR keeps a not-yet-applied 0x2 from being
            // wiped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow the same lifecycle.
        confirmBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a concurrent setter either lands before the
            // copy or sets a fresh bit for the next pass, so no change is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so
        // the current listener (null if none was set) is applied. A later setter leaves 0x1, and
        // 0x1 & 0x3 = 1, so the three views are rewired.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupBack.setOnClickListener(onClickListener);
            this.btnMyLocation.setOnClickListener(onClickListener);
            this.btnConfirm.setOnClickListener(onClickListener);
        }
        // Runs the included binding's pending work after this binding's own views are updated.
        executeBindingsOn(confirmBinding);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
