/*
 * Offers a static hook that accepts a voice view listener.
 */
package com.norrifen.ui.view.voice.widget;

public final class ZhVoiceViewListenerUtil {

    public static void attachListener(ZhVoiceView.OnZhVoiceViewListener listener) {
        // Intentionally does nothing.
    }

}
