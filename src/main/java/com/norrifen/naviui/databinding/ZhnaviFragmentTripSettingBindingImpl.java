/*
 * Wires two listeners into a settings layout with a RelativeLayout root. mapBindings fills 17
 * slots: slots 1 to 13 hold the five plain clickable views and eight SwitchButtons, which are
 * absent from the id table, and slots 14 to 16 hold views found by id. Each setter sets its own
 * dirty bit, 0x1 for the checked listener and 0x2 for the click listener, while invalidateAll sets
 * 0x4. executeBindings tests two masks, so changing one listener does not reassign the other.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentTripSettingBindingImpl extends ZhnaviFragmentTripSettingBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views that get no listener are listed, and their slots start at 14, after the
        // thirteen listener views.
        sViewsWithIds.put(R.id.iv_refresh_status, 14);
        sViewsWithIds.put(R.id.sync_progress, 15);
        sViewsWithIds.put(R.id.txt_trip_status, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentTripSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 17 slots: the root at 0, listener views at 1 to 13, and id-found views at 14 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentTripSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are not passed in numeric order: bindings[14] goes sixth as ivRefreshStatus, ahead
        // of the SwitchButtons at 6 to 13, and slots 15 and 16 come last to match the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (com.suke.widget.SwitchButton) bindings[6]
            , (com.suke.widget.SwitchButton) bindings[7]
            , (com.suke.widget.SwitchButton) bindings[8]
            , (com.suke.widget.SwitchButton) bindings[9]
            , (com.suke.widget.SwitchButton) bindings[10]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[13]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 0 is the root RelativeLayout; its tag and those of the thirteen listener views are
        // cleared below.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnBack.setTag(null);
        this.btnTripClearFootprint.setTag(null);
        this.btnTripClearSchedule.setTag(null);
        this.btnTripClearTrack.setTag(null);
        this.btnTripRefresh.setTag(null);
        this.swtbtnClickMyPosition.setTag(null);
        this.swtbtnGuidanceEnd.setTag(null);
        this.swtbtnOpenApplication.setTag(null);
        this.swtbtnRealSave.setTag(null);
        this.swtbtnSaveLocalTrack.setTag(null);
        this.swtbtnSyncFootprint.setTag(null);
        this.swtbtnSyncSchedule.setTag(null);
        this.swtbtnSyncTrack.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Runs after every field is assigned so the first scheduled pass can use them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x5 and 0x6, so the first pass sets both listeners, null if
                // none was given yet.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter call or invalidation until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 4 match the ids each setter passes to notifyPropertyChanged, and any other id
        // returns false. A value of the wrong type for its id throws ClassCastException.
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
            // Only bit 0x1 is added; the OR keeps a pending click or invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Schedules a pass only; the switches keep their previous checked listener until
        // executeBindings runs.
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is the click bit, separate from the checked bit so each listener is
            // reapplied on its own.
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
        // Copying and zeroing happen under one lock, so a setter that runs afterwards sets its bit
        // again and gets a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once, outside the lock; each block below uses only its own
        // listener.
        com.suke.widget.SwitchButton.OnCheckedChangeListener onCheckedChangeListener = mOnCheckedChangeListener;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x5 is the checked bit 0x1 plus the invalidate bit 0x4. Example: after only
        // setOnClickListener the flags are 0x2, and 0x2 & 0x5 = 0, so the switches' checked
        // listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.swtbtnSyncTrack.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnSyncFootprint.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnSyncSchedule.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnSaveLocalTrack.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnClickMyPosition.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnOpenApplication.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnGuidanceEnd.setOnCheckedChangeListener(onCheckedChangeListener);
            this.swtbtnRealSave.setOnCheckedChangeListener(onCheckedChangeListener);
        }
        // Mask 0x6 is the click bit 0x2 plus the invalidate bit 0x4. The click listener goes to
        // all eight switches and the five plain views, but ivRefreshStatus, syncProgress and
        // txtTripStatus never receive one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.swtbtnSyncTrack.setOnClickListener(onClickListener);
            this.swtbtnSyncFootprint.setOnClickListener(onClickListener);
            this.swtbtnSyncSchedule.setOnClickListener(onClickListener);
            this.swtbtnSaveLocalTrack.setOnClickListener(onClickListener);
            this.swtbtnClickMyPosition.setOnClickListener(onClickListener);
            this.swtbtnOpenApplication.setOnClickListener(onClickListener);
            this.swtbtnGuidanceEnd.setOnClickListener(onClickListener);
            this.swtbtnRealSave.setOnClickListener(onClickListener);
            this.btnBack.setOnClickListener(onClickListener);
            this.btnTripRefresh.setOnClickListener(onClickListener);
            this.btnTripClearTrack.setOnClickListener(onClickListener);
            this.btnTripClearFootprint.setOnClickListener(onClickListener);
            this.btnTripClearSchedule.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaced by 0x4 once the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
