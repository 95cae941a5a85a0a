/*
 * Binds the route-options panel by attaching one click listener to its eight option rows.
 * ViewDataBinding.mapBindings fills seventeen slots: slots 0 to 7 by binding tags, and slots 8 to
 * 16 by the view ids in viewIdMap. The constructor passes them to the base class, clears the rows'
 * tags, and calls invalidateAll. executeBindings attaches the listener when bit 0x1 (new listener)
 * or bit 0x2 (full refresh) is set. No root field is kept because the root, slot 0, is
 * routeOptionRow8 itself.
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
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviRouteViewRouteparmBindingImpl extends ZhnaviRouteViewRouteparmBinding  {

    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The layout groups take slots 8 and 9 and the seven icons take slots 10 to 16; none of
        // these receive listeners.
        viewIdMap.put(R.id.group_route_param, 8);
        viewIdMap.put(R.id.group_out_exp_prior, 9);
        viewIdMap.put(R.id.img_type_exp, 10);
        viewIdMap.put(R.id.img_type_jam, 11);
        viewIdMap.put(R.id.img_type_highway_prior, 12);
        viewIdMap.put(R.id.img_avoid_highway, 13);
        viewIdMap.put(R.id.img_type_dis_prior, 14);
        viewIdMap.put(R.id.img_less_fee, 15);
        viewIdMap.put(R.id.img_type_avoid_ferry, 16);
    }

    private long dirtyFlags = -1;


    public ZhnaviRouteViewRouteparmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, viewIdMap));
    }

    private ZhnaviRouteViewRouteparmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Rows map out of order: row1 is slot 7, row2 slot 4, row3 slot 2, row4 slot 5, row5 slot
        // 1, row6 slot 3, row7 slot 6, and row8 slot 0, the root.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[14]
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            );
        this.routeOptionRow1.setTag(null);
        this.routeOptionRow2.setTag(null);
        this.routeOptionRow3.setTag(null);
        this.routeOptionRow4.setTag(null);
        this.routeOptionRow5.setTag(null);
        this.routeOptionRow6.setTag(null);
        this.routeOptionRow7.setTag(null);
        // routeOptionRow8 is also the root view, so its tag is cleared here before setRootTag
        // stores the binding on it.
        this.routeOptionRow8.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value for id 4 that is not a View.OnClickListener fails the cast; other ids return
        // false without any change.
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
        this.onClickListener = OnClickListener;
        synchronized(this) {
            // Taken under the same lock as executeBindings so a listener set during a pass still
            // marks the next pass dirty.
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
            // Example: right after construction the copy is 0x2, so all eight rows get the current
            // listener even if it is still null.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener object goes to every row, so it must tell options apart by the
            // clicked view.
            this.routeOptionRow1.setOnClickListener(onClickListener);
            this.routeOptionRow2.setOnClickListener(onClickListener);
            this.routeOptionRow3.setOnClickListener(onClickListener);
            this.routeOptionRow4.setOnClickListener(onClickListener);
            this.routeOptionRow5.setOnClickListener(onClickListener);
            this.routeOptionRow6.setOnClickListener(onClickListener);
            this.routeOptionRow7.setOnClickListener(onClickListener);
            this.routeOptionRow8.setOnClickListener(onClickListener);
        }
    }
}
