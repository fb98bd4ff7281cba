/*
 * Drives AdController's rewarded-video flow and its static load state. It compares the
 * UnitySendMessage lines with expected sequences built from E_AdCallBackState ordinals. Clearing
 * the placement system property makes loads fail, which exercises the failure path and the timer's
 * reload.
 */
package syvitor.sdk.ad;

import static endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart.*;
import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdControllerTest {
    /**
     * Read once, when the class loads, before any test clears the property.
     */
    private static final String PLACEMENT = System.getProperty("tradplus.placementId");
    private final AdController ad = new AdController();

    // Without a placement id the ad network fails every load.
    private void initWithoutPlacement() {
        System.clearProperty("tradplus.placementId");
        ad.InitAd(started(true));
        // Restored right after init, so later loads such as the timer's succeed.
        System.setProperty("tradplus.placementId", PLACEMENT);
    }

    private static String reward(E_AdCallBackState state) {
        // For example, Rewarded has ordinal 8 and gives "UnitySendMessage
        // UACommunication.RewardVideoAdCallBackState(8)".
        return "UnitySendMessage UACommunication.RewardVideoAdCallBackState(" + state.ordinal() + ")";
    }

    @Test
    public void rewardedVideoLoadsShowsRewardsClosesAndLoadsTheNext() {
        ad.InitAd(started(true));
        assertTrue(ad.RewardVideoAdIsReady());
        ad.ShowRewardVideoAd("level_end");
        // After the reward the next video is loaded, and its LoadSuccess arrives before Close.
        assertEquals(Arrays.asList(reward(E_AdCallBackState.LoadSuccess), reward(E_AdCallBackState.CallShow),
                reward(E_AdCallBackState.Display), reward(E_AdCallBackState.Start), reward(E_AdCallBackState.Rewarded),
                reward(E_AdCallBackState.LoadSuccess), reward(E_AdCallBackState.Close)), received());
        assertTrue(ad.RewardVideoAdIsReady());
        // State_LoadRewardVideo is static and shared by every AdController.
        assertEquals(AdControllerBase.State_Load_Success, AdControllerBase.State_LoadRewardVideo);
    }

    @Test
    public void failedLoadCannotShowAndTheTimerLoadsItAgain() {
        initWithoutPlacement();
        assertEquals(AdControllerBase.State_Load_Failed, AdControllerBase.State_LoadRewardVideo);
        assertFalse(ad.RewardVideoAdIsReady());
        // Showing a video that isn't ready still sends CallShow, then DisplayFailed.
        ad.ShowRewardVideoAd("");
        assertEquals(Arrays.asList(reward(E_AdCallBackState.LoadFailed), reward(E_AdCallBackState.CallShow),
                reward(E_AdCallBackState.DisplayFailed)), received());

        ad.StartAdTimer();
        try {
            idleUntil(ad::RewardVideoAdIsReady);
        } finally {
            ad.StopAdTimer();
        }
        assertEquals(AdControllerBase.State_Load_Success, AdControllerBase.State_LoadRewardVideo);
    }

    @Test
    public void onlyALoadInProgressBecomesSuccessOrFailed() {
        initWithoutPlacement();
        ad.OnRewardedVideoAdLoadSucceed();
        // A success callback outside a load in progress leaves the failed state alone.
        assertEquals(AdControllerBase.State_Load_Failed, AdControllerBase.State_LoadRewardVideo);

        // A display failure while loading is a failed load, which the timer's update loads again.
        AdControllerBase.State_LoadRewardVideo = AdControllerBase.State_Load_Ing;
        ad.OnRewardedVideoAdDisplayFailed();
        assertEquals(AdControllerBase.State_Load_Failed, AdControllerBase.State_LoadRewardVideo);
        // Clears the earlier lines, so only the reload's message is compared.
        ShadowLog.reset();
        ad.TimerAdUpdate();
        assertEquals(Arrays.asList(reward(E_AdCallBackState.LoadSuccess)), received());
        ad.OnRewardedVideoAdLoadFailed();
        // Likewise, a late failure callback does not undo the success.
        assertEquals(AdControllerBase.State_Load_Success, AdControllerBase.State_LoadRewardVideo);
    }

    @Test
    public void interstitialOnlySendsCallShowAndIsNeverReady() {
        ad.InitAd(started(true));
        ShadowLog.reset();
        ad.ShowInterstitialAd("pause");
        assertEquals(Arrays.asList("UnitySendMessage UACommunication.InterstitialAdCallBackState(0)"), received());
        assertFalse(ad.InterstitialAdIsReady());
    }
}
