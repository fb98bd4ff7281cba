/*
 * Static wrappers that look up the vibrator service through an activity to buzz once, play a
 * pattern or cancel.
 */
package syvitor.sdk.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * Drives the system Vibrator.
 */
public class VibratorUtil {
    /**
     * The length is in milliseconds.
     */
    public static void StartVibrate(Activity activity, long milliseconds) {
        GetVibrator(activity).vibrate(milliseconds);
    }

    // repeat is the index in pattern to repeat from, or -1 to play the pattern once.
    public static void StartVibrate(Activity activity, long[] pattern, int repeat) {
        GetVibrator(activity).vibrate(pattern, repeat);
    }

    public static void Cancel(Activity activity) {
        GetVibrator(activity).cancel();
    }

    /**
     * The service is looked up on every call, so the class keeps no state between calls.
     */
    private static Vibrator GetVibrator(Activity activity) {
        return (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
