/*
 * Binds the destination-finding layout variant with no status-bar view but with its own location
 * button and zoom view. One click listener goes to the back button and the map-search, favourites
 * and my-location buttons. The constructor collects nineteen slots with mapBindings, passes them
 * to the base with null for the status-bar view, clears the clickable views' tags and marks
 * everything dirty. Setting the listener raises dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and, when bit 0x1 or the
 * full-rebind bit 0x2 is set, assigns the listener to the four views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;

public class ZhnaviFragmentRouteDestFindBindingLandImpl extends ZhnaviFragmentRouteDestFindBinding {

    /**
     * Id slots run from 5 to 18. Compared with the layout with a status bar, the indices shift
     * down by one, and zv_scale and btn_map_my_location gain slots 17 and 18.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_top_view, 5);
        sViewsWithIds.put(R.id.group_src_back, 6);
        sViewsWithIds.put(R.id.view_search_bar, 7);
        sViewsWithIds.put(R.id.group_choose_point, 8);
        sViewsWithIds.put(R.id.view_choose_point_map, 9);
        sViewsWithIds.put(R.id.img_search_on_map, 10);
        sViewsWithIds.put(R.id.img_search_mylocation, 11);
        sViewsWithIds.put(R.id.img_search_favourites, 12);
        sViewsWithIds.put(R.id.group_spe, 13);
        sViewsWithIds.put(R.id.list_history, 14);
        sViewsWithIds.put(R.id.group_suggest, 15);
        sViewsWithIds.put(R.id.list_suggest, 16);
        sViewsWithIds.put(R.id.zv_scale, 17);
        sViewsWithIds.put(R.id.btn_map_my_location, 18);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ZhnaviFragmentRouteDestFindBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots cover indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ZhnaviFragmentRouteDestFindBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the back button, favourites, my-location and map-search buttons. The
        // LocationView comes from slot 18 (btn_map_my_location) and the ZoomView from slot 17,
        // while the status-bar argument is null because no id maps to one.
        super(bindingComponent, root, 0
                , (LocationView) bindings[18]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
                , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[3]
                , (com.norrifen.ui.view.route.customizeview.RouteSearchBarView) bindings[7]
                , null
                , (ZoomView) bindings[17]
        );
        // mapBindings found these views by their tags, so the tags are cleared now that the views
        // are in the array.
        this.backButtonLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mapSearchButton.setTag(null);
        this.favouritesButton.setTag(null);
        this.myLocationButton.setTag(null);
        // Associates the binding with the root so the library can retrieve it from that view.
        setRootTag(root);
        // Replaces the all-ones start with 0x2, so the first executeBindings assigns the current
        // listener, null if none has been set.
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
        // Nothing is observed, as the local field count passed to the base is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a listener set mid-pass sets bit
            // 0x1 again and is applied by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 0x1, so the new
        // listener replaces the old one on all four views. The same listener object receives
        // clicks from each of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButtonLayout.setOnClickListener(onClickListener);
            this.mapSearchButton.setOnClickListener(onClickListener);
            this.favouritesButton.setOnClickListener(onClickListener);
            this.myLocationButton.setOnClickListener(onClickListener);
        }
    }

}
