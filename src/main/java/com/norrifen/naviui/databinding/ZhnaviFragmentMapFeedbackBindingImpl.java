/*
 * Connects one click listener to views of a feedback form layout through Android data binding. The
 * public constructor has mapBindings resolve 23 id-registered views into a 24-slot array. The
 * private constructor casts them in the base class's parameter order, and invalidateAll queues the
 * first pass. setVariable and setOnClickListener store the listener in the inherited
 * onClickListener field and set a dirty bit. The rebind that follows runs executeBindings, which
 * takes and clears the bits under the instance lock and assigns the listener to eight views.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentMapFeedbackBindingImpl extends ZhnaviFragmentMapFeedbackBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout declares no includes, so no nested bindings are created.
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slots 1 to 23 come from here, and slot 0
        // holds the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_contact_del, 2);
        sViewsWithIds.put(R.id.btn_des_del, 3);
        sViewsWithIds.put(R.id.btn_report, 4);
        sViewsWithIds.put(R.id.btn_type_limit_area, 5);
        sViewsWithIds.put(R.id.btn_type_limit_object, 6);
        sViewsWithIds.put(R.id.btn_type_limit_regulator, 7);
        sViewsWithIds.put(R.id.btn_type_limit_time, 8);
        sViewsWithIds.put(R.id.et_contact, 9);
        sViewsWithIds.put(R.id.et_des, 10);
        sViewsWithIds.put(R.id.group_round, 11);
        sViewsWithIds.put(R.id.group_title, 12);
        sViewsWithIds.put(R.id.separator_view, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.lay_eight, 15);
        sViewsWithIds.put(R.id.lay_five, 16);
        sViewsWithIds.put(R.id.lay_four, 17);
        sViewsWithIds.put(R.id.lay_one, 18);
        sViewsWithIds.put(R.id.lay_three, 19);
        sViewsWithIds.put(R.id.lay_two, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.txt_title, 22);
        sViewsWithIds.put(R.id.view_status_bar, 23);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentMapFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 24 is the highest slot (23) plus the root slot. Registering an id at slot 24 would need
        // this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentMapFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must agree with the class of the inflated view, including MyEditText at slots
        // 9 and 10, RoundRelativeLayout at 11 and StatusBarHeightView at 23. A mismatch throws
        // ClassCastException when the binding is created. The 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[9]
            , (com.norrifen.ui.view.widget.MyEditText) bindings[10]
            , (com.norrifen.ui.common.view.RoundRelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag attaches this binding to root so it can be fetched from the view later.
        setRootTag(root);
        // Called only after every reference is assigned, so the scheduled executeBindings never
        // sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the full-rebind bit 0x2, replacing the all-ones start value.
                // setOnClickListener may later OR in 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll or setter call until executeBindings zeroes the flags.
            // For example, flags 0x3 return true and 0 returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the click-listener variable, the same number passed to
        // notifyPropertyChanged. Any other id yields false with no side effect, and a wrongly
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
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // sees the new listener.
        this.onClickListener = OnClickListener;
        // This lock is shared with executeBindings and hasPendingBindings, so the OR cannot
        // interleave with the read-and-clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes 0), so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and zeroed together, so a setter that runs after this point sets fresh bits and
            // causes another rebind rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy shadows the field, so the whole pass applies one listener even if the
        // field changes midway.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // invalidateAll leaves 0x2, a lone setter 0x1, and both 0x3, and any of these makes the
        // AND nonzero. A null listener removes click handling from all eight views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.linearLayout.setOnClickListener(onClickListener);
            this.firstButton.setOnClickListener(onClickListener);
            this.secondButton.setOnClickListener(onClickListener);
            this.thirdButton.setOnClickListener(onClickListener);
            this.fourthButton.setOnClickListener(onClickListener);
            this.fifthButton.setOnClickListener(onClickListener);
            this.sixthButton.setOnClickListener(onClickListener);
            this.seventhButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * All ones until the constructor's invalidateAll overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
