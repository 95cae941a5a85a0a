/*
 * Maps a fog-detail RelativeLayout into a seven-slot array and passes the five TextViews to the
 * superclass. It attaches a click handler to the close view in slot 6, which forwards clicks to
 * the root's parent when that parent is an OnClickListener. With no bindable variables, dirty
 * tracking uses a single bit: invalidateAll sets 0x1, and executeBindings only clears it. After a
 * rebind, hasPendingBindings returns false, and no view has changed.
 */
package com.norrifen.naviui.databinding;

import com.norrifen.naviui.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZhnaviViewMapFogDetailBindingImpl extends ZhnaviViewMapFogDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frequency_text, 1);
        sViewsWithIds.put(R.id.level_text, 2);
        sViewsWithIds.put(R.id.prone_hour_text, 3);
        sViewsWithIds.put(R.id.prone_month_text, 4);
        sViewsWithIds.put(R.id.road_name_text, 5);
        // The close view has a slot here but no field in the superclass, so only the constructor
        // reaches it, through bindings[6].
        sViewsWithIds.put(R.id.lay_close, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviViewMapFogDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: 0 for the root and 1 to 6 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ZhnaviViewMapFogDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared. The id-located views keep
        // their tags.
        this.mboundView0.setTag(null);
        // The close is handled by the card that hosts this layout (MapFogDetailView), which clears
        // the selected fog spots, hides itself and passes the click on.
        final android.view.View root0 = root;
        ((android.view.View) bindings[6]).setOnClickListener(v -> {
            // getParent is called on every click, not at construction, so clicks reach whichever
            // parent holds the root at that moment. If the root is detached or its parent is not
            // an OnClickListener, the click is dropped. The parent receives the close view as v.
            if (root0.getParent() instanceof android.view.View.OnClickListener) {
                ((android.view.View.OnClickListener) root0.getParent()).onClick(v);
            }
        });
        setRootTag(root);
        // Sets the single dirty bit so that one rebind runs. It changes nothing beyond clearing
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is only one bit to track, and 0x1 just marks that a
                // rebind is due.
                mDirtyFlags = 0x1L;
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
        // No variable id is accepted. Every call returns false and the value is ignored.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the superclass gets a local field count of 0, so no
        // change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // There are no bindings to apply, so the run only consumes the flags, and
            // hasPendingBindings then reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The constructor's invalidateAll sets this to 0x1 right away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
