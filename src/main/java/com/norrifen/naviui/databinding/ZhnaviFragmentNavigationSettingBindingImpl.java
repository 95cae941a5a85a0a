/*
 * Wires the setting screen's default layout. The public constructor fills 41 view slots from the
 * inflated root and passes them positionally to the superclass. It clears the tags of the root and
 * each view that takes a listener, then forces a first bind. Three dirty bits drive
 * executeBindings: 0x1 for the checked-change listener, 0x2 for the click listener and 0x4 for
 * invalidate-all. executeBindings takes and clears them under the object lock. It sets the click
 * listener on fourteen buttons and five other views, and the checked listener on eight switches,
 * each group only when its own bit or 0x4 is set.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suke.widget.SwitchButton;
import com.norrifen.naviui.R;

public class ZhnaviFragmentNavigationSettingBindingImpl extends ZhnaviFragmentNavigationSettingBinding  {

    /**
     * No included layouts, so mapBindings gets null for include data.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id occupy slots 28 to 40; slots 0 to 27 are filled from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 28 holds the status bar view and is passed as viewStatusBar, while this layout
        // passes null for groupRoundLayout.
        sViewsWithIds.put(R.id.view_status_bar, 28);
        sViewsWithIds.put(R.id.group_top, 29);
        // Slot 30, the view with id group_src_back, goes to the groupSrcBackLayout parameter. The
        // groupSrcBack field is filled from slot 24, and likewise the group_top view in slot 29 is
        // separate from the groupTop field in slot 16.
        sViewsWithIds.put(R.id.group_src_back, 30);
        sViewsWithIds.put(R.id.txt_allow_percent, 31);
        sViewsWithIds.put(R.id.seekbar_allow_percent, 32);
        sViewsWithIds.put(R.id.txt_select_voice, 33);
        sViewsWithIds.put(R.id.img_voice, 34);
        // Slot 35, id txt_conserve_title, is passed as txtConserveTitleAlt; the txtConserveTitle
        // field, which receives clicks, comes from slot 10.
        sViewsWithIds.put(R.id.txt_conserve_title, 35);
        sViewsWithIds.put(R.id.img_car_logo, 36);
        sViewsWithIds.put(R.id.img_logo, 37);
        sViewsWithIds.put(R.id.view_spe, 38);
        sViewsWithIds.put(R.id.group_safe_title, 39);
        sViewsWithIds.put(R.id.group_safe_content, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ZhnaviFragmentNavigationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots cover indexes 0 to 40, the highest being group_safe_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentNavigationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each Button slot is passed twice, once as a Button and once as the matching btn View,
        // and each switch slot twice as well. The superclass therefore gets two fields per view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , null
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.SeekBar) bindings[32]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[18]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[25]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[38]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[28]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[23]
            , (com.suke.widget.SwitchButton) bindings[11]
            , (com.suke.widget.SwitchButton) bindings[18]
            , (com.suke.widget.SwitchButton) bindings[20]
            , (com.suke.widget.SwitchButton) bindings[25]
            , (com.suke.widget.SwitchButton) bindings[12]
            , (com.suke.widget.SwitchButton) bindings[21]
            , (com.suke.widget.SwitchButton) bindings[19]
            , (com.suke.widget.SwitchButton) bindings[17]
            );
        // Tags are cleared only on views that carry a binding tag, which are the listener targets
        // and the root.
        this.buttonA.setTag(null);
        this.buttonB.setTag(null);
        this.buttonC.setTag(null);
        this.buttonD.setTag(null);
        this.buttonE.setTag(null);
        this.buttonF.setTag(null);
        this.buttonG.setTag(null);
        this.buttonH.setTag(null);
        this.buttonI.setTag(null);
        this.buttonJ.setTag(null);
        this.buttonK.setTag(null);
        this.buttonL.setTag(null);
        this.buttonM.setTag(null);
        this.buttonN.setTag(null);
        this.groupRound.setTag(null);
        this.groupSrcBack.setTag(null);
        this.groupTop.setTag(null);
        this.groupRight.setTag(null);
        // Slot 0 is the root FrameLayout, kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchA.setTag(null);
        this.switchB.setTag(null);
        this.switchC.setTag(null);
        this.switchD.setTag(null);
        this.switchE.setTag(null);
        this.switchF.setTag(null);
        this.switchG.setTag(null);
        this.switchH.setTag(null);
        this.txtConserveTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass sets both listeners, null if none was given
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start. If setOnClickListener follows, the
                // flags become 0x6. executeBindings then sees 0x6 & 0x6 and 0x6 & 0x5 both nonzero
                // and updates both groups.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a listener change or full invalidate still waits for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 routes to the checked-change setter and id 4 to the click setter, and any other id
        // returns false. A value of the wrong listener type throws ClassCastException at the cast.
        if (3 == variableId) {
            setOnCheckedChangeListener((SwitchButton.OnCheckedChangeListener) variable);
        }
        else if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnCheckedChangeListener(@Nullable SwitchButton.OnCheckedChangeListener CheckedChangeListener) {
        this.checkedChangeListener = CheckedChangeListener;
        synchronized(this) {
            // Bit 0x1 alone later updates only the switches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 alone later updates only the click targets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together under the lock lets a setter that runs during this
        // pass set a new bit and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once so every view in a group gets the same listener, even if a
        // setter runs mid-pass.
        SwitchButton.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x6 is the click bit plus invalidate. With flags 0x2 from a lone
        // setOnClickListener, 0x2 & 0x6 = 0x2 runs this block, while 0x2 & 0x5 = 0 skips the
        // switches.
        if ((dirtyFlags & 0x6L) != 0) {
            this.buttonA.setOnClickListener(clickListener);
            this.buttonB.setOnClickListener(clickListener);
            this.buttonC.setOnClickListener(clickListener);
            this.buttonD.setOnClickListener(clickListener);
            this.buttonE.setOnClickListener(clickListener);
            this.buttonF.setOnClickListener(clickListener);
            this.buttonG.setOnClickListener(clickListener);
            this.buttonH.setOnClickListener(clickListener);
            this.buttonI.setOnClickListener(clickListener);
            this.buttonJ.setOnClickListener(clickListener);
            this.buttonK.setOnClickListener(clickListener);
            this.buttonL.setOnClickListener(clickListener);
            this.buttonM.setOnClickListener(clickListener);
            this.buttonN.setOnClickListener(clickListener);
            this.groupRound.setOnClickListener(clickListener);
            this.groupSrcBack.setOnClickListener(clickListener);
            this.groupTop.setOnClickListener(clickListener);
            this.groupRight.setOnClickListener(clickListener);
            this.txtConserveTitle.setOnClickListener(clickListener);
        }
        // Mask 0x5 is the checked bit plus invalidate. With flags 0x1, 0x1 & 0x5 = 0x1 rewires the
        // switches and the click block above was skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.switchA.setOnCheckedChangeListener(checkedChangeListener);
            this.switchB.setOnCheckedChangeListener(checkedChangeListener);
            this.switchC.setOnCheckedChangeListener(checkedChangeListener);
            this.switchD.setOnCheckedChangeListener(checkedChangeListener);
            this.switchE.setOnCheckedChangeListener(checkedChangeListener);
            this.switchF.setOnCheckedChangeListener(checkedChangeListener);
            this.switchG.setOnCheckedChangeListener(checkedChangeListener);
            this.switchH.setOnCheckedChangeListener(checkedChangeListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedChangeListener
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
