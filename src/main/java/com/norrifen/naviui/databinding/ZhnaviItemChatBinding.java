/*
 * Gives access to a chat item's audio view, passed in by the subclass.
 */
package com.norrifen.naviui.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.norrifen.ui.view.group.view.ChatAudioView;

public abstract class ZhnaviItemChatBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ChatAudioView audioView;

    protected ZhnaviItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ChatAudioView audioView) {
        // The subclass passes the audio view it found in the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);

        this.audioView = audioView;

    }
}
