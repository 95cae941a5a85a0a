/*
 * Integer setting under one key of a PreferenceStore: getValue falls back to the default while the
 * key is unset, and setValue saves through apply, which updates memory at once and the file in the
 * background.
 */
package com.norrifen.ui.prefs;

public class IntPreference {
    private final PreferenceStore store;
    private final String key;
    private final int defaultValue;

    public IntPreference(PreferenceStore store, String key, int defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public int getValue() {
        return store.prefs().getInt(key, defaultValue);
    }

    public void setValue(int value) {
        store.prefs().edit().putInt(key, value).apply();
    }
}
