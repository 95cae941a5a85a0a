/*
 * Attaches a single click listener to seven views of the landscape variant of a map layout through
 * Android data binding. mapBindings first fills 22 slots, taking slots 8 to 21 from registered ids
 * and placing the wired views in slots 1 to 7. The private constructor then reorders the views
 * into the base class's alphabetical parameter list and clears the wired views' tags.
 * invalidateAll schedules the first pass. Each listener update sets a dirty bit, and
 * executeBindings consumes the bits under the lock before applying the listener.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentMapRoamBindingLandImpl extends ZhnaviFragmentMapRoamBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids are registered for slots 8 through 21 only. Slots 1 through 7 are resolved by
        // mapBindings without an id entry, and they are exactly the views that get their tags
        // cleared and the listener attached.
        sViewsWithIds.put(R.id.camera_info_view, 8);
        sViewsWithIds.put(R.id.first_image, 9);
        sViewsWithIds.put(R.id.first_info_layout, 10);
        sViewsWithIds.put(R.id.first_relative_layout, 11);
        sViewsWithIds.put(R.id.first_text, 12);
        sViewsWithIds.put(R.id.fourth_text, 13);
        sViewsWithIds.put(R.id.second_image, 14);
        sViewsWithIds.put(R.id.second_info_layout, 15);
        sViewsWithIds.put(R.id.second_relative_layout, 16);
        sViewsWithIds.put(R.id.second_text, 17);
        sViewsWithIds.put(R.id.third_relative_layout, 18);
        sViewsWithIds.put(R.id.third_text, 19);
        sViewsWithIds.put(R.id.tips_view, 20);
        sViewsWithIds.put(R.id.voice_view, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentMapRoamBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array size 22 covers the root at slot 0 and views up to slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentMapRoamBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order is set by the base constructor's alphabetical parameters, not by slot numbers.
        // The camera info view (slot 8) is the seventh argument, and txtContinue (slot 7) is the
        // twentieth. Adding a view means placing it alphabetically.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.norrifen.ui.view.map.mapcustomview.MapCameraInfoView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.norrifen.ui.view.map.mapcustomview.MapTipsView) bindings[20]
            , (android.view.View) bindings[7]
            , (com.norrifen.ui.view.voice.widget.ZhVoiceView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the seven views from slots 1 to 7, which executeBindings later wires.
        this.btnCancel.setTag(null);
        this.btnCautionClose.setTag(null);
        this.btnExit.setTag(null);
        this.btnMapTmc.setTag(null);
        this.btnMapVoice.setTag(null);
        this.btnQuit.setTag(null);
        this.txtContinue.setTag(null);
        // Links this binding to root so the view can return it later.
        setRootTag(root);
        // Called last so that the initial pass runs on fully assigned fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full rebind and drops the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending. For example, 0x2 right after
            // construction gives true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, the listener variable, is accepted, and other ids produce false. A wrongly
        // typed value throws ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The OR adds 0x1 while keeping any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Property id 4 here matches the id accepted by setVariable.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, given the 0 passed to the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags atomically lets a later setter's bit trigger a fresh
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x1, 0x2 and 0x3 all reapply the listener to the seven views, while 0 skips them. A null
        // listener clears their click handling.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnMapTmc.setOnClickListener(onClickListener);
            this.btnMapVoice.setOnClickListener(onClickListener);
            this.btnQuit.setOnClickListener(onClickListener);
            this.txtContinue.setOnClickListener(onClickListener);
            this.btnExit.setOnClickListener(onClickListener);
            this.btnCancel.setOnClickListener(onClickListener);
            this.btnCautionClose.setOnClickListener(onClickListener);
        }
    }

    /**
     * All ones at first, then replaced by 0x2 during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
