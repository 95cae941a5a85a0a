/*
 * Binds the route-browse layout variant that has no status-bar view, wiring one click listener to
 * the three tab buttons and the back button. mapBindings collects fifteen slots, which are handed
 * to the base in its parameter order with null in place of the status-bar view. Setting the
 * listener raises dirty bit 0x1 and asks for a rebind. executeBindings takes and clears the flags
 * under the lock and, if bit 0x1 or the full-rebind bit 0x2 is set, gives the same listener to all
 * four views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.MyScaleView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;

public class ZhnaviFragmentRouteBrowseBindingLandImpl extends ZhnaviFragmentRouteBrowseBinding {

    /**
     * Id slots start at 5 with group_top, one lower than in the layout with a status bar. Every
     * index in the constructor is shifted to match, so the two id maps are not interchangeable.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_top, 5);
        sViewsWithIds.put(R.id.group_src_back, 6);
        sViewsWithIds.put(R.id.iv_tmc, 7);
        sViewsWithIds.put(R.id.zv_scale, 8);
        sViewsWithIds.put(R.id.btn_my_location, 9);
        sViewsWithIds.put(R.id.view_scale, 10);
        sViewsWithIds.put(R.id.group_bottom, 11);
        sViewsWithIds.put(R.id.iv_route_previous, 12);
        sViewsWithIds.put(R.id.txt_road_description, 13);
        sViewsWithIds.put(R.id.iv_route_next, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZhnaviFragmentRouteBrowseBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, 0 through 14; slot 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private ZhnaviFragmentRouteBrowseBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the tagged back button, route tab, navigate tab and browse tab. The
        // status-bar argument is null because no id in this map points to one.
        super(bindingComponent, root, 0
                , (LocationView) bindings[9]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[7]
                , (TextView) bindings[13]
                , (MyScaleView) bindings[10]
                , null
                , (ZoomView) bindings[8]
        );
        // These four views were found by their tags, which are cleared once the views are in the
        // array.
        this.tabBrowseButton.setTag(null);
        this.tabNavigateButton.setTag(null);
        this.tabRouteButton.setTag(null);
        this.backButtonLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to assign the listener, which is null if none has been
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A non-listener object under id 4 fails the cast with ClassCastException. Other ids
        // return false.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and zeroing the flags under the lock means a listener set mid-pass
            // raises bit 0x1 again and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: setOnClickListener on a bound object leaves flags 0x1, and 0x1 & 0x3 is
        // nonzero, so the new listener replaces the old one on all four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabBrowseButton.setOnClickListener(onClickListener);
            this.tabNavigateButton.setOnClickListener(onClickListener);
            this.tabRouteButton.setOnClickListener(onClickListener);
            this.backButtonLayout.setOnClickListener(onClickListener);
        }
    }

}
