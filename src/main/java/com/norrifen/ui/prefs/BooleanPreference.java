/*
 * Boolean setting under one key of a PreferenceStore: reads return the default until a value is
 * written, and apply makes a write visible to later reads at once while the file is saved in the
 * background.
 */
package com.norrifen.ui.prefs;

public class BooleanPreference {
    private final PreferenceStore store;
    private final String key;
    private final boolean defaultValue;

    public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean getValue() {
        return store.prefs().getBoolean(key, defaultValue);
    }

    public void setValue(boolean value) {
        store.prefs().edit().putBoolean(key, value).apply();
    }
}
