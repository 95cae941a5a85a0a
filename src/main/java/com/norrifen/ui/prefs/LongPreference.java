/*
 * Long setting under one key of a PreferenceStore: getValue falls back to the default while the
 * key is unset, and setValue saves through apply, which updates memory at once and the file in the
 * background.
 */
package com.norrifen.ui.prefs;

public class LongPreference {
    private final PreferenceStore store;
    private final String key;
    private final long defaultValue;

    public LongPreference(PreferenceStore store, String key, long defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long getValue() {
        return store.prefs().getLong(key, defaultValue);
    }

    public void setValue(long value) {
        store.prefs().edit().putLong(key, value).apply();
    }
}
