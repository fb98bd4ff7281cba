/*
 * Checks MainActivity's startup: the SDK instances it sets and analytics reading the version name.
 * It covers the agreement dialog, which a cancel cannot close but an agree closes and remembers.
 * It also covers the no-network dialog, which opens settings, closes itself once online and can
 * exit the game.
 */
package endless.nightmare.spectre.curse.horror.scary.free.android.cn;

import static endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import syvitor.sdk.analytics.AnalyticsManager;
import syvitor.sdk.common.CommonManager;
import syvitor.sdk.util.NotchScreenUtil;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startSetsTheSdkAndAsksForAgreementUntilGiven() {
        // Cleared first, so the non-null checks below prove that onCreate set them.
        CommonManager.Instance = null;
        NotchScreenUtil.Instance = null;
        AnalyticsManager.Instance = null;
        MainActivity activity = started(false);
        assertNotNull(CommonManager.Instance);
        assertNotNull(NotchScreenUtil.Instance);
        AnalyticsManager.Instance.OnEvent("start", "GA");
        // "build 1.0" is the version name, which AnalyticsManager can read only because
        // CommonManager was created before it.
        assertEquals("design event start build 1.0", logs("GameAnalytics").get(0));

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        agreement.findViewById(R.id.userInfo_dialog_btn_cancel).performClick();
        // Cancel only shows a toast and leaves the dialog open.
        assertEquals("需同意才能进入游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.userInfo_dialog_btn_agree).performClick();
        assertFalse(agreement.isShowing());
        // Agreeing stores isShowUserInfo as true, the flag onCreate checks.
        assertTrue(activity.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).getBoolean("isShowUserInfo", false));

        ShadowDialog.reset();
        // With the flag already set, a new start shows no dialog at all.
        started(true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void noNetworkDialogOpensSettingsLeavesWhenOnlineAndExits() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be brought back later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start(true);
        // The no-network dialog comes from the timer, not from onCreate, so the test waits for it.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());

        offline.findViewById(R.id.network_dialog_btn_settings).performClick();
        // Settings opens the wireless settings screen and leaves the dialog up.
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(offline.isShowing());
        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Once the network is back, the watch closes the dialog and clears its timer.
        idleUntil(() -> !offline.isShowing());
        assertNull(networkTimer());

        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = start(true);
        // Waits for a dialog other than the earlier one, from the new activity's watch.
        idleUntil(() -> ShadowDialog.getLatestDialog() != offline);
        Dialog again = ShadowDialog.getLatestDialog();
        again.findViewById(R.id.network_dialog_btn_exit).performClick();
        // Exit finishes the activity without waiting for a network.
        assertTrue(activity.isFinishing());
    }
}
