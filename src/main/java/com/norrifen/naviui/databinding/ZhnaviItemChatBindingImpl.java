/*
 * Maps a chat item's root and audio view into two slots, clears the root's tag and marks the
 * binding dirty. Nothing is ever written to a view: executeBindings only resets the dirty word
 * that invalidateAll sets to 0x1.
 */
package com.norrifen.naviui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.norrifen.naviui.R;
import com.norrifen.ui.view.group.view.ChatAudioView;

public class ZhnaviItemChatBindingImpl extends com.norrifen.naviui.databinding.ZhnaviItemChatBinding {
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, so a pass is pending from the moment the object exists.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewIdMap = new SparseIntArray();
        // The audio view is found by id at slot 1; slot 0 is the root.
        viewIdMap.put(R.id.chat_audio_view, 1);
    }

    public ZhnaviItemChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the audio view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ZhnaviItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is cast to RelativeLayout, so this binding fails with a ClassCastException if
        // the layout's root is a different type.
        super(bindingComponent, root, 0, (ChatAudioView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 marks the full rebind here, because no variable bits exist to share the
            // word.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 and every other id report no change, so a field change never triggers
            // a rebind.
            case 0:
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the word ends the pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
