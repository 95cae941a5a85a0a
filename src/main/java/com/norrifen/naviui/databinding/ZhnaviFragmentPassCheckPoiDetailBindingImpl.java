/*
 * Binds one click listener to four views, pointImage, routeButton, routeLayout and noRouteLayout,
 * of a layout mapped into 16 slots. The public constructor has mapBindings fill slots 5 to 15 by
 * id; the root and the views read at 1 to 4 fill the rest. The private constructor casts them into
 * the base constructor in its order and calls invalidateAll. setOnClickListener or setVariable ORs
 * in bit 0x1 and requests a rebind. executeBindings reads and clears the flags under the lock and
 * sets the listener on the four views when bit 0x1 or 0x2 is set.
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
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentPassCheckPoiDetailBindingImpl extends ZhnaviFragmentPassCheckPoiDetailBinding {

    @Nullable
    private static final SparseIntArray viewIdToTag = new SparseIntArray();
    static {
        // Indexes start at 5 because slots 0 to 4 hold the root and the views read at indexes 1 to
        // 4 below.
        viewIdToTag.put(R.id.view_status_bar, 5);
        viewIdToTag.put(R.id.img_point_choose, 6);
        viewIdToTag.put(R.id.bg_main, 7);
        viewIdToTag.put(R.id.txt_name, 8);
        viewIdToTag.put(R.id.txt_distance, 9);
        viewIdToTag.put(R.id.lay_list_route_button, 10);
        viewIdToTag.put(R.id.img_add_via, 11);
        viewIdToTag.put(R.id.txt_add_via, 12);
        viewIdToTag.put(R.id.img_add_dest, 13);
        viewIdToTag.put(R.id.lay_list_no_route_button, 14);
        viewIdToTag.put(R.id.text_add_via, 15);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentPassCheckPoiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdToTag));
    }
    private ZhnaviFragmentPassCheckPoiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LinearLayout slot gets null because this map has no lay_map entry, while the other
        // variant fills it. A view of the wrong type at any index throws ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[1]
            , (Button) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[10]
            , null
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (StatusBarHeightView) bindings[5]
            , (android.view.View) bindings[15]
            );
        this.pointImage.setTag(null);
        this.routeButton.setTag(null);
        this.routeLayout.setTag(null);
        this.noRouteLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with flag 0x2, so the four views get the current listener, which
        // stays null until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means the latest listener has not yet been applied to the views.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // ORing keeps a pending 0x2, so the pass that follows sees either 0x3 or 0x1.
            dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // As a worked case, setOnClickListener after a finished pass leaves the flags at 0x1. 0x1
        // & 0x3 is 1, so all four views get the new listener.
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
