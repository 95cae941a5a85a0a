/*
 * Binds the team manager layout's views and gives one click listener to the left, right and center
 * layouts. The constructor chain resolves twelve slots, hands them to the parent, clears the tags
 * on the listener views and calls invalidateAll. Changes are recorded as bits in mDirtyFlags under
 * the object lock. executeBindings reads and clears those bits and reapplies the listener when
 * either bit is present.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.group.view.GroupShareView;

public class ZhnaviFragmentTeamManagerBindingLandImpl extends ZhnaviFragmentTeamManagerBinding {

    /**
     * Gives view-id lookups for slots 4 to 11. Slots 1 to 3 and the root at slot 0 are resolved by
     * mapBindings from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.txt_temas_nickname, 7);
        sViewsWithIds.put(R.id.img_HUD_flag, 8);
        sViewsWithIds.put(R.id.rv_team_member_list, 9);
        sViewsWithIds.put(R.id.tv_team_disband, 10);
        sViewsWithIds.put(R.id.group_bottom_share, 11);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ZhnaviFragmentTeamManagerBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 12 covers slots 0 to 11; a lower value would make bindings[11]
        // throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ZhnaviFragmentTeamManagerBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order. Slot 1 goes to leftLayout, slot 3 to
        // rightLayout and slot 2 to centerLayout, so reordering changes which view each field and
        // listener refers to.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (GroupShareView) bindings[11]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[4]
                , (RecyclerView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
        );
        // Removes the binding tags from the three views found by tag, the same views that receive
        // the click listener.
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.centerLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root tag is set, invalidateAll replaces the all-ones initial flags with 0x2,
        // so the first pass wires the listener even if it is null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2 and drops any pending 0x1, since 0x2 by itself passes the 0x3
     * check.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.onClickListener = OnClickListener;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.onClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.leftLayout.setOnClickListener(onClickListener);
            this.rightLayout.setOnClickListener(onClickListener);
            this.centerLayout.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
