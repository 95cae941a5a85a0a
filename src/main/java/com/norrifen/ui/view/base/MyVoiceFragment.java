/*
 * Base fragment that subscribes in onCreate to the KEY_VOICE_WAKE event bus channel, bound to its
 * own lifecycle. An event that arrives while the fragment is at least started speaks a
 * not-supported prompt, or calls the onVoiceWake hook if voice was turned on through
 * setVoiceEnabled.
 */
package com.norrifen.ui.view.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.welvivik.internal.api.guidance.TTSSpeaker;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.norrifen.naviui.R;
import com.norrifen.ui.app.AppState;

public class MyVoiceFragment extends Fragment {

    /**
     * Starts false, so until a subclass calls setVoiceEnabled(true) each wake event only speaks
     * the prompt.
     */
    private boolean voiceEnabled = false;

    protected void observeVoiceWake() {
        LiveEventBus
                .get("KEY_VOICE_WAKE")
                .observe(this, event -> {
                    // Events that arrive while the fragment is only created are dropped without a
                    // prompt.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                        if (!voiceEnabled) {
                            TTSSpeaker.voiceSpeak(AppState.getAppResources().getString(R.string.zhnavi_voice_function_not_supported));
                            return;
                        }
                        onVoiceWake();
                    }
                });
    }

    public void setVoiceEnabled(boolean voiceEnabled) {
        this.voiceEnabled = voiceEnabled;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeVoiceWake();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    protected void onVoiceWake() {
    }
}
