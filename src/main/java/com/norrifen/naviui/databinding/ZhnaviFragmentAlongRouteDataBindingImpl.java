/*
 * Binds one layout and puts a single click listener on two of its twelve views. The constructor
 * maps the view tree into thirteen slots, hands twelve to the base class, clears the tags of the
 * two tagged views and invalidates. setOnClickListener or setVariable stores the listener and
 * raises a dirty bit, and executeBindings later applies it. mDirtyFlags is read and written under
 * synchronized(this); 0x1 marks a changed listener and 0x2 a full invalidation.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviFragmentAlongRouteDataBindingImpl extends ZhnaviFragmentAlongRouteDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.along_city_view, 4);
        sViewsWithIds.put(R.id.end_city_text, 5);
        sViewsWithIds.put(R.id.route_scroll_view, 6);
        sViewsWithIds.put(R.id.start_city_text, 7);
        sViewsWithIds.put(R.id.total_size_text, 8);
        sViewsWithIds.put(R.id.city_image, 9);
        sViewsWithIds.put(R.id.city_layout, 10);
        sViewsWithIds.put(R.id.content_layout, 11);
        // Ten views are found by id into slots 3 to 12. Only btnDownload (slot 1) and groupBack
        // (slot 2) come from tags, which is why only they and the root have their tags cleared
        // below.
        sViewsWithIds.put(R.id.status_bar_view, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentAlongRouteDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ZhnaviFragmentAlongRouteDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Order follows the base constructor, not the slots: actionButton is slot 3 but is passed
        // first, and btnDownload is slot 1 but is passed third.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.norrifen.ui.view.datamanage.customview.AlongRouteCityView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (com.norrifen.ui.view.datamanage.customview.MyScrollView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnDownload.setTag(null);
        this.groupBack.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; 0x2 alone still passes the 0x3 test in
                // executeBindings.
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
        // Only id 4 is handled; other ids return false without storing anything.
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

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
            dirtyFlags = mDirtyFlags;
            // Example: construction leaves 0x2 and setOnClickListener makes it 0x3. This pass
            // reads 0x3 and stores 0, and since 0x3 & 0x3 is nonzero both views get the listener.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // actionButton and the other id-mapped views get no listener from this binding, even when
        // it changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnDownload.setOnClickListener(onClickListener);
            this.groupBack.setOnClickListener(onClickListener);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
