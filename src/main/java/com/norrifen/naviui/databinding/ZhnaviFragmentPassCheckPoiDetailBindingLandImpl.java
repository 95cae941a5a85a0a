/*
 * Does the same four-view listener binding as the other pass check POI detail variant, over a
 * 16-slot layout. Its id map includes lay_map at 13 and img_point_choose at 14 but has no
 * view_status_bar, so the base receives null for the StatusBarHeightView slot. Construction clears
 * the tags of the four bound views and the root, ties the binding to the root and queues a first
 * pass. Later changes to the listener go through the dirty bits and executeBindings.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;

public class ZhnaviFragmentPassCheckPoiDetailBindingLandImpl extends ZhnaviFragmentPassCheckPoiDetailBinding {

    @Nullable
    private static final SparseIntArray viewIdToTag = new SparseIntArray();
    static {
        // The ids map to 5 through 15. The casts below read these indexes, so any reordering here
        // must be matched there.
        viewIdToTag.put(R.id.bg_main, 5);
        viewIdToTag.put(R.id.txt_name, 6);
        viewIdToTag.put(R.id.txt_distance, 7);
        viewIdToTag.put(R.id.lay_list_route_button, 8);
        viewIdToTag.put(R.id.img_add_via, 9);
        viewIdToTag.put(R.id.txt_add_via, 10);
        viewIdToTag.put(R.id.img_add_dest, 11);
        viewIdToTag.put(R.id.lay_list_no_route_button, 12);
        viewIdToTag.put(R.id.lay_map, 13);
        viewIdToTag.put(R.id.img_point_choose, 14);
        viewIdToTag.put(R.id.text_add_via, 15);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentPassCheckPoiDetailBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 16: the root at 0, views at 1 to 4, and the id-mapped views at 5 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToTag));
    }
    private ZhnaviFragmentPassCheckPoiDetailBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other variant, lay_map fills a LinearLayout slot and the StatusBarHeightView
        // slot is null.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , null
            , (android.view.View) bindings[15]
            );
        this.pointImage.setTag(null);
        this.routeButton.setTag(null);
        this.routeLayout.setTag(null);
        this.noRouteLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be fetched later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own forces a full pass even when the listener has not changed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. The return value tells the caller whether this binding
        // took the value.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers are told of property 4, and requestRebind queues the pass rather than binding
        // now.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Bits 0x1 and 0x2 are the only flags. Either one applies the listener to all four views,
        // and a null listener removes their click callbacks.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.pointImage.setOnClickListener(clickListener);
                    this.routeButton.setOnClickListener(clickListener);
                    this.routeLayout.setOnClickListener(clickListener);
                    this.noRouteLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
