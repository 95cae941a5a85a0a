/*
 * Binds the report-road-error fragment layout to a single click-listener variable. The constructor
 * gathers nine views into an index array with mapBindings, hands them to the superclass and marks
 * everything dirty. setOnClickListener, or setVariable with id 4, stores the listener, sets dirty
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the object
 * lock, then attaches the listener to roadErrorLayout when bit 0x1 or the full-rebind bit 0x2 is
 * set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentReportRoadErrorMainBindingImpl extends ZhnaviFragmentReportRoadErrorMainBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent because those views
     * are found by their data-binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 2);
        sViewsWithIds.put(R.id.group_top, 3);
        sViewsWithIds.put(R.id.group_src_back, 4);
        sViewsWithIds.put(R.id.btn_add_road, 5);
        sViewsWithIds.put(R.id.btn_road_blocked, 6);
        sViewsWithIds.put(R.id.btn_camera, 7);
        sViewsWithIds.put(R.id.btn_other, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ZhnaviFragmentReportRoadErrorMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the array size: slots 0 through 8, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ZhnaviFragmentReportRoadErrorMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[5]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[7]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[8]
            , (com.norrifen.ui.view.report.widgetView.ReportTitleButtonView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[2]
            );
        // mapBindings located this view by its tag, so the tag is cleared once the view is in the
        // array.
        this.roadErrorLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones starting value with 0x2, so the first executeBindings
        // attaches the current listener, which stays null until one is set.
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
        // Only id 4 is accepted, the same id passed to notifyPropertyChanged. A non-listener
        // object under that id fails the cast with ClassCastException, and any other id returns
        // false without changing anything.
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the constructor passed a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the lock. A listener set during this pass
            // therefore raises bit 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the listener
        // is attached. A later setOnClickListener leaves 0x1, which passes the same test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.roadErrorLayout.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
