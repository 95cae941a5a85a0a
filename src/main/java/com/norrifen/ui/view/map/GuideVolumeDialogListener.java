/*
 * Handles the volume prompt: the left button only closes the dialog. The right button sets the
 * music stream to 80% of its maximum, showing the system volume UI, and then closes the dialog.
 */
package com.norrifen.ui.view.map;

import android.content.Context;
import android.media.AudioManager;

import com.norrifen.truck.sdk.util.MainHandler;
import com.norrifen.ui.view.dialog.ZHCustomDialog;

class GuideVolumeDialogListener implements ZHCustomDialog.LeftRightButtonListener {

    final GuideMapFragment fragment;
    final ZHCustomDialog dialog;

    GuideVolumeDialogListener(GuideMapFragment fragment, ZHCustomDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onBtnLeft() {
        dialog.dismiss();
    }

    @Override
    public void onBtnRight() {
        AudioManager audioManager = (AudioManager) MainHandler.getContext().getSystemService(Context.AUDIO_SERVICE);
        // The cast truncates: a maximum of 15 gives (int) 12.0 = 12, and a maximum of 16 gives
        // (int) 12.8 = 12.
        int maxStreamVolService = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                (int) (maxStreamVolService * 0.8), AudioManager.FLAG_SHOW_UI);
        dialog.dismiss();
    }
}
