/*
 * Binds a dialog with 62 views. mapBindings fills 63 slots in one pass: the 31 btnName views
 * arrive through binding tags and the 31 province buttons through resource ids. When bindings run,
 * the stored click listener is attached to every btnName view. The province buttons are passed to
 * the base class but get no listener here. Pending work is a long of dirty bits that
 * setOnClickListener and invalidateAll set before requesting a rebind, and that executeBindings
 * takes and clears under the object lock.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviDialogVehicleProvinceBindingImpl extends ZhnaviDialogVehicleProvinceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped slots start at 32, right after the root and the 31 tagged views, and follow
        // the names in text order. For example, province_button19 gets 42 and province_button2
        // gets 43, which matches the base constructor's parameter order.
        sViewsWithIds.put(R.id.province_button1, 32);
        sViewsWithIds.put(R.id.province_button10, 33);
        sViewsWithIds.put(R.id.province_button11, 34);
        sViewsWithIds.put(R.id.province_button12, 35);
        sViewsWithIds.put(R.id.province_button13, 36);
        sViewsWithIds.put(R.id.province_button14, 37);
        sViewsWithIds.put(R.id.province_button15, 38);
        sViewsWithIds.put(R.id.province_button16, 39);
        sViewsWithIds.put(R.id.province_button17, 40);
        sViewsWithIds.put(R.id.province_button18, 41);
        sViewsWithIds.put(R.id.province_button19, 42);
        sViewsWithIds.put(R.id.province_button2, 43);
        sViewsWithIds.put(R.id.province_button20, 44);
        sViewsWithIds.put(R.id.province_button21, 45);
        sViewsWithIds.put(R.id.province_button22, 46);
        sViewsWithIds.put(R.id.province_button23, 47);
        sViewsWithIds.put(R.id.province_button24, 48);
        sViewsWithIds.put(R.id.province_button25, 49);
        sViewsWithIds.put(R.id.province_button26, 50);
        sViewsWithIds.put(R.id.province_button27, 51);
        sViewsWithIds.put(R.id.province_button28, 52);
        sViewsWithIds.put(R.id.province_button29, 53);
        sViewsWithIds.put(R.id.province_button3, 54);
        sViewsWithIds.put(R.id.province_button30, 55);
        // province_button31 takes 56, between province_button30 at 55 and province_button4 at 57.
        sViewsWithIds.put(R.id.province_button31, 56);
        sViewsWithIds.put(R.id.province_button4, 57);
        sViewsWithIds.put(R.id.province_button5, 58);
        sViewsWithIds.put(R.id.province_button6, 59);
        sViewsWithIds.put(R.id.province_button7, 60);
        sViewsWithIds.put(R.id.province_button8, 61);
        // The last slot is 62, one below the array size of 63.
        sViewsWithIds.put(R.id.province_button9, 62);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviDialogVehicleProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 63 = 1 root + 31 tagged views + 31 id-mapped buttons. mapBindings fills each slot while
        // walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ZhnaviDialogVehicleProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 to 31 go to the btnName parameters and 32 to 62 to the Buttons, both in text
        // order of the names: btnName is 1, btnName1 is 2, btnName10 is 3, btnName2 is 13 and
        // btnName9 is 31. Inserting a view means shifting every later slot, both here and in the
        // id table.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[55]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[57]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[59]
            , (android.widget.Button) bindings[60]
            , (android.widget.Button) bindings[61]
            , (android.widget.Button) bindings[62]
            );
        // Slot 0 is the root view itself, cast to RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the 31 tagged views have their binding tags cleared. The province buttons were
        // found by id and are left as they are.
        this.btnName.setTag(null);
        this.btnName1.setTag(null);
        this.btnName10.setTag(null);
        this.btnName11.setTag(null);
        this.btnName12.setTag(null);
        this.btnName13.setTag(null);
        this.btnName14.setTag(null);
        this.btnName15.setTag(null);
        this.btnName16.setTag(null);
        this.btnName17.setTag(null);
        this.btnName18.setTag(null);
        this.btnName19.setTag(null);
        this.btnName2.setTag(null);
        this.btnName20.setTag(null);
        this.btnName21.setTag(null);
        this.btnName22.setTag(null);
        this.btnName23.setTag(null);
        this.btnName24.setTag(null);
        this.btnName25.setTag(null);
        this.btnName26.setTag(null);
        this.btnName27.setTag(null);
        this.btnName28.setTag(null);
        this.btnName29.setTag(null);
        this.btnName3.setTag(null);
        this.btnName30.setTag(null);
        this.btnName4.setTag(null);
        this.btnName5.setTag(null);
        this.btnName6.setTag(null);
        this.btnName7.setTag(null);
        this.btnName8.setTag(null);
        this.btnName9.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Schedules the first bind, so the listener field is applied once even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the listener. Other ids return false and change nothing.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0x1 also
        // reads the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property observers that variable id 4 changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so no field change
        // ever requests a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // With flags 0x1 after a listener change, 0x1 & 0x3 = 1, and all 31 btnName views receive
        // the listener in numeric order. The province buttons are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnName.setOnClickListener(onClickListener);
            this.btnName1.setOnClickListener(onClickListener);
            this.btnName2.setOnClickListener(onClickListener);
            this.btnName3.setOnClickListener(onClickListener);
            this.btnName4.setOnClickListener(onClickListener);
            this.btnName5.setOnClickListener(onClickListener);
            this.btnName6.setOnClickListener(onClickListener);
            this.btnName7.setOnClickListener(onClickListener);
            this.btnName8.setOnClickListener(onClickListener);
            this.btnName9.setOnClickListener(onClickListener);
            this.btnName10.setOnClickListener(onClickListener);
            this.btnName11.setOnClickListener(onClickListener);
            this.btnName12.setOnClickListener(onClickListener);
            this.btnName13.setOnClickListener(onClickListener);
            this.btnName14.setOnClickListener(onClickListener);
            this.btnName15.setOnClickListener(onClickListener);
            this.btnName16.setOnClickListener(onClickListener);
            this.btnName17.setOnClickListener(onClickListener);
            this.btnName18.setOnClickListener(onClickListener);
            this.btnName19.setOnClickListener(onClickListener);
            this.btnName20.setOnClickListener(onClickListener);
            this.btnName21.setOnClickListener(onClickListener);
            this.btnName22.setOnClickListener(onClickListener);
            this.btnName23.setOnClickListener(onClickListener);
            this.btnName24.setOnClickListener(onClickListener);
            this.btnName25.setOnClickListener(onClickListener);
            this.btnName26.setOnClickListener(onClickListener);
            this.btnName27.setOnClickListener(onClickListener);
            this.btnName28.setOnClickListener(onClickListener);
            this.btnName29.setOnClickListener(onClickListener);
            this.btnName30.setOnClickListener(onClickListener);
        }
    }

    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
