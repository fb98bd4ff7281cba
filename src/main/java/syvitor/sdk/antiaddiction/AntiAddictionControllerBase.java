/*
 * Base for anti-addiction controllers. Init, the real-name dialog and logout only log a debug
 * line, so a subclass overrides just the ones it uses. Registration, user type, last user type and
 * exit must always be supplied.
 */
package syvitor.sdk.antiaddiction;

import android.app.Activity;

import syvitor.sdk.util.LogUtil;

/**
 * The calls the game makes on the anti-addiction controller.
 */
public abstract class AntiAddictionControllerBase {
    private static final String TAG = "AntiAddictionControllerBase";

    public void InitAntiAddiction(Activity activity) {
        LogUtil.d(TAG, "InitAntiAddiction ---");
    }

    public void ShowRealNameDialog() {
        LogUtil.d(TAG, "ShowRealNameDialog ---");
    }

    public void LoginOut() {
        LogUtil.d(TAG, "LoginOut ---");
    }

    public abstract boolean IsRegistered();

    public abstract int GetUserType();

    public abstract int GetLastTimeUserType();

    public abstract void ExitApp();
}
