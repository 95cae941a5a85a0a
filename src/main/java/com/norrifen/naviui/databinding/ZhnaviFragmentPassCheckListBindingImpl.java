/*
 * Binds the click listener to backLayout and clearLayout of a 14-slot layout. The public
 * constructor has mapBindings fill an array from the root, using viewIdToTag to place views found
 * by id at indexes 3 to 13. The private constructor casts the slots into the base fields, clears
 * the tags of the two clickable views and the root, and calls invalidateAll. setOnClickListener or
 * setVariable sets bit 0x1 and requests a rebind, and executeBindings applies the listener when
 * bit 0x1 or 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.datamanage.customview.MyScrollView;
import com.norrifen.ui.view.widget.StatusBarHeightView;

public class ZhnaviFragmentPassCheckListBindingImpl extends ZhnaviFragmentPassCheckListBinding {

    @Nullable
    private static final SparseIntArray viewIdToTag = new SparseIntArray();
    static {
        viewIdToTag.put(R.id.scroll_view, 3);
        viewIdToTag.put(R.id.scroll_content, 4);
        viewIdToTag.put(R.id.rel_bg, 5);
        viewIdToTag.put(R.id.lay_list, 6);
        viewIdToTag.put(R.id.group_list, 7);
        viewIdToTag.put(R.id.list_city, 8);
        viewIdToTag.put(R.id.lay_no_result, 9);
        viewIdToTag.put(R.id.text_no_result, 10);
        viewIdToTag.put(R.id.view_status_bar, 11);
        viewIdToTag.put(R.id.group_title, 12);
        viewIdToTag.put(R.id.txt_scroll_city_name, 13);
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll narrows this to 0x2. Every
     * access after construction goes through synchronized(this).
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentPassCheckListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts are passed. Size 14 covers the root at 0 through
        // txt_scroll_city_name at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdToTag));
    }
    private ZhnaviFragmentPassCheckListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // groupLeft gets null in this variant, while lay_list at index 6 fills layLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , null
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[8]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (MyScrollView) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (StatusBarHeightView) bindings[11]
            );
        this.backLayout.setTag(null);
        this.clearLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Tags are cleared only on the two views this class binds, plus the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 4 is the only variable handled; others return false and leave the binding unchanged.
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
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
        // The local copy shadows the field. The field is reset to 0 under the same lock, so
        // changes made after this point are kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both
        // views get the listener, which stays null until one is set.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.backLayout.setOnClickListener(clickListener);
                    this.clearLayout.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
