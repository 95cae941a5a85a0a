/*
 * Handles a two-button volume dialog in the roam map: the left button dismisses it, the right one
 * sets the music stream volume and then dismisses.
 */
package com.norrifen.ui.view.map;

import android.content.Context;
import android.media.AudioManager;

import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class RoamVolumeDialogListener implements ZHCustomDialog.LeftRightButtonListener {
    final MapRoamFragment fragment;
    final ZHCustomDialog dialog;

    RoamVolumeDialogListener(MapRoamFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        // Raise the media volume to 80% of its maximum
        AudioManager audioManager = (AudioManager) MainHandler.getContext().getSystemService(Context.AUDIO_SERVICE);
        double maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The product is truncated toward zero, e.g. a maximum of 15 gives (int) 12.0 = 12 and a
        // maximum of 7 gives (int) 5.6 = 5; FLAG_SHOW_UI shows the system volume panel.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) (maxVolume * 0.8), AudioManager.FLAG_SHOW_UI);
        dialog.dismiss();
    }
}
