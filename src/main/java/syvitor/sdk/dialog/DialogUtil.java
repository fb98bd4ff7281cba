/*
 * Shows the app's two blocking dialogs: a consent dialog whose agreement is saved to preferences,
 * and a no-network dialog driven by a one-second polling timer. StartNetworkDialogTimer checks
 * connectivity on the UI thread through CommonManager.Instance, opens the network dialog once
 * while the network stays down, and stops itself when the network returns. The static flag, dialog
 * and timer fields carry that shared state between the timer, the dialog buttons and
 * StopNetworkDialogTimer.
 */
package syvitor.sdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import syvitor.sdk.common.CommonManager;
import syvitor.sdk.util.SharedPreferencesUtil;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.MyApplication;
import endless.nightmare.spectre.curse.horror.scary.free.android.cn.R;

import java.util.Timer;
import java.util.TimerTask;

public class DialogUtil {
    public static void ShowUserInfoDialog(Activity activity) {
        MyDialog.Builder builder = new MyDialog.Builder(activity, R.layout.userinfo_dialog);
        // Later builder calls still apply, because create hands back the dialog the builder
        // already holds.
        final MyDialog userInfoDialog = builder.create();
        // initView must come before the listener setters, which do nothing while the buttons are
        // not yet looked up.
        builder.initView(R.id.userInfo_dialog_tv_title,
                        R.id.userInfo_dialog_tv_message,
                        R.id.userInfo_dialog_btn_cancel,
                        R.id.userInfo_dialog_btn_agree)
                .setCancelable(false)
                .setOnCancelListener(view -> Toast.makeText(activity,"需同意才能进入游戏",Toast.LENGTH_SHORT).show())
                .setOnConfirmListener(view -> {
                    userInfoDialog.dismiss();
                    // Stores agreement under isShowUserInfo in the UserInfo preferences; the
                    // cancel button leaves the dialog open, since it cannot be cancelled.
                    SharedPreferencesUtil.SaveBooleanData(activity, "UserInfo", "isShowUserInfo", true);
                });

        userInfoDialog.show();

    }

    /**
     * Set when the network dialog opens and cleared only once the timer sees a connection again,
     * so each outage shows the dialog once.
     */
    private static boolean isShowNetworkDialog;
    private static MyDialog networkDialog;
    public static void ShowNetworkDialog(Activity activity, MyApplication application) {
        isShowNetworkDialog = true;
        MyDialog.Builder builder = new MyDialog.Builder(activity, R.layout.network_dialog);
        networkDialog = builder.create();
        builder.setCancelable(false)
                .initView(R.id.network_dialog_tv_title,
                        R.id.network_dialog_tv_message,
                        R.id.network_dialog_btn_exit,
                        R.id.network_dialog_btn_settings)
                .setOnCancelListener(view -> {
                    // Exit stops the watch and closes the dialog, so neither keeps the activity.
                    StopNetworkDialogTimer();
                    // Exit removes the activity through the application, which may be null; then
                    // the activity stays.
                    if (application != null) {
                        application.RemoveActivity(activity);
                    }
                })
                .setOnConfirmListener(view -> {
                    // Settings opens over the dialog, which stays up until the timer sees the
                    // network return.
                    activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                });

        networkDialog.show();
    }

    private static Timer networkDialogTimer;

    public static void StartNetworkDialogTimer(Activity activity, MyApplication myApplication) {
        networkDialogTimer = new Timer();
        // Runs at once and then every 1000 ms on the timer's thread; the work is posted to the UI
        // thread because it touches dialogs.
        networkDialogTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                activity.runOnUiThread(() -> {
                    // Requires CommonManager.Instance to be set before the first tick.
                    if (!CommonManager.Instance.IsNetwork()) {
                        if (!isShowNetworkDialog) {
                            ShowNetworkDialog(activity, myApplication);
                        }
                    }else {
                        // When the network is back, polling stops and the dialog is dismissed,
                        // then the flag is cleared so a later watch can show it again.
                        StopNetworkDialogTimer();
                        isShowNetworkDialog = false;
                    }
                });
            }
        },0,1000);
    }

    // Stops the watch and dismisses its dialog, if either is there.
    private static void StopNetworkDialogTimer() {
        if (networkDialogTimer != null) {
            networkDialogTimer.cancel();
            networkDialogTimer = null;
        }
        if (networkDialog != null) {
            networkDialog.dismiss();
        }
    }
}
