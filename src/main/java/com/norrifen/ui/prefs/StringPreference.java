/*
 * String setting under one key of a PreferenceStore: reads return the default until a value is
 * written, and apply makes a write visible to later reads at once while the file is saved in the
 * background.
 */
package com.norrifen.ui.prefs;

public class StringPreference {
    private final PreferenceStore store;
    private final String key;
    private final String defaultValue;

    public StringPreference(PreferenceStore store, String key, String defaultValue) {
        this.store = store;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String getValue() {
        return store.prefs().getString(key, defaultValue);
    }

    public void setValue(String value) {
        store.prefs().edit().putString(key, value).apply();
    }
}
