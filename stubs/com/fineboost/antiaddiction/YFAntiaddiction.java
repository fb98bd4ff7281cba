/*
 * Stand-in for the real-name sign-in service, which can't be had here: it verifies no one. The
 * real-name dialog answers loginError, and no player is registered or has a user type.
 */
package com.fineboost.antiaddiction;

import android.app.Activity;

public class YFAntiaddiction {
    private static String appId;
    private static Listener listener;

    public static void init(Activity activity, String id, Listener newListener) {
        appId = id;
        listener = newListener;
    }

    public static void showRealNameDialog(Activity activity) {
        listener.loginError("real-name verification is not available for " + appId, -1);
    }

    public static boolean isRegistered() {
        return false;
    }

    public static int getUserType() {
        return 0;
    }

    public static int getLastTimeUserType() {
        return 0;
    }

    public static void loginOut() {
        listener.loginOut();
    }

    public static void exitApp() {
        listener.exit();
    }
}
