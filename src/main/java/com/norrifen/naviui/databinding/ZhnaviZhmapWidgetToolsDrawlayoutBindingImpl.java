/*
 * Binds the tools drawer layout by gathering its views into 28 slots, passing them to the parent
 * binding's fields and scheduling a first binding pass. Its one variable is a click listener.
 * Setting it marks a dirty bit and requests a rebind, and executeBindings then gives that listener
 * to all fourteen buttons. The setter, invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, and each reads or writes it under the object lock.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviZhmapWidgetToolsDrawlayoutBindingImpl extends ZhnaviZhmapWidgetToolsDrawlayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have an id but no binding expression, so each id maps to a slot from 15 to
        // 27. Slot 0 holds the root and slots 1 to 14 hold the fourteen views whose tags are
        // cleared below.
        sViewsWithIds.put(R.id.drawer_layout, 15);
        sViewsWithIds.put(R.id.group_status_bar, 16);
        sViewsWithIds.put(R.id.record_time_text, 17);
        sViewsWithIds.put(R.id.tool_item_eight, 18);
        sViewsWithIds.put(R.id.tool_item_five, 19);
        sViewsWithIds.put(R.id.tool_item_four, 20);
        sViewsWithIds.put(R.id.tool_item_nine, 21);
        sViewsWithIds.put(R.id.tool_item_one, 22);
        sViewsWithIds.put(R.id.tool_item_seven, 23);
        sViewsWithIds.put(R.id.tool_item_six, 24);
        sViewsWithIds.put(R.id.tool_item_three, 25);
        sViewsWithIds.put(R.id.tool_item_two, 26);
        sViewsWithIds.put(R.id.tools_layout, 27);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviZhmapWidgetToolsDrawlayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count of 28 is one past the highest slot used, 27, so any higher index needs a
        // higher count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ZhnaviZhmapWidgetToolsDrawlayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local observable fields matches onFieldChange, which never reports a change. Each
        // cast must match the layout's view type, such as the DrawerLayout in slot 15, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.ViewGroup) bindings[27]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located the root and the fourteen buttons now that their slots are
        // filled; setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.btnMap2d.setTag(null);
        this.btnMap3d.setTag(null);
        this.btnMapFavorite.setTag(null);
        this.btnMapFog.setTag(null);
        this.btnMapNucleic.setTag(null);
        this.btnMapSatellite.setTag(null);
        this.btnMapStoleOil.setTag(null);
        this.btnMapTmc.setTag(null);
        this.btnMapToolsCruise.setTag(null);
        this.btnMapToolsPassCheck.setTag(null);
        this.btnMapToolsRecord.setTag(null);
        this.btnMapToolsRescue.setTag(null);
        this.btnMapToolsTeam.setTag(null);
        this.btnMapTraffic.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing replaces the initial all-ones value with just the
                // full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1 from the setter or 0x2 from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the id the setter passes to notifyPropertyChanged. Other ids return false, so
        // the caller knows the value was not taken. A value that is not an OnClickListener throws
        // ClassCastException.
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
            // Bit 0x1 marks a listener change; or-ing it in keeps a pending 0x2.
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
            // The flags are copied and cleared under the lock, so a setter call made during this
            // pass sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 passes either bit: after the setter 0x1 & 0x3 = 0x1, and after invalidateAll
        // 0x2 & 0x3 = 0x2. A null listener is passed on unchanged and removes the click listener
        // from every button.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMap2d.setOnClickListener(onClickListener);
            this.btnMap3d.setOnClickListener(onClickListener);
            this.btnMapSatellite.setOnClickListener(onClickListener);
            this.btnMapTmc.setOnClickListener(onClickListener);
            this.btnMapFavorite.setOnClickListener(onClickListener);
            this.btnMapTraffic.setOnClickListener(onClickListener);
            this.btnMapNucleic.setOnClickListener(onClickListener);
            this.btnMapStoleOil.setOnClickListener(onClickListener);
            this.btnMapFog.setOnClickListener(onClickListener);
            this.btnMapToolsRescue.setOnClickListener(onClickListener);
            this.btnMapToolsRecord.setOnClickListener(onClickListener);
            this.btnMapToolsCruise.setOnClickListener(onClickListener);
            this.btnMapToolsTeam.setOnClickListener(onClickListener);
            this.btnMapToolsPassCheck.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starting with every bit set keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
