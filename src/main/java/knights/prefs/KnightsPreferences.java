/*
 * Holds one Editor of the knights_settings file for the whole process. putString calls pile up in
 * it, and only save() commits them, asynchronously through apply.
 */
package knights.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.common.AppContext;

/**
 * The knights settings, a SharedPreferences file: putString collects edits and save() writes them.
 */
public final class KnightsPreferences {
    private static final String NAME = "knights_settings";
    /**
     * Created on the first getSettings call; that method is synchronized so two threads can't make
     * two instances.
     */
    private static KnightsPreferences settings;
    private final SharedPreferences.Editor editor;

    private KnightsPreferences(SharedPreferences preferences) {
        this.editor = preferences.edit();
    }

    public static synchronized KnightsPreferences getSettings() {
        if (settings == null) {
            settings = new KnightsPreferences(AppContext.context.getSharedPreferences(NAME, Context.MODE_PRIVATE));
        }
        return settings;
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
    }

    public void save() {
        editor.apply();
    }
}
