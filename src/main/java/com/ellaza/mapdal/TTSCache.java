package com.ellaza.mapdal;

import java.util.HashSet;
import java.util.Set;

/**
 * Texts queued to be spoken at once; while it holds any, TTSManager speaks only those.
 */
public final class TTSCache {
    private static final TTSCache sInstance = new TTSCache();
    private final Set<String> mTexts = new HashSet<String>();

    public static TTSCache getInstance() {
        return sInstance;
    }

    public synchronized boolean hasData() {
        return !mTexts.isEmpty();
    }

    public synchronized boolean contains(String text) {
        return mTexts.contains(text);
    }

    public synchronized void add(String text) {
        mTexts.add(text);
    }

    public synchronized void remove(String text) {
        mTexts.remove(text);
    }
}
