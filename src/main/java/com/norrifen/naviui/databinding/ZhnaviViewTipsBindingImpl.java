/*
 * Maps a layout to the eleven view fields of its parent by id, with no variables and nothing to
 * bind. A static table gives each layout id its slot. The constructor maps the root and these ids
 * into a twelve-slot array, casts each slot to the type of the matching parent constructor
 * parameter and sets the dirty flag. executeBindings only clears that flag, so the binding serves
 * as typed access to the views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewTipsBindingImpl extends ZhnaviViewTipsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 11 in the order the parent
        // constructor lists its views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_caution_close, 1);
        sViewsWithIds.put(R.id.fatigue_driving_caution, 2);
        sViewsWithIds.put(R.id.btn_guide, 3);
        sViewsWithIds.put(R.id.in_restrict_caution, 4);
        sViewsWithIds.put(R.id.network_caution, 5);
        sViewsWithIds.put(R.id.ll_record, 6);
        sViewsWithIds.put(R.id.update_caution, 7);
        sViewsWithIds.put(R.id.btn_update_more, 8);
        sViewsWithIds.put(R.id.weather_caution, 9);
        sViewsWithIds.put(R.id.ll_weather, 10);
        sViewsWithIds.put(R.id.btn_weather_more, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 slots: the root plus the eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A slot whose view has a different type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.norrifen.ui.view.map.mapcustomview.tips.FatigueDrivingCautionView) bindings[2]
            , (com.norrifen.ui.view.map.mapcustomview.tips.MapHomeCautionView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.norrifen.ui.view.map.mapcustomview.tips.MapWeartherCautionView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the children are reached through the id table.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 so hasPendingBindings reports true until the next pass clears it.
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
        // Accepts no variable: every id returns false.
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
            // No view is updated; the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
