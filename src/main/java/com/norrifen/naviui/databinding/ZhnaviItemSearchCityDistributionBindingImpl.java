/*
 * Connects one item view to a CityDistributionItem. The setter stores the item and raises a dirty
 * bit, and a later binding pass copies the city name and the count, as text, into the two text
 * views. The dirty bits live in mDirtyFlags and are guarded by the object lock, so the setter and
 * the pass can run on different threads and still share them. hasPendingBindings reports whether a
 * pass is still owed.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviItemSearchCityDistributionBindingImpl extends ZhnaviItemSearchCityDistributionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each child view id to its slot in the bindings array: the city-name view goes to
        // index 1 and the count view to index 2, with the root at index 0.
        sViewsWithIds.put(R.id.txt_city_name, 1);
        sViewsWithIds.put(R.id.txt_poi_count, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviItemSearchCityDistributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks for three slots, the root plus the two mapped views; this count must equal the
        // highest index above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZhnaviItemSearchCityDistributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared and setRootTag then tags the root with this binding;
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full refresh. It is kept apart from the item bit 0x1, and
                // executeBindings tests both bits with the mask 0x3.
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
        // Only id 2 is accepted. Any other id leaves the item untouched and returns false, so the
        // caller knows the variable was not handled.
        if (2 == variableId) {
            setCityDistributionItem((com.welvivik.api.search.model.CityDistributionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCityDistributionItem(@Nullable com.welvivik.api.search.model.CityDistributionItem CityDistributionItem) {
        this.mCityDistributionItem = CityDistributionItem;
        synchronized(this) {
            // Setting bit 0x1 marks the item as changed. The OR keeps a pending 0x2 bit, so a
            // queued full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets its bit after the clear, so it causes another pass instead of being
            // dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvivik.api.search.model.CityDistributionItem cityDistributionItem = mCityDistributionItem;
        java.lang.String cityDistributionItemTxtCityName = null;
        java.lang.String cityDistributionItemTxtPoiCount = null;
        // Either bit triggers the refresh. For example, after only the setter the flags are 0x1,
        // and 0x1 & 0x3 is non-zero. A null item leaves both strings null, so both views are given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (cityDistributionItem != null) {
                    cityDistributionItemTxtCityName = cityDistributionItem.getCityName();
                    // String.valueOf turns the count into its decimal text; for example, a count
                    // of 12 becomes "12".
                    cityDistributionItemTxtPoiCount = java.lang.String.valueOf(cityDistributionItem.getPoiCount());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCityName, cityDistributionItemTxtCityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPoiCount, cityDistributionItemTxtPoiCount);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this value with 0x2
     * before any pass can read it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
