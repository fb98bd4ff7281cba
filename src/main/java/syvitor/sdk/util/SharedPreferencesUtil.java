/*
 * Writes one boolean into a private preferences file.
 */
package syvitor.sdk.util;

import android.content.Context;

public class SharedPreferencesUtil {
    public static void SaveBooleanData(Context context, String prefsName, String key, boolean value) {
        // apply() updates the in-memory values at once and writes them to disk in the background.
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
