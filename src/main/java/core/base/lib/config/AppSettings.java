package core.base.lib.config;

import android.content.Context;

import com.norrifen.ui.prefs.BooleanPreference;
import com.norrifen.ui.prefs.PreferenceStore;

import core.base.lib.util.app.AppContext;

/**
 * App-shell preferences, kept in their own store.
 */
public class AppSettings {
    public static final PreferenceStore appPrefs = new PreferenceStore(
            AppContext.getAppContext(), "appSettings", Context.MODE_PRIVATE);

    /** True until the run-in-background dialog has been shown once. */
    public static final BooleanPreference backgroundPref = new BooleanPreference(appPrefs, "backgroundPref", true);
}
