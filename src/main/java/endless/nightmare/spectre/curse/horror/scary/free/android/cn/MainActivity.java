/*
 * Starts the app by creating the static SDK instances that the game's scripts read, then starting
 * analytics. It asks for the user agreement on the first run and starts the no-network watch.
 * Instance order matters, because analytics reads the version name from CommonManager during init.
 */
package endless.nightmare.spectre.curse.horror.scary.free.android.cn;

import android.app.Activity;
import android.os.Bundle;

import syvitor.sdk.analytics.AnalyticsManager;
import syvitor.sdk.common.CommonManager;
import syvitor.sdk.dialog.DialogUtil;
import syvitor.sdk.util.NotchScreenUtil;

/**
 * The launcher activity: sets the SDK's instances for the game's scripts.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // CommonManager first: AnalyticsGA reads its version name at init.
        CommonManager.Instance = new CommonManager(this);
        NotchScreenUtil.Instance = new NotchScreenUtil(this);
        AnalyticsManager.Instance = new AnalyticsManager(this);
        AnalyticsManager.Instance.InitAnalytics();

        // Shown until the player has agreed once.
        if (!getSharedPreferences("UserInfo", MODE_PRIVATE).getBoolean("isShowUserInfo", false)) {
            DialogUtil.ShowUserInfoDialog(this);
        }
        // The cast needs the manifest's application class to be MyApplication, or onCreate throws
        // ClassCastException.
        DialogUtil.StartNetworkDialogTimer(this, (MyApplication) getApplication());
    }
}
