/*
 * Wires one click listener onto views of a layout variant through Android data binding. The public
 * constructor has mapBindings resolve the views into a 12-slot array. The private constructor
 * hands the typed views to the base binding, and invalidateAll schedules the first pass.
 * setVariable or setOnClickListener stores the listener and sets a dirty bit, and the requested
 * rebind runs executeBindings. That method reads and clears the bits under the instance lock and
 * assigns the listener to seven views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentMapErrorAddressBindingLandImpl extends ZhnaviFragmentMapErrorAddressBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // fill slots 1 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address_input, 1);
        sViewsWithIds.put(R.id.btn_addr_del, 2);
        sViewsWithIds.put(R.id.btn_contact_del, 3);
        sViewsWithIds.put(R.id.contact_input, 4);
        sViewsWithIds.put(R.id.description_input, 5);
        sViewsWithIds.put(R.id.lay_camera_del, 6);
        sViewsWithIds.put(R.id.img_camera, 7);
        sViewsWithIds.put(R.id.round_layout, 8);
        sViewsWithIds.put(R.id.btn_des_del, 9);
        sViewsWithIds.put(R.id.btn_back, 10);
        sViewsWithIds.put(R.id.btn_map_poi_report_submit, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentMapErrorAddressBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the highest slot in sViewsWithIds (11) plus one, so every mapped view fits in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentMapErrorAddressBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which fits onFieldChange always
        // returning false. Each cast must match the inflated view's class, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root so it can be retrieved from the view later.
        setRootTag(root);
        // Runs last, after all view references are assigned, so the scheduled rebind finds them
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the rebind-everything bit. Plain assignment also replaces the all-ones
                // start value.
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
        // 4 is the id of the click-listener variable. Any other id returns false so the caller
        // learns this binding has no such variable. A value that is not an OnClickListener throws
        // ClassCastException.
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
            // 0x1 marks the listener as changed. The OR keeps a 0x2 that invalidateAll may have
            // left pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks with the same id 4 that setVariable accepts.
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
            // The read and the clear happen in one locked step, so a setter call during the view
            // updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, after a lone setter 0x1,
        // and either makes the AND nonzero. A null listener clears the views' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(onClickListener);
            this.btnBack.setOnClickListener(onClickListener);
            this.btnMapPoiReportSubmit.setOnClickListener(onClickListener);
            this.cameraButton.setOnClickListener(onClickListener);
            this.mapLayout.setOnClickListener(onClickListener);
            this.photoImage.setOnClickListener(onClickListener);
            this.submitButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts as all ones. The constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
