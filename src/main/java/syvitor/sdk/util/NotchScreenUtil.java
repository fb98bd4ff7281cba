/*
 * Detects a display cutout on the start activity's window; MainActivity creates the shared
 * Instance.
 */
package syvitor.sdk.util;

import android.app.Activity;
import android.os.Build;
import android.view.WindowInsets;

/**
 * Tells whether the screen has a notch. Instance is set by the start activity.
 */
public class NotchScreenUtil {
    public static NotchScreenUtil Instance;
    private Activity mActivity;

    public NotchScreenUtil(Activity activity) {
        mActivity = activity;
    }

    // The window reports a display cutout from API 28 (P) on; below that there is none to read.
    public boolean hasNotchScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // getRootWindowInsets returns null while the decor view is not attached, so an early
            // call reports no notch.
            WindowInsets insets = mActivity.getWindow().getDecorView().getRootWindowInsets();
            return insets != null && insets.getDisplayCutout() != null;
        }
        return false;
    }
}
