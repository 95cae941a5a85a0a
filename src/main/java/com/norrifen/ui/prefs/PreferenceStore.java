package com.norrifen.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * One SharedPreferences file, opened on first use; the typed preferences read and write through it.
 */
public class PreferenceStore {
    private final Context context;
    private final String name;
    private final int mode;
    private SharedPreferences prefs;

    public PreferenceStore(Context context, String name, int mode) {
        this.context = context;
        this.name = name;
        this.mode = mode;
    }

    SharedPreferences prefs() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(name, mode);
        }
        return prefs;
    }

    public Map<String, ?> getAll() {
        return prefs().getAll();
    }
}
