/*
 * Builds the epidemic-detail row binding: mapBindings gathers the root and sixteen views with ids
 * into a seventeen-slot array, and the private constructor casts each slot to the type the
 * matching base-class field expects before passing it on. The layout has no variables or observed
 * fields, so after construction the class keeps one dirty bit. invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it under the instance lock.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemRouteEpidemicDetailBindingImpl extends ZhnaviItemRouteEpidemicDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the put order; for example R.id.list_application is slot 9, cast to
        // RecyclerView and stored as listApplication.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_enter_type, 1);
        sViewsWithIds.put(R.id.lay_application, 2);
        sViewsWithIds.put(R.id.lay_application_empty, 3);
        sViewsWithIds.put(R.id.lay_city_desc, 4);
        sViewsWithIds.put(R.id.lay_service_area, 5);
        sViewsWithIds.put(R.id.lay_service_area_empty, 6);
        sViewsWithIds.put(R.id.lay_toll_gate, 7);
        sViewsWithIds.put(R.id.lay_toll_gate_empty, 8);
        sViewsWithIds.put(R.id.list_application, 9);
        sViewsWithIds.put(R.id.list_service_area, 10);
        sViewsWithIds.put(R.id.list_toll_gate, 11);
        sViewsWithIds.put(R.id.tab_group, 12);
        sViewsWithIds.put(R.id.txt_city_desc, 13);
        sViewsWithIds.put(R.id.txt_city_name, 14);
        sViewsWithIds.put(R.id.txt_report_source, 15);
        sViewsWithIds.put(R.id.txt_risk_level, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemRouteEpidemicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seventeen slots: slot 0 for the root and 1 to 16 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemRouteEpidemicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.norrifen.ui.view.epidemic.common.EpidemicManageTabView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding there, so the binding can be
        // found again from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the first scheduled pass runs against a fully built
        // binding; it also swaps the all-ones start value for 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variable id yields false, since this binding has no variables to set.
        variableSet = false;
            return variableSet;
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
    }

    /**
     * Starts as all ones, because this initializer runs after super(); invalidateAll in the
     * constructor then sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
