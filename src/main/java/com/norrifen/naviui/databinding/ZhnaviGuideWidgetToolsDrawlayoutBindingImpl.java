/*
 * Connects one shared click listener to the five tool buttons of a drawer layout and exposes the
 * drawer's views through the parent binding. The constructor finds the views, puts them into a
 * 17-slot array, passes them to the parent in its parameter order, clears their binding tags and
 * marks everything dirty. setOnClickListener stores the listener, sets bit 0x1 and schedules a
 * rebind. executeBindings later takes and clears the flags under the lock and, when either known
 * bit is set, sets the stored listener on all five buttons.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.norrifen.naviui.R;

public class ZhnaviGuideWidgetToolsDrawlayoutBindingImpl extends ZhnaviGuideWidgetToolsDrawlayoutBinding  {

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Views found by resource id, each mapped to its index in the bindings array. Indices 0 to
        // 5 are absent here, so those views must come from their binding tags instead.
        viewIdMap.put(R.id.content_frame, 6);
        viewIdMap.put(R.id.group_status_bar_pos, 7);
        viewIdMap.put(R.id.lin_tools_display, 8);
        viewIdMap.put(R.id.img_map_fav, 9);
        viewIdMap.put(R.id.txt_map_fav, 10);
        viewIdMap.put(R.id.img_map_limit, 11);
        viewIdMap.put(R.id.txt_map_limit, 12);
        viewIdMap.put(R.id.tv_record_time, 13);
        viewIdMap.put(R.id.overlay_layout, 14);
        viewIdMap.put(R.id.title_text, 15);
        viewIdMap.put(R.id.top_bar, 16);
    }

    // bit 0x1: click listener changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;
    public ZhnaviGuideWidgetToolsDrawlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 17 covers indices 0 to 16, one more than the highest index in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }
    private ZhnaviGuideWidgetToolsDrawlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. Slots are cast in the parent's parameter
        // order, not index order: slot 0, the DrawerLayout root, is the seventh view passed, and
        // slot 3 comes after slots 4 and 5.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (FrameLayout) bindings[6]
            , (DrawerLayout) bindings[0]
            , (RelativeLayout) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views, so getTag on them
        // returns null afterwards.
        this.firstToolButton.setTag(null);
        this.secondToolButton.setTag(null);
        this.thirdToolButton.setTag(null);
        this.fourthToolButton.setTag(null);
        this.fifthToolButton.setTag(null);
        this.drawerLayout.setTag(null);
        // Links root back to this binding so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first pass, which sets the current listener on the buttons; that listener
        // is null until setOnClickListener runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3, so a pending 0x1 is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable id accepted; any other id returns false and leaves the binding
        // unchanged.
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
        // The field is written before the flag, so the pass that sees bit 0x1 reads the new
        // listener.
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every case reports no change and nothing is rebound from
        // here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed in one locked step. A setter call after this sets its bit
            // again and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = clickListener;

        // Example: after only setOnClickListener, the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // all five buttons get the listener. A null listener is passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstToolButton.setOnClickListener(onClickListener);
            this.secondToolButton.setOnClickListener(onClickListener);
            this.thirdToolButton.setOnClickListener(onClickListener);
            this.fourthToolButton.setOnClickListener(onClickListener);
            this.fifthToolButton.setOnClickListener(onClickListener);
        }
    }
}
