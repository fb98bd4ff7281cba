/* Stand-in for the GameAnalytics service: nothing is sent; each design event is logged with the build. */
package com.gameanalytics.sdk;

import android.app.Activity;
import android.util.Log;

public class GameAnalytics {
    private static final String TAG = "GameAnalytics";
    private static String build;
    private static String gameKey;
    private static String secretKey;
    private static boolean infoLog;

    public static void configureBuild(String newBuild) {
        build = newBuild;
    }

    /**
     * The flag is kept but never read, so info logs appear regardless; in GameAnalytics it
     * switches them on or off.
     */
    public static void setEnabledInfoLog(boolean flag) {
        infoLog = flag;
    }

    public static void initializeWithGameKey(Activity activity, String newGameKey, String newSecretKey) {
        gameKey = newGameKey;
        secretKey = newSecretKey;
    }

    public static void addDesignEventWithEventId(String eventId) {
        addDesignEvent(eventId, "");
    }

    public static void addDesignEventWithEventId(String eventId, double value) {
        addDesignEvent(eventId, " value " + value);
    }

    private static void addDesignEvent(String eventId, String value) {
        if (gameKey == null) {
            Log.w(TAG, "design event dropped, not initialized: " + eventId + value);
            return;
        }
        Log.i(TAG, "design event " + eventId + value + " build " + build);
    }
}
