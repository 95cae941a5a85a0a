/*
 * Binds the destination-finding layout that includes a status-bar view, sending one click listener
 * to the back button and the map-search, favourites and my-location buttons. The constructor
 * collects eighteen slots with mapBindings, passes them to the base in the base's parameter order,
 * clears the clickable views' tags and marks everything dirty. Setting the listener raises dirty
 * bit 0x1 and requests a rebind. executeBindings copies and clears the flags under the lock and,
 * when bit 0x1 or the full-rebind bit 0x2 is set, assigns the same listener to all four views.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.route.customizeview.RouteSearchBarView;

public class ZhnaviFragmentRouteDestFindBindingImpl extends ZhnaviFragmentRouteDestFindBinding {

    /**
     * Slots 5 to 17 come from view ids. Slots 0 to 4 hold the root and the four tagged clickable
     * views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.group_top_view, 6);
        sViewsWithIds.put(R.id.group_src_back, 7);
        sViewsWithIds.put(R.id.view_search_bar, 8);
        sViewsWithIds.put(R.id.group_choose_point, 9);
        sViewsWithIds.put(R.id.view_choose_point_map, 10);
        sViewsWithIds.put(R.id.img_search_on_map, 11);
        sViewsWithIds.put(R.id.img_search_mylocation, 12);
        sViewsWithIds.put(R.id.img_search_favourites, 13);
        sViewsWithIds.put(R.id.group_spe, 14);
        sViewsWithIds.put(R.id.list_history, 15);
        sViewsWithIds.put(R.id.group_suggest, 16);
        sViewsWithIds.put(R.id.list_suggest, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentRouteDestFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots cover indices 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ZhnaviFragmentRouteDestFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are the back button, favourites button, my-location button and map-search
        // button. The LocationView and ZoomView arguments are null because no id in sViewsWithIds
        // maps to either view.
        super(bindingComponent, root, 0
            , null
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[14]
            , (RelativeLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[15]
            , (RecyclerView) bindings[17]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[3]
            , (RouteSearchBarView) bindings[8]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[5]
            , null
            );
        // These views were located by their tags, which are cleared once they are held in the
        // array.
        this.backButtonLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mapSearchButton.setTag(null);
        this.favouritesButton.setTag(null);
        this.myLocationButton.setTag(null);
        // Associates this binding with the root view so the library can find it from there.
        setRootTag(root);
        // The first executeBindings therefore assigns the listener even if it is still null.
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
        boolean variableSet = true;
        // A non-listener object under id 4 fails the cast with ClassCastException. Any other id
        // returns false without side effects.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a listener set during this pass
            // raise bit 0x1 again and get its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so all four
        // views receive the listener. Clicks on any of them reach the same listener object.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButtonLayout.setOnClickListener(onClickListener);
            this.mapSearchButton.setOnClickListener(onClickListener);
            this.favouritesButton.setOnClickListener(onClickListener);
            this.myLocationButton.setOnClickListener(onClickListener);
        }
    }

}
