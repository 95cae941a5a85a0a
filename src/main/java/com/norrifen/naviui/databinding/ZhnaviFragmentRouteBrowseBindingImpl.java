/*
 * Binds the route-browse layout that includes a status-bar view, routing one click listener to the
 * three tab buttons and the back button. The constructor collects sixteen views with mapBindings,
 * passes them to the base in the base's parameter order, clears the bound views' tags and marks
 * everything dirty. Setting the listener records dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and, when bit 0x1 or the
 * full-rebind bit 0x2 is set, assigns the same listener to all four views.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.common.view.LocationView;
import com.norrifen.ui.common.view.MyScaleView;
import com.norrifen.ui.view.map.mapcustomview.ZoomView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentRouteBrowseBindingImpl extends ZhnaviFragmentRouteBrowseBinding {

    /**
     * Slots 5 to 15 come from view ids. Slots 0 to 4 are left for the root and the four tagged
     * clickable views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 5);
        sViewsWithIds.put(R.id.group_top, 6);
        sViewsWithIds.put(R.id.group_src_back, 7);
        sViewsWithIds.put(R.id.iv_tmc, 8);
        sViewsWithIds.put(R.id.zv_scale, 9);
        sViewsWithIds.put(R.id.btn_my_location, 10);
        sViewsWithIds.put(R.id.view_scale, 11);
        sViewsWithIds.put(R.id.group_bottom, 12);
        sViewsWithIds.put(R.id.iv_route_previous, 13);
        sViewsWithIds.put(R.id.txt_road_description, 14);
        sViewsWithIds.put(R.id.iv_route_next, 15);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ZhnaviFragmentRouteBrowseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16 covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ZhnaviFragmentRouteBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the back button, route tab, navigate tab and browse tab, which appear
        // in reverse in the base's parameter order. Every id slot must line up with its parameter,
        // for example bindings[15] from iv_route_next becomes nextRouteIcon.
        super(bindingComponent, root, 0
                , (LocationView) bindings[10]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[15]
                , (ImageView) bindings[13]
                , (ImageView) bindings[8]
                , (TextView) bindings[14]
                , (MyScaleView) bindings[11]
                , (StatusBarHeightView) bindings[5]
                , (ZoomView) bindings[9]
        );
        // mapBindings found these views by their tags, so the tags are cleared now that the views
        // are held.
        this.tabBrowseButton.setTag(null);
        this.tabNavigateButton.setTag(null);
        this.tabRouteButton.setTag(null);
        this.backButtonLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root so the library can look it up from that view.
        setRootTag(root);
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
        // A non-listener object under id 4 fails the cast with ClassCastException. Any other id
        // returns false and leaves the state untouched.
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
        // Nothing is observed, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a listener set during this pass
            // sets bit 0x1 again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so all four
        // views get the listener, null if none was set. The same listener object then receives
        // clicks from every one of these views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tabBrowseButton.setOnClickListener(onClickListener);
            this.tabNavigateButton.setOnClickListener(onClickListener);
            this.tabRouteButton.setOnClickListener(onClickListener);
            this.backButtonLayout.setOnClickListener(onClickListener);
        }
    }

}
