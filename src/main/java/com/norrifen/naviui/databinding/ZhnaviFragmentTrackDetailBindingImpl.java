/*
 * Binds the track-detail layout's views to a single click listener. The constructor gets 38 view
 * slots from mapBindings, using sViewsWithIds for slots 7 to 37. It passes them to the parent and
 * then calls invalidateAll. setOnClickListener, called directly or through setVariable, stores the
 * listener and sets bit 0 of mDirtyFlags; invalidateAll sets bit 1, and both then request a
 * rebind. executeBindings takes and clears the flags under the object's lock and, when either bit
 * was set, gives the listener to six views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ZhnaviFragmentTrackDetailBindingImpl extends ZhnaviFragmentTrackDetailBinding {

    /**
     * Maps view ids to indexes in the slot array that mapBindings fills. Slots 0 to 6 have no
     * entry here, and they include the root and four of the views that get the listener.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_logged_in, 30);
        sViewsWithIds.put(R.id.group_over_speed, 31);
        sViewsWithIds.put(R.id.img_stretch, 32);
        sViewsWithIds.put(R.id.layout_drag, 33);
        sViewsWithIds.put(R.id.sliding_layout, 34);
        sViewsWithIds.put(R.id.txt_distance, 35);
        sViewsWithIds.put(R.id.txt_over_speed_count, 36);
        sViewsWithIds.put(R.id.txt_time, 37);
        sViewsWithIds.put(com.norrifen.naviui.R.id.view_status_bar, 7);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_overspeed, 8);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_overspeed, 9);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_top_right_buttons, 10);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_sep1, 11);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_slidingUpPanelLayout, 12);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_slide_bottom, 13);
        sViewsWithIds.put(com.norrifen.naviui.R.id.img_slide_up, 14);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_date, 15);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_share_code, 16);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_start_name, 17);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_end_name, 18);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_total_dis, 19);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_total_time, 20);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_average_speed, 21);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_high_speed, 22);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_length, 23);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_width, 24);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_height, 25);
        sViewsWithIds.put(com.norrifen.naviui.R.id.txt_total_weight, 26);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_take_pos, 27);
        // Slots 28 and 29 are the only mapped views that also receive the listener in
        // executeBindings.
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_bottom_button, 28);
        sViewsWithIds.put(com.norrifen.naviui.R.id.group_bottom_share, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentTrackDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the slot count, so indexes run from 0 to 37, and 37 is the highest value in
        // sViewsWithIds; the null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private ZhnaviFragmentTrackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type, in parameter order. The 0 means no local
        // fields are observed, which is why onFieldChange has nothing to handle. The two nulls are
        // views this layout does not provide.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[6]
            , null
            , (android.widget.RelativeLayout) bindings[28]
            , (com.norrifen.ui.view.trip.customview.ShareView) bindings[29]
            , null
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[7]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (com.norrifen.view.sliding.SlidingUpPanelLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        // Clears the tags of the views that take the listener and of the root container;
        // setRootTag then links this binding to root so it can be found from the view.
        this.groupStart.setTag(null);
        this.buttonStart.setTag(null);
        this.groupEnd.setTag(null);
        this.buttonEnd.setTag(null);
        this.shareView.setTag(null);
        this.groupBottomButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind sees every view field assigned; it replaces the all-ones
        // initial flag value with 0x2.
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 1 alone. A pending bit 0 is dropped with no effect, because
     * executeBindings treats both bits alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, for example 0x2 right after construction, until executeBindings
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for id 4; any other id changes nothing and returns false. An object passed
     * with id 4 that is not an OnClickListener makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of the click listener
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
        // Assigned before the flag is set so the next executeBindings reads this value; null is
        // accepted and is applied as null to every target.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Ors in bit 0 so a pending bit 1 survives, turning 0x2 into 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called while the views below are updated
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mOnClickListener;
        // Either bit passes this test: 0x1 & 0x3 = 1 and 0x2 & 0x3 = 2, both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupStart.setOnClickListener(clickListener);
            this.buttonStart.setOnClickListener(clickListener);
            this.groupEnd.setOnClickListener(clickListener);
            this.buttonEnd.setOnClickListener(clickListener);
            this.shareView.setOnClickListener(clickListener);
            this.groupBottomButton.setOnClickListener(clickListener);
        }
    }
    // dirty flag; bit 0: click listener changed, bit 1: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
