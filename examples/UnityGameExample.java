/*
 * Plays the game's side of startup under Robolectric. It builds MainActivity, agrees to the user
 * agreement it shows on a fresh install and drains the main looper. It then calls the common,
 * analytics, ad and anti-addiction entry points in the order a game would, and prints each result.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.MainActivity;
import endless.nightmare.spectre.curse.horror.scary.free.android.cn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import syvitor.sdk.ad.AdController;
import syvitor.sdk.analytics.AnalyticsManager;
import syvitor.sdk.antiaddiction.AntiAddictionController;
import syvitor.sdk.common.CommonManager;

/**
 * The game's part, which Unity's C# scripts play in the real app: starts MainActivity, agrees to
 * the user agreement and calls the SDK as the game would. UnityPlayer's log lines show what the
 * game receives back.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {
    @Test
    public void play() {
        // setup() runs onCreate, so the SDK instances and the agreement dialog exist once it
        // returns.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Fresh preferences hold no isShowUserInfo, so the latest dialog is the agreement.
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("agreement dialog showing: " + agreement.isShowing());
        agreement.findViewById(R.id.userInfo_dialog_btn_agree).performClick();
        System.out.println("agreement dialog showing after agree: " + agreement.isShowing());
        // Runs what the click and the SDK's timers posted to the main thread before the game calls
        // in.
        shadowOf(Looper.getMainLooper()).idle();

        CommonManager common = CommonManager.Instance;
        System.out.println("GetVersionName: " + common.GetVersionName());
        System.out.println("IsNetwork: " + common.IsNetwork());
        System.out.println("GetFreeDiskSpace: " + common.GetFreeDiskSpace());

        AnalyticsManager.Instance.OnEvent("level_start", "GA");

        AdController ad = new AdController();
        // The controller needs the activity before readiness can be asked or a video shown.
        ad.InitAd(activity);
        System.out.println("RewardVideoAdIsReady: " + ad.RewardVideoAdIsReady());
        ad.ShowRewardVideoAd("level_end");

        AntiAddictionController antiAddiction = new AntiAddictionController();
        antiAddiction.InitAntiAddiction(activity);
        antiAddiction.ShowRealNameDialog();
        System.out.println("GetUserType: " + antiAddiction.GetUserType());
    }
}
