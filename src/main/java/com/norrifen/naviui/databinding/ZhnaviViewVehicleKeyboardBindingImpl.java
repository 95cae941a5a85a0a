/*
 * Puts one shared click listener on 38 key buttons and their LinearLayout. Every view reaches the
 * lookup array through its binding tag, and the constructor casts each slot to the matching field
 * before clearing the tags and forcing a first bind. setOnClickListener records the listener and
 * raises dirty bit 0x1; invalidateAll sets 0x2. executeBindings atomically takes and resets the
 * flags under the object's lock, then, when either bit was set, assigns the same listener to every
 * key and to the keyboard layout. The root RelativeLayout never receives the listener.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewVehicleKeyboardBindingImpl extends ZhnaviViewVehicleKeyboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {

        // Null means no view here is mapped by id: each of the 40 views must carry a binding tag
        // to land in the array.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings has
     * cleared the flags.
     */
    private long dirtyFlags = -1;
    /**
     * Slot 0, the root; the binding keeps it for tag handling only and never gives it a listener.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ZhnaviViewVehicleKeyboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 slots: the root in 0, keyboardLayout in 1, and the 38 keys in 2 to 39.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewVehicleKeyboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow key numbers. keyButton2 to keyButton10 match slots 2 to 10, but
        // keyButton1 comes from slot 11, keyButton11 from slot 22 and keyButton15 from slot 39.
        // Each of slots 2 to 39 is used exactly once, so any change to the layout needs this list
        // checked entry by entry.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[34]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[39]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[31]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[37]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[35]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each key, the layout and the root have their tags set to null once the lookup has placed
        // them in the array.
        this.keyButton1.setTag(null);
        this.keyButton2.setTag(null);
        this.keyButton3.setTag(null);
        this.keyButton4.setTag(null);
        this.keyButton5.setTag(null);
        this.keyButton6.setTag(null);
        this.keyButton7.setTag(null);
        this.keyButton8.setTag(null);
        this.keyButton9.setTag(null);
        this.keyButton10.setTag(null);
        this.keyButton11.setTag(null);
        this.keyButton12.setTag(null);
        this.keyButton13.setTag(null);
        this.keyButton14.setTag(null);
        this.keyButton15.setTag(null);
        this.keyButton16.setTag(null);
        this.keyButton17.setTag(null);
        this.keyButton18.setTag(null);
        this.keyButton19.setTag(null);
        this.keyButton20.setTag(null);
        this.keyButton21.setTag(null);
        this.keyButton22.setTag(null);
        this.keyButton23.setTag(null);
        this.keyButton24.setTag(null);
        this.keyButton25.setTag(null);
        this.keyButton26.setTag(null);
        this.keyButton27.setTag(null);
        this.keyButton28.setTag(null);
        this.keyButton29.setTag(null);
        this.keyButton30.setTag(null);
        this.keyButton31.setTag(null);
        this.keyButton32.setTag(null);
        this.keyButton33.setTag(null);
        this.keyButton34.setTag(null);
        this.keyButton35.setTag(null);
        this.keyButton36.setTag(null);
        this.keyButton37.setTag(null);
        this.keyButton38.setTag(null);
        this.keyboardLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view, so it can later be retrieved from that view.
        setRootTag(root);
        // Marks the whole keyboard dirty and requests the first pass, which gives every key the
        // current listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: a pending 0x1 is replaced, which changes nothing because 0x2
                // triggers the same full update.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock that executeBindings uses to clear the flags, so no
        // half-cleared value is seen.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only property; other ids return false, and a wrong value type fails the
        // cast.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized(this) {
            // Raises the listener bit; the buttons change only when the rebind requested below
            // runs executeBindings.
            dirtyFlags |= 0x1L;
        }
        // Announces property 4 to observers right away, before any key holds the new listener.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags in one locked step; a setOnClickListener that runs after
        // this sets the bit again and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so every key gets the same object even if the field changes during the loop
        // of assignments.
        android.view.View.OnClickListener onClickListener = this.onClickListener;
        // Runs for 0x1, 0x2 or both; with no bit set, none of the 39 views is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every key receives this one listener object; the handler tells keys apart by the
            // View it is given.
            this.keyButton1.setOnClickListener(onClickListener);
            this.keyButton2.setOnClickListener(onClickListener);
            this.keyButton3.setOnClickListener(onClickListener);
            this.keyButton4.setOnClickListener(onClickListener);
            this.keyButton5.setOnClickListener(onClickListener);
            this.keyButton6.setOnClickListener(onClickListener);
            this.keyButton7.setOnClickListener(onClickListener);
            this.keyButton8.setOnClickListener(onClickListener);
            this.keyButton9.setOnClickListener(onClickListener);
            this.keyButton10.setOnClickListener(onClickListener);
            this.keyButton11.setOnClickListener(onClickListener);
            this.keyButton12.setOnClickListener(onClickListener);
            this.keyButton13.setOnClickListener(onClickListener);
            this.keyButton14.setOnClickListener(onClickListener);
            this.keyButton15.setOnClickListener(onClickListener);
            this.keyButton16.setOnClickListener(onClickListener);
            this.keyButton17.setOnClickListener(onClickListener);
            this.keyButton18.setOnClickListener(onClickListener);
            this.keyButton19.setOnClickListener(onClickListener);
            this.keyButton20.setOnClickListener(onClickListener);
            this.keyButton21.setOnClickListener(onClickListener);
            this.keyButton22.setOnClickListener(onClickListener);
            this.keyButton23.setOnClickListener(onClickListener);
            this.keyButton24.setOnClickListener(onClickListener);
            this.keyButton25.setOnClickListener(onClickListener);
            this.keyButton26.setOnClickListener(onClickListener);
            this.keyButton27.setOnClickListener(onClickListener);
            this.keyButton28.setOnClickListener(onClickListener);
            this.keyButton29.setOnClickListener(onClickListener);
            this.keyButton30.setOnClickListener(onClickListener);
            this.keyButton31.setOnClickListener(onClickListener);
            this.keyButton32.setOnClickListener(onClickListener);
            this.keyButton33.setOnClickListener(onClickListener);
            this.keyButton34.setOnClickListener(onClickListener);
            this.keyButton35.setOnClickListener(onClickListener);
            this.keyButton36.setOnClickListener(onClickListener);
            this.keyButton37.setOnClickListener(onClickListener);
            this.keyButton38.setOnClickListener(onClickListener);
            // The layout gets the listener too, so a click on its own area also reaches the same
            // handler.
            this.keyboardLayout.setOnClickListener(onClickListener);
        }
    }
}
