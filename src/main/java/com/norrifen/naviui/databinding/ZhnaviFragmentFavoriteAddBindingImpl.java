/*
 * Attaches one click listener to four container views of an inflated favorite-adding layout. The
 * public constructor finds the views with mapBindings, passes them to the superclass and calls
 * invalidateAll. setOnClickListener or setVariable stores the listener, raises a dirty bit and
 * requests a rebind; executeBindings later copies the listener onto the views. A long of dirty
 * bits, guarded by the object's monitor, is the only state the setters and the binding pass share.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentFavoriteAddBindingImpl extends ZhnaviFragmentFavoriteAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Each value is the slot in the array returned by mapBindings for a view found by its id.
        // Slots 0 to 4 hold the root and the tagged views that receive the listener.
        viewIndexMap.put(R.id.view_status_bar, 5);
        viewIndexMap.put(R.id.group_top_view, 6);
        viewIndexMap.put(R.id.view_search_bar, 7);
        viewIndexMap.put(R.id.group_choose_point, 8);
        viewIndexMap.put(R.id.view_choose_point_map, 9);
        viewIndexMap.put(R.id.img_search_on_map, 10);
        viewIndexMap.put(R.id.img_search_mylocation, 11);
        viewIndexMap.put(R.id.txt_favor, 12);
        viewIndexMap.put(R.id.group_spe, 13);
        viewIndexMap.put(R.id.list_history, 14);
        viewIndexMap.put(R.id.group_suggest, 15);
        viewIndexMap.put(R.id.list_suggest, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentFavoriteAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 must exceed the largest slot, 16; any slot whose view is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, viewIndexMap));
    }
    private ZhnaviFragmentFavoriteAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order; for example, slot 12
        // goes eleventh. A cast that does not match the layout's view type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.norrifen.ui.view.route.customizeview.RouteSearchBarView) bindings[7]
            , (com.norrifen.ui.view.widget.StatusBarHeightView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views; setRootTag then
        // tags the root with this binding.
        this.backLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, and narrows the flags to 0x2. That
        // still makes the first pass apply the listener, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 4 is accepted; any other id returns false and has no effect.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter running during the pass raises its
            // bit again for a later pass. Example: a fresh binding plus setOnClickListener gives
            // 0x2 | 0x1 = 0x3; one pass applies the listener and leaves 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

        // Bit 0x1 (listener changed) or 0x2 (invalidate all) triggers all four calls; a null
        // listener clears the views' handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(OnClickListener);
            this.searchLayout.setOnClickListener(OnClickListener);
            this.emptyLayout.setOnClickListener(OnClickListener);
            this.contentLayout.setOnClickListener(OnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): OnClickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
