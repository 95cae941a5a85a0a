/*
 * Lazily created singleton around a native speaker built with a search URL from UrlHelper. Its
 * private relay listener passes a voice text and a list of PoiItem objects to every registered
 * StealOilSpeakerListener in order. addListener and removeListener edit the list the relay walks,
 * and finalize clears it before nativeDestroy.
 */
package com.welvivik.logic.guidance;

import com.welvivik.api.core.PoiItem;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;

import java.util.ArrayList;
import java.util.List;

public class StealOilSpeakerImpl {
    private static StealOilSpeakerImpl instance = null;
    private final List<StealOilSpeakerListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    private StealOilSpeakerImpl() {
        // A failing URL lookup or nativeInit is printed and swallowed, so the instance is still
        // created.
        try {
            String url = UrlHelper.getInstance().getUrl(UrlType.TYPE_SEARCH_NORRIFEN);
            nativeInit(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static StealOilSpeakerImpl getInstance() {
        if (instance == null) {
            synchronized (StealOilSpeakerImpl.class) {
                if (instance == null) {
                    instance = new StealOilSpeakerImpl();
                }
            }
        }
        return instance;
    }

    private native boolean nativeInit(String url);
    private native void nativeDestroy();

    /**
     * The same PoiItem list reference is handed to each listener in turn, so a change made by one
     * listener is seen by the next.
     */
    private final StealOilSpeakerListener nativeStealOilSpeakerListener = new StealOilSpeakerListener() {
        @Override
        public void onPlayStealOilInfo(String voiceText, List<PoiItem> poiItems) {
            try {
                for (StealOilSpeakerListener listener : listeners) {
                    listener.onPlayStealOilInfo(voiceText, poiItems);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A reference check skips duplicates.
     */
    public void addListener(StealOilSpeakerListener listener) {
        for (StealOilSpeakerListener nativeListener : listeners) {
            if (nativeListener == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    public void removeListener(StealOilSpeakerListener listener) {
        listeners.remove(listener);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            listeners.clear();
            nativeDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finalize();
    }
}
