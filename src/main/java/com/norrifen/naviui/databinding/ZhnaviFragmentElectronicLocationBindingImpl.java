/*
 * Binds the electronic-eye location layout: it finds the views once, passes them to the
 * superclass, and keeps one click listener attached to five of them. The id map covers slots 6 to
 * 21. Slots 1 to 5 are absent from it, so mapBindings fills them, along with the root in slot 0,
 * from the layout's binding tags, and these are exactly the views that get the listener.
 * setOnClickListener or setVariable sets a dirty bit and requests a rebind. executeBindings clears
 * the bits under the lock and applies the listener.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.route.customizeview.ElectronicBarView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentElectronicLocationBindingImpl extends ZhnaviFragmentElectronicLocationBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar, 6);
        sViewsWithIds.put(R.id.group_top_view, 7);
        sViewsWithIds.put(R.id.view_search_bar, 8);
        sViewsWithIds.put(R.id.lin_elec_mid, 9);
        sViewsWithIds.put(R.id.text_speed_camera, 10);
        sViewsWithIds.put(R.id.group_select_bar, 11);
        sViewsWithIds.put(R.id.group_spe, 12);
        sViewsWithIds.put(R.id.text_illegal_camera, 13);
        sViewsWithIds.put(R.id.group_select_bar1, 14);
        sViewsWithIds.put(R.id.group_bottom, 15);
        sViewsWithIds.put(R.id.lay_speed_camera, 16);
        sViewsWithIds.put(R.id.seekbar_allow_percent, 17);
        sViewsWithIds.put(R.id.lay_speed_camera_txt, 18);
        sViewsWithIds.put(R.id.txt_speed_camera_display, 19);
        sViewsWithIds.put(R.id.txt_unit, 20);
        sViewsWithIds.put(R.id.txt_hour, 21);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so work is pending from creation; invalidateAll in the constructor then
     * leaves 0x2.
     */
    private long dirtyFlags = -1;

    public ZhnaviFragmentElectronicLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest mapped slot (21, txt_hour) plus one; new slots must fit within it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private ZhnaviFragmentElectronicLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 1 goes to contentLayout, 2 to groupSpeLayout, 3 to groupTopLayout, and 4 and 5 to
        // the two buttons. Ids in the map land where the slot numbers show, for example slot 21
        // (txt_hour) in the txtHourLabel position and slot 19 in the txtHour position.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[9]
                , (SeekBar) bindings[17]
                , (TextView) bindings[13]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (ElectronicBarView) bindings[8]
                , (StatusBarHeightView) bindings[6]
        );
        // The five tag-mapped views and the root have their tags cleared so binding markers do not
        // remain after lookup.
        this.contentLayout.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.groupTopLayout.setTag(null);
        this.groupSpeLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so all five views receive the listener field (null until set)
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing a pending 0x1 with 0x2 loses nothing, because executeBindings checks both
            // bits with one mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 4 is the only one handled, matching the id notified in setOnClickListener;
        // other ids return false and a non-listener value fails the cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Written before flagging and rebinding so the pending pass uses this value; null is
        // handed to all five views as is.
        this.clickListener = OnClickListener;
        synchronized (this) {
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
        synchronized (this) {
            // Copy and reset happen under the lock the setters also take, so a flag raised during
            // this pass causes another pass rather than vanishing.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // For flags 0x1, 0x2 or 0x3 the masked value is non-zero and the same listener is set on
        // the content layout, both buttons, the top group and the spe group; for 0 nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {

                this.contentLayout.setOnClickListener(clickListener);
                this.leftButton.setOnClickListener(clickListener);
                this.rightButton.setOnClickListener(clickListener);
                this.groupTopLayout.setOnClickListener(clickListener);
                this.groupSpeLayout.setOnClickListener(clickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
