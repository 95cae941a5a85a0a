/*
 * Binds a TopicFilterItem to an item view that has an image and a name. The setter stores the item
 * and raises dirty bit 0x1, and the binding pass writes only the item's name into the text view,
 * leaving the image view alone. The object lock guards the dirty bits shared by the setter and the
 * pass.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemSearchFilerContentSingleBindingImpl extends ZhnaviItemSearchFilerContentSingleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view takes slot 1, the name view slot 2 and the root slot 0, so mapBindings
        // below is asked for three slots.
        sViewsWithIds.put(R.id.item_image, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemSearchFilerContentSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemSearchFilerContentSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings tests it together with the item bit
                // 0x1 through the mask 0x3.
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
        // Only id 8 sets the item. Other ids return false so the caller can see that nothing was
        // bound.
        if (8 == variableId) {
            setTopicFilterItem((com.welvivik.api.search.model.TopicFilterItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicFilterItem(@Nullable com.welvivik.api.search.model.TopicFilterItem TopicFilterItem) {
        this.mTopicFilterItem = TopicFilterItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 8 is announced to listeners before the rebind is requested.
        notifyPropertyChanged(8);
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
            // The copy and the clear happen in one locked step, so a setter running in parallel
            // either lands in this pass or raises a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvivik.api.search.model.TopicFilterItem topicFilterItem = mTopicFilterItem;
        java.lang.String topicFilterItemTxtName = null;
        // Either bit triggers the refresh; for example, after invalidateAll alone the flags are
        // 0x2, and 0x2 & 0x3 is non-zero. A null item leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (topicFilterItem != null) {
                    topicFilterItemTxtName = topicFilterItem.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, topicFilterItemTxtName);
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
