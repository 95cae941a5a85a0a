/*
 * Relays driving voice text from the shared NaviEventDispatcher to observers. It registers its
 * listener only while the LiveData has active observers.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.PlayDrivingVoiceListener;

public class DrivingSpeakerLiveData extends LiveData<String> {

    /**
     * Each new string replaces the current value; LiveData.setValue must run on the main thread.
     */
    private PlayDrivingVoiceListener listener = new PlayDrivingVoiceListener() {
        @Override
        public void onPlayDrivingVoice(String s) {
            setValue(s);
        }
    };

    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    /**
     * onActive runs when the first observer becomes active, and onInactive runs when the last one
     * stops, so the registration tracks observer presence.
     */
    @Override
    protected void onActive() {
        super.onActive();
        naviService.addDrivingVoiceListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        naviService.removeDrivingVoiceListener(listener);
    }
}
