/*
 * Binds the route error detail layout. mapBindings fills a 14-slot array from the root, from
 * tagged views and from eight views found by id, and the constructor hands these to the base class
 * in its parameter order. A single click listener, set directly or as variable id 4, is recorded
 * with a dirty bit. The listener reaches the views in executeBindings after requestRebind. There
 * are no included layouts or observable fields, so all state lives in mDirtyFlags and
 * mOnClickListener.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentRouteReportSelectErrorDetailBindingImpl extends ZhnaviFragmentRouteReportSelectErrorDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These eight ids fill slots 6 to 13. Slots 1 to 5 come from tagged views, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.btn_back, 6);
        sViewsWithIds.put(R.id.btn_cancel, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
        sViewsWithIds.put(R.id.btn_report_other, 9);
        sViewsWithIds.put(R.id.btn_submit, 10);
        sViewsWithIds.put(R.id.edit_contact_info, 11);
        sViewsWithIds.put(R.id.edit_describe, 12);
        sViewsWithIds.put(R.id.lay_select_type, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentRouteReportSelectErrorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the array length: the highest index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentRouteReportSelectErrorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views that carried lookup tags, the root and slots 1 to 5, have those tags cleared
        // once resolved.
        this.btnRouteConstructionClose.setTag(null);
        this.btnRouteNoRoad.setTag(null);
        this.btnRouteOneWay.setTag(null);
        this.btnRouteRestrictTurn.setTag(null);
        this.groupBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the first executeBindings pass to apply the listener even if none was
                // ever set.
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
        // Only id 4 is handled. Other ids return false without side effects, and a wrong object
        // type under id 4 throws ClassCastException.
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
            // OR keeps a pending 0x2 alongside the new 0x1 bit.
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
            // Reading and zeroing together under the lock prevents a concurrent setter's bit from
            // being lost between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Either bit triggers wiring. For example, flags 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2 both
        // pass, while 0 means nothing has changed since the last pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these five views receive the listener. The cancel, confirm, submit,
            // report-other and back buttons and the edit fields are not touched here.
            this.groupBack.setOnClickListener(onClickListener);
            this.btnRouteConstructionClose.setOnClickListener(onClickListener);
            this.btnRouteOneWay.setOnClickListener(onClickListener);
            this.btnRouteRestrictTurn.setOnClickListener(onClickListener);
            this.btnRouteNoRoad.setOnClickListener(onClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
