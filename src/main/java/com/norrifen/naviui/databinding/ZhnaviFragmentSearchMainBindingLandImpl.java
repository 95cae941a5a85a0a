/*
 * Wires one View.OnClickListener into the landscape search main screen through the data binding
 * library. The public constructor has mapBindings collect 57 view slots from the root. The private
 * constructor hands those views to the abstract base and then forces a first full bind. After
 * that, setOnClickListener (or setVariable with id 4) records a dirty bit and schedules a rebind.
 * executeBindings later takes and clears the dirty bits under the instance lock and reapplies the
 * current listener. mDirtyFlags is the state these methods share: bit 0x1 means the listener
 * changed, and bit 0x2 means everything must be rebound.
 */
package com.norrifen.naviui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.widget.MyEditText;
import com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView;
import com.norrifen.util.list.DragView;

/**
 * Binding for the landscape search main layout. Its only variable is a click listener, and that
 * one listener is attached to all twenty-one clickable views below.
 */
public class ZhnaviFragmentSearchMainBindingLandImpl extends ZhnaviFragmentSearchMainBinding {

    /**
     * No included layouts are mapped, so mapBindings only fills slots from view tags and from the
     * id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps resource ids to slots 21 to 56 of the bindings array, while slots 0 to 20 are
        // filled from view tags. The two ranges must not overlap, and together they cover the 57
        // slots that the public constructor asks for. Adding a view means adding an id here and
        // raising that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_city, 21);
        sViewsWithIds.put(R.id.img_city, 22);
        sViewsWithIds.put(R.id.edit_search, 23);
        sViewsWithIds.put(R.id.view_inputLine, 24);
        sViewsWithIds.put(R.id.lay_truck_list_button, 25);
        sViewsWithIds.put(R.id.txt_park, 26);
        sViewsWithIds.put(R.id.txt_gas_truck, 27);
        sViewsWithIds.put(R.id.txt_food_truck, 28);
        sViewsWithIds.put(R.id.txt_toilet_truck, 29);
        sViewsWithIds.put(R.id.txt_more_truck, 30);
        sViewsWithIds.put(R.id.txt_home_truck, 31);
        sViewsWithIds.put(R.id.txt_company_truck, 32);
        sViewsWithIds.put(R.id.txt_fav_truck, 33);
        sViewsWithIds.put(R.id.lay_car_list_button, 34);
        sViewsWithIds.put(R.id.txt_food, 35);
        sViewsWithIds.put(R.id.txt_hotel, 36);
        sViewsWithIds.put(R.id.txt_gas, 37);
        sViewsWithIds.put(R.id.txt_toilet, 38);
        sViewsWithIds.put(R.id.txt_more, 39);
        sViewsWithIds.put(R.id.txt_home, 40);
        sViewsWithIds.put(R.id.txt_company, 41);
        sViewsWithIds.put(R.id.txt_fav, 42);
        sViewsWithIds.put(R.id.mGridView, 43);
        sViewsWithIds.put(R.id.rv_drag_list, 44);
        sViewsWithIds.put(R.id.view_line, 45);
        sViewsWithIds.put(R.id.list_search, 46);
        sViewsWithIds.put(R.id.list_history, 47);
        sViewsWithIds.put(R.id.group_no_history, 48);
        sViewsWithIds.put(R.id.btn_clear, 49);
        sViewsWithIds.put(R.id.layout_category_car, 50);
        sViewsWithIds.put(R.id.layout_category_truck, 51);
        sViewsWithIds.put(R.id.layout_no_history, 52);
        sViewsWithIds.put(R.id.layout_search_home, 53);
        sViewsWithIds.put(R.id.layout_suggest, 54);
        sViewsWithIds.put(R.id.view_search_divider, 55);
        sViewsWithIds.put(R.id.view_spacer, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns an Object array of 57 entries, indexed by tag
     * number or by the slot given in sViewsWithIds. A slot whose view is not found stays null.
     */
    public ZhnaviFragmentSearchMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast takes a fixed slot and passes it to the base in the base's parameter order. For
     * example, slot 23 must be the MyEditText and slot 47 the SwipeMenuRecyclerView. A wrong index
     * throws ClassCastException or hands the base the wrong view.
     */
    private ZhnaviFragmentSearchMainBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[19], (LinearLayout) bindings[11],
                (LinearLayout) bindings[20], (LinearLayout) bindings[12], (LinearLayout) bindings[13], (LinearLayout) bindings[7],
                (LinearLayout) bindings[15], (LinearLayout) bindings[6], (LinearLayout) bindings[18], (LinearLayout) bindings[10],
                (LinearLayout) bindings[14], (LinearLayout) bindings[17], (LinearLayout) bindings[9], (LinearLayout) bindings[5],
                (TextView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[16], (LinearLayout) bindings[8],
                (MyEditText) bindings[23], (LinearLayout) bindings[1], (LinearLayout) bindings[48], (ImageView) bindings[22],
                (LinearLayout) bindings[34], (LinearLayout) bindings[25], (SwipeMenuRecyclerView) bindings[47], (RecyclerView) bindings[46],
                (DragView) bindings[43], (RecyclerView) bindings[44], (TextView) bindings[21], (TextView) bindings[41], (TextView) bindings[32],
                (TextView) bindings[42], (TextView) bindings[33], (TextView) bindings[35], (TextView) bindings[28], (TextView) bindings[37],
                (TextView) bindings[27], (TextView) bindings[40], (TextView) bindings[31], (TextView) bindings[36], (TextView) bindings[39],
                (TextView) bindings[30], (TextView) bindings[26], (TextView) bindings[38], (TextView) bindings[29], (View) bindings[24],
                (View) bindings[45]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (android.view.View) bindings[55]
            , (android.view.View) bindings[56]);
        // Clears the tags on the views that were located by tag, so those tag values are no longer
        // left on the views once the binding holds direct references.
        this.imgBackCity.setTag(null);
        this.layCarCompany.setTag(null);
        this.layTruckCompany.setTag(null);
        this.layCarFavorite.setTag(null);
        this.layTruckFavorite.setTag(null);
        this.layCarFood.setTag(null);
        this.layTruckFood.setTag(null);
        this.layCarGas.setTag(null);
        this.layTruckGas.setTag(null);
        this.layCarHome.setTag(null);
        this.layTruckHome.setTag(null);
        this.layCarHotel.setTag(null);
        this.layCarMore.setTag(null);
        this.layTruckMore.setTag(null);
        this.layTruckPark.setTag(null);
        this.txtSearch.setTag(null);
        this.layCity.setTag(null);
        this.layCarToilet.setTag(null);
        this.layTruckToilet.setTag(null);
        this.layBack.setTag(null);
        this.mboundView0 = ((android.widget.RelativeLayout) bindings[0]);
        this.mboundView0.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then ensures the first
        // executeBindings pass sets the listener on every view, even if no listener was ever
        // supplied.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR drops any pending 0x1 bit. That is harmless, because
            // 0x2 alone already makes executeBindings reapply the listener. The field starts at
            // -1, and the constructor's call here narrows it to 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether a listener change or a full rebind, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 4 is handled, and any other id returns false so the caller can tell it
        // was ignored. A value that is not a View.OnClickListener makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the variable id of onClickListener
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The order is: store the listener, set bit 0x1 under the lock, notify observers of
        // property 4, then schedule a rebind. The actual setOnClickListener calls on the views
        // happen later, in executeBindings.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base is given a local field count of 0, so no observable fields are registered and
        // there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock the setters use. A setter running
        // during this pass therefore sets its bit again and gets a later pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // The mask 0x3 accepts either bit. Right after construction the flags are 0x2, and 0x2 &
        // 0x3 = 2, so the listener is applied. A null listener is applied the same way, which
        // removes any listener the views had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgBackCity.setOnClickListener(onClickListener);
            this.layCarCompany.setOnClickListener(onClickListener);
            this.layTruckCompany.setOnClickListener(onClickListener);
            this.layCarFavorite.setOnClickListener(onClickListener);
            this.layTruckFavorite.setOnClickListener(onClickListener);
            this.layCarFood.setOnClickListener(onClickListener);
            this.layTruckFood.setOnClickListener(onClickListener);
            this.layCarGas.setOnClickListener(onClickListener);
            this.layTruckGas.setOnClickListener(onClickListener);
            this.layCarHome.setOnClickListener(onClickListener);
            this.layTruckHome.setOnClickListener(onClickListener);
            this.layCarHotel.setOnClickListener(onClickListener);
            this.layCarMore.setOnClickListener(onClickListener);
            this.layTruckMore.setOnClickListener(onClickListener);
            this.layTruckPark.setOnClickListener(onClickListener);
            this.txtSearch.setOnClickListener(onClickListener);
            this.layCity.setOnClickListener(onClickListener);
            this.layCarToilet.setOnClickListener(onClickListener);
            this.layTruckToilet.setOnClickListener(onClickListener);
            this.layBack.setOnClickListener(onClickListener);
            this.btnClear.setOnClickListener(onClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
