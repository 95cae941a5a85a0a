/*
 * Does the same listener binding as the other pass check list variant, on a 13-slot layout whose
 * id map has group_left but no view_status_bar or lay_list entry. The base constructor therefore
 * gets null for viewStatusBar and layLayout. mapBindings places the id-mapped views at 3 to 12,
 * the casts hand them to the base fields, and invalidateAll queues the first pass. Later listener
 * changes set bit 0x1 and queue another pass that assigns the listener to backLayout and
 * clearLayout.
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

public class ZhnaviFragmentPassCheckListBindingLandImpl extends ZhnaviFragmentPassCheckListBinding {

    @Nullable
    private static final SparseIntArray viewIdToTag = new SparseIntArray();
    static {
        // The index order differs from the other variant, so group_title is 5 here, not 12. The
        // casts below must follow this map.
        viewIdToTag.put(R.id.group_left, 3);
        viewIdToTag.put(R.id.rel_bg, 4);
        viewIdToTag.put(R.id.group_title, 5);
        viewIdToTag.put(R.id.txt_scroll_city_name, 6);
        viewIdToTag.put(R.id.scroll_view, 7);
        viewIdToTag.put(R.id.scroll_content, 8);
        viewIdToTag.put(R.id.group_list, 9);
        viewIdToTag.put(R.id.list_city, 10);
        viewIdToTag.put(R.id.lay_no_result, 11);
        viewIdToTag.put(R.id.text_no_result, 12);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public ZhnaviFragmentPassCheckListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, backLayout and clearLayout at 1 and 2, and the id-mapped views
        // at 3 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdToTag));
    }
    private ZhnaviFragmentPassCheckListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewStatusBar receives null here, which is why the base field is Nullable.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[5]
            , null
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[10]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[8]
            , (MyScrollView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[6]
            , null
            );
        this.backLayout.setTag(null);
        this.clearLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so any pending 0x1 is folded into a full refresh under
                // 0x2.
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
        if (4 == variableId) {
            // A value that is not a View.OnClickListener throws ClassCastException from the cast.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock. A listener set during the pass leaves a
            // new bit and a new rebind request.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;

        // Either bit applies the listener to both views, and a null listener removes their click
        // callbacks.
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
