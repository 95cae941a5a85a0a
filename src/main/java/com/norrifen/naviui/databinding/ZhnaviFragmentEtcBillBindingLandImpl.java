/*
 * Binds one shared click listener to five controls of a bill screen layout whose root is a
 * RelativeLayout. The public constructor has mapBindings walk the inflated view tree into a
 * 25-slot array, using sViewsWithIds to place views by resource id. The private constructor then
 * hands the slots to the superclass as typed fields. setOnClickListener and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, and if either bit was set, it pushes the current listener onto the five controls.
 * mDirtyFlags is guarded by synchronizing on this.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentEtcBillBindingLandImpl extends ZhnaviFragmentEtcBillBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these entries fill slots 1 through 24, and the array size given to mapBindings
        // must be at least 25.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.btn_help, 2);
        sViewsWithIds.put(R.id.layout_title_bar, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.txt_cost_sum, 7);
        sViewsWithIds.put(R.id.txt_filter_car, 8);
        sViewsWithIds.put(R.id.txt_filter_time, 9);
        sViewsWithIds.put(R.id.txt_title, 10);
        sViewsWithIds.put(R.id.img_car_arrow, 11);
        sViewsWithIds.put(R.id.img_time_arrow, 12);
        sViewsWithIds.put(R.id.layout_bill_footer, 13);
        sViewsWithIds.put(R.id.layout_bill_header, 14);
        sViewsWithIds.put(R.id.layout_cost_sum, 15);
        sViewsWithIds.put(R.id.layout_empty, 16);
        sViewsWithIds.put(R.id.layout_filter, 17);
        sViewsWithIds.put(R.id.layout_no_more, 18);
        sViewsWithIds.put(R.id.layout_root, 19);
        sViewsWithIds.put(R.id.layout_status_bar, 20);
        sViewsWithIds.put(R.id.layout_top, 21);
        sViewsWithIds.put(R.id.group_filter_car, 22);
        sViewsWithIds.put(R.id.group_filter_time, 23);
        sViewsWithIds.put(R.id.txt_zc, 24);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentEtcBillBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings runs before the private constructor so that the superclass call can receive
        // the views it found. The count 25 is one more than the highest slot index, 24, in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentEtcBillBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reacting to anything. Each slot is cast to the type its superclass field declares, so a
        // layout whose view at that id has another class fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (com.norrifen.ui.view.datamanage.customview.MyScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            );
        // Slot 0 is the layout root and must be a RelativeLayout for this cast to succeed.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is linked to this binding first. invalidateAll then marks the bindings dirty,
        // so the first executeBindings attaches the listener even if setOnClickListener is never
        // called, and a null listener is attached in that case.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any bits already set. Bit 0x2 is the
                // invalidate-all bit, and the 0x3 mask in executeBindings treats it the same as a
                // listener change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit, whether from invalidateAll, setOnClickListener or the all-ones starting
            // value, means executeBindings has not consumed it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id setOnClickListener reports through notifyPropertyChanged. Any other
        // id returns false, so callers can tell the variable does not belong to this layout. A
        // value of the wrong type for id 4 throws ClassCastException.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Storing the field alone changes nothing on screen. The dirty bit and rebind request
        // below make executeBindings apply it, and notifyPropertyChanged(4) informs any registered
        // property observers.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and reset under the lock, so a change made while bindings run sets
        // a fresh bit and is picked up by a later pass. For example, after setOnClickListener
        // dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the listener is reapplied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // All five controls share one listener, which has to tell clicks apart by view. A null
            // listener leaves them with no click listener.
            this.btnBack.setOnClickListener(onClickListener);
            this.btnHelp.setOnClickListener(onClickListener);
            this.groupFilterCar.setOnClickListener(onClickListener);
            this.groupFilterTime.setOnClickListener(onClickListener);
            this.txtZc.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with every bit set, so the binding counts as dirty from the start. The constructor's
     * invalidateAll then narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
