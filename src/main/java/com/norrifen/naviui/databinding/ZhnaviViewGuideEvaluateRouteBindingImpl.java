/*
 * Maps a 13-slot view array into the route evaluation binding and routes one click listener to
 * seven views: the submit view, the five stars and the close view. Slots 1–7 hold those clickable
 * views and slots 8–12 the id-mapped labels. The listener is set directly or through setVariable
 * with id 4; either way bit 0x1 is raised and a rebind requested. executeBindings clears the flags
 * under the lock and reapplies the listener to all seven views whenever bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewGuideEvaluateRouteBindingImpl extends ZhnaviViewGuideEvaluateRouteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the five label views are found by id, at slots 8–12; slots 0–7 hold the root and
        // the seven clickable views.
        sViewsWithIds.put(R.id.aver_speed_text, 8);
        sViewsWithIds.put(R.id.high_speed_text, 9);
        sViewsWithIds.put(R.id.judge_text, 10);
        sViewsWithIds.put(R.id.length_text, 11);
        sViewsWithIds.put(R.id.time_text, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewGuideEvaluateRouteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 entries cover slots 0 through 12; every index read in the private constructor must
        // stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewGuideEvaluateRouteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Parent order differs from slot order: averSpeedText comes from slot 8, btnEvaluateSubmit
        // from slot 1 and layClose from slot 7, so each cast has to match the view type at its own
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the views held in slots 0–7, the ones not found by id.
        this.btnEvaluateSubmit.setTag(null);
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        this.layClose.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so every clickable view receives the current listener, null
        // at first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 0x2 rather than ORed in: executeBindings masks with 0x3, so a pending
                // listener bit is handled by the same pass.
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
        // 4 is the only accepted id, matching the property id notified in setOnClickListener;
        // others return false.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Stored before the flag is raised, so the pass triggered by requestRebind reads this
        // value.
        this.mOnClickListener = OnClickListener;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then reset under the lock; a listener change that arrives later raises a
            // new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: setOnClickListener yields flags 0x1, and 0x1 & 0x3 = 1, so all seven views get
        // the listener; a pass with flags 0 leaves them alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnEvaluateSubmit.setOnClickListener(onClickListener);
            this.ivStar1.setOnClickListener(onClickListener);
            this.ivStar2.setOnClickListener(onClickListener);
            this.ivStar3.setOnClickListener(onClickListener);
            this.ivStar4.setOnClickListener(onClickListener);
            this.ivStar5.setOnClickListener(onClickListener);
            this.layClose.setOnClickListener(onClickListener);
        }
    }

    /**
     * All ones at first, so the binding reads as pending until invalidateAll lowers it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
