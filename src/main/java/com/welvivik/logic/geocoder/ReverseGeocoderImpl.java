/*
 * Java front for a native reverse geocoder. The constructor fetches the reverse-geocoding URL from
 * UrlHelper and passes it to nativeInit, and requestAddress hands a coordinate to native code. A
 * private relay listener passes start, cancel, failure and success events to every registered
 * ReverseGeocoderListener in registration order. addListener, removeListener, the relay and
 * finalize share one listener list, and finalize clears it before nativeDestroy. Construct the
 * object first, register listeners, then request addresses.
 */
package com.welvivik.logic.geocoder;

import com.welvivik.api.core.LatLng;
import com.welvivik.api.geocoder.ReverseGeocoderListener;
import com.welvivik.api.geocoder.ReverseGeocoderResult;
import com.welvivik.internal.api.urlhelper.UrlHelper;
import com.welvivik.internal.api.urlhelper.UrlType;

import java.util.ArrayList;
import java.util.List;

public class ReverseGeocoderImpl {
    private final List<ReverseGeocoderListener> listeners = new ArrayList<>();
    private long nativeContext = 0;

    public ReverseGeocoderImpl() {
        // An exception from the URL lookup or from nativeInit is printed and swallowed, so the
        // object is still built.
        try {
            String url = UrlHelper.getInstance().getUrl(UrlType.TYPE_REVERSE);
            nativeInit(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private native boolean nativeInit(String url);
    private native void nativeGetAddress(LatLng latlng);
    private native void nativeDestroy();

    /**
     * Each relay method walks the list in order; an exception from one listener ends that walk, so
     * later listeners miss the event.
     */
    private final ReverseGeocoderListener nativeReverseGeocoderListener = new ReverseGeocoderListener() {
        @Override
        public void onReverseGeocoderStart() {
            try {
                for (ReverseGeocoderListener listener : listeners) {
                    listener.onReverseGeocoderStart();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReverseGeocoderCanceled() {
            try {
                for (ReverseGeocoderListener listener : listeners) {
                    listener.onReverseGeocoderCanceled();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReverseGeocoderFailure(int error, String msg) {
            try {
                for (ReverseGeocoderListener listener : listeners) {
                    listener.onReverseGeocoderFailure(error, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReverseGeocoderSuccess(ReverseGeocoderResult result) {
            try {
                for (ReverseGeocoderListener listener : listeners) {
                    listener.onReverseGeocoderSuccess(result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Duplicates are checked by reference, so adding the same listener twice keeps one entry.
     */
    public void addListener(ReverseGeocoderListener listener) {
        for (ReverseGeocoderListener nativeListener : listeners) {
            if (nativeListener == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    /**
     * Returns no result itself; exceptions from the native call are printed and dropped.
     */
    public void requestAddress(LatLng latlng) {
        try {
            nativeGetAddress(latlng);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the first equal entry; an absent listener leaves the list unchanged.
     */
    public void removeListener(ReverseGeocoderListener listener) {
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
