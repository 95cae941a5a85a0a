/*
 * Forwards text results from the shared NaviEventDispatcher's steal-oil listener as string values.
 * It subscribes only while observers are active.
 */
package com.norrifen.ui.viewmodel.map.livedata;

import androidx.lifecycle.LiveData;

import com.norrifen.ui.datastore.NaviEventDispatcher;
import com.norrifen.ui.navi.listener.TextListener;

public class GuideStealOilLiveData extends LiveData<String> {

    /**
     * Each result string replaces the current value as received.
     */
    private TextListener listener = new TextListener() {
        @Override
        public void onTextResult(String value) {
            setValue(value);
        }
    };
    private NaviEventDispatcher naviService = NaviEventDispatcher.getInstance();

    @Override
    protected void onActive() {
        super.onActive();
        // Removed in onInactive with the same listener instance and dispatcher.
        naviService.addStealOilListener(listener);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        naviService.removeStealOilListener(listener);
    }


}
