/*
 * Callbacks for one clip played by GroupAudioManager.
 */
package com.norrifen.util.group.manager;

public interface IAudioPlayInterface {
    void onPlayStart();

    void onPlayEnd();
}
