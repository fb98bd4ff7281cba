/*
 * Gate for the SDK's debug logging.
 */
package syvitor.sdk.util;

import android.util.Log;

/**
 * Debug log switch of the SDK. While isDebug is on, d() writes through android.util.Log.
 */
public class LogUtil {
    /**
     * Public and mutable: setting it to false drops every later d() message.
     */
    public static boolean isDebug = true;

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, msg);
        }
    }
}
