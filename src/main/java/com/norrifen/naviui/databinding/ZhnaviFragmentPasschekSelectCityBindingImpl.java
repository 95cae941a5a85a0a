/*
 * Maps a city-selection layout's views onto binding fields and gives one click listener to three
 * of them. The constructor collects the inflated tree into a 13-slot array. It passes slots 1 to
 * 10 to the parent's typed fields, keeps slots 0, 11 and 12 itself, and then marks everything
 * dirty. setOnClickListener sets dirty bit 0x1 and asks for a rebind. executeBindings takes and
 * clears the bits under the object lock, then applies the listener when bit 0x1 or the
 * full-refresh bit 0x2 is set.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentPasschekSelectCityBindingImpl extends ZhnaviFragmentPasschekSelectCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. For example, R.id.btn_search lands in
        // bindings[1] and becomes the first ImageView passed to the parent, and R.id.title_text
        // lands in bindings[10], the last one passed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.btn_clear, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.search_layout, 4);
        sViewsWithIds.put(R.id.search_scan, 5);
        sViewsWithIds.put(R.id.search_voice, 6);
        sViewsWithIds.put(R.id.city_list, 7);
        sViewsWithIds.put(R.id.hot_city_list, 8);
        sViewsWithIds.put(R.id.empty_layout, 9);
        sViewsWithIds.put(R.id.title_text, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots 11 and 12 have no entry in the id map, so they are held here privately;
     * executeBindings still gives both of them the click listener.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public ZhnaviFragmentPasschekSelectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 13 is the array length: slot 0 for the root, 1 to 10 for the id-mapped views, and 11 and
        // 12 for the two private views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentPasschekSelectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. If a slot holds a view of another type, these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first bind pass sees all views; it replaces
        // the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops a pending 0x1, which does no harm because the 0x3 mask in
                // executeBindings treats both bits the same.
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
        // Only id 4, the id that setOnClickListener notifies with, is accepted; any other id
        // returns false and changes nothing.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mClickListener = OnClickListener;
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setter called during binding sets
            // fresh bits and gets another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backImage.setOnClickListener(mClickListener);
            this.mboundView11.setOnClickListener(mClickListener);
            this.mboundView12.setOnClickListener(mClickListener);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
