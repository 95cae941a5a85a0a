/*
 * Attaches one click listener to four container views of another favorite-adding layout, one that
 * has fewer views found by id. The public constructor maps the views with mapBindings, passes them
 * to the superclass and calls invalidateAll. setOnClickListener or setVariable stores the
 * listener, raises a dirty bit and requests a rebind; executeBindings then copies the listener
 * onto the views. The dirty-bit long, guarded by the object's monitor, is the only state the
 * setters and the binding pass share.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norrifen.naviui.R;

public class ZhnaviFragmentFavoriteAddBindingLandImpl extends ZhnaviFragmentFavoriteAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        // Slots 5 to 14 come from view ids; slots 0 to 4 are the root and the tagged views that
        // carry the listener.
        viewIndexMap.put(R.id.group_top_view, 5);
        viewIndexMap.put(R.id.view_search_bar, 6);
        viewIndexMap.put(R.id.group_choose_point, 7);
        viewIndexMap.put(R.id.view_choose_point_map, 8);
        viewIndexMap.put(R.id.img_search_on_map, 9);
        viewIndexMap.put(R.id.img_search_mylocation, 10);
        viewIndexMap.put(R.id.group_spe, 11);
        viewIndexMap.put(R.id.list_history, 12);
        viewIndexMap.put(R.id.group_suggest, 13);
        viewIndexMap.put(R.id.list_suggest, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentFavoriteAddBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one more than the largest slot, 14; any slot that is not found stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, viewIndexMap));
    }
    private ZhnaviFragmentFavoriteAddBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No view in this layout fills the eleventh and the last superclass parameters, so null is
        // passed for both. Each cast must match the layout's view type or it throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.norrifen.util.customrecyclerview.SwipeMenuRecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , null
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.norrifen.ui.view.route.customizeview.RouteSearchBarView) bindings[6]
            , null
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then tags
        // the root with this binding.
        this.backLayout.setTag(null);
        this.searchLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyLayout.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass binds the listener,
        // even a null one.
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
            // Only this object's flags count; sIncludes is null, so there are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only accepted variable; any other id returns false without effect.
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
        // The listener is stored before its bit is raised, so the next pass reads it.
        // notifyPropertyChanged(4) then informs observers of that id.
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
            // Snapshot and clear under the lock. Example: after invalidateAll only 0x2 is set, and
            // 0x2 & 0x3 = 2 is nonzero, so all four views get the current listener. A later pass
            // with no setter call sees 0 and does nothing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener OnClickListener = mOnClickListener;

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
