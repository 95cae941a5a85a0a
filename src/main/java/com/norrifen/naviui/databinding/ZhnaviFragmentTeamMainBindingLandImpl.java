/*
 * Holds the views of a team main layout and attaches one click listener to six of them. The public
 * constructor looks up 24 view slots with mapBindings, and the private one hands them to the
 * parent class, clears their binding tags and calls invalidateAll. setOnClickListener and
 * invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and, if either bit is set, gives the current
 * listener to all six views.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrifen.naviui.R;

public class ZhnaviFragmentTeamMainBindingLandImpl extends ZhnaviFragmentTeamMainBinding {

    /**
     * Maps a view id to its slot in the bindings array for slots 7 to 23. Slots 1 to 6 are not
     * listed here, so mapBindings finds them by their layout tags, and the root takes slot 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.group_background, 7);
        sViewsWithIds.put(R.id.group_title, 8);
        sViewsWithIds.put(R.id.tv_favorite_title, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.ll_command, 11);
        sViewsWithIds.put(R.id.tv_command, 12);
        sViewsWithIds.put(R.id.scroll_user, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.ll_dest, 15);
        sViewsWithIds.put(R.id.txt_dest, 16);
        sViewsWithIds.put(R.id.img_modify, 17);
        sViewsWithIds.put(R.id.img_go_there, 18);
        sViewsWithIds.put(R.id.rl_pop_content, 19);
        sViewsWithIds.put(R.id.rel_map_center, 20);
        sViewsWithIds.put(R.id.btn_current_load, 21);
        sViewsWithIds.put(R.id.btn_my_location, 22);
        sViewsWithIds.put(R.id.group_bottom_share, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ZhnaviFragmentTeamMainBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, one more than the highest slot used (23). A smaller value would
        // make bindings[23] throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ZhnaviFragmentTeamMainBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each slot is cast in the parent's parameter order, so swapping two slots swaps
        // the views the fields point to.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Button) bindings[21]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.norrifen.ui.common.view.LocationView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.norrifen.ui.view.group.view.GroupShareView) bindings[23]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , null
            );
        // Clears the binding tags on the six tag-found views, the same six that later receive the
        // click listener.
        this.popContentLayout.setTag(null);
        this.mapCenterLayout.setTag(null);
        this.myLocationLayout.setTag(null);
        this.destLayout.setTag(null);
        this.goThereLayout.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll replaces
        // that with 0x2, so the first pass applies the listener even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, leaving exactly 0x2. A pending 0x1 can be dropped because
     * 0x2 alone passes the 0x3 test in executeBindings.
     */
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

    /**
     * Only variable id 4 is accepted; it is cast to a click listener, which throws
     * ClassCastException for any other object type. Any other id changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener and sets bit 0x1; the views change on the next executeBindings, not
     * here. Passing null clears all six listeners on that pass.
     */
    @Override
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
        // Copying and zeroing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit, which causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mClickListener;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so the branch runs;
        // after setOnClickListener they are 0x1, and 0x1 & 0x3 = 1, so it runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.popContentLayout.setOnClickListener(onClickListener);
            this.mapCenterLayout.setOnClickListener(onClickListener);
            this.myLocationLayout.setOnClickListener(onClickListener);
            this.destLayout.setOnClickListener(onClickListener);
            this.goThereLayout.setOnClickListener(onClickListener);
            this.titleText.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
