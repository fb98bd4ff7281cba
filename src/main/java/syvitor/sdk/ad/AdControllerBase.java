/*
 * Keeps a load state for each ad type, relays every ad event to Unity as an E_AdCallBackState
 * ordinal, and retries failed loads on a timer. Subclasses call the Load methods to enter the
 * loading state and the On callbacks to leave it. A load or display failure during loading marks
 * the type failed, and TimerAdUpdate then reloads it. The states and the timer are static, so
 * every instance shares them.
 */
package syvitor.sdk.ad;

import android.app.Activity;

import java.util.Timer;
import java.util.TimerTask;

public class AdControllerBase implements AdControllerListener, AdCallBackListener {
    private static final String TAG = "AdControllerBase";
    /**
     * Both load states use the codes below: None 0, Ing 1, Success 2, Failed 3. Both start at 0
     * until InitAd resets them.
     */
    protected static int State_LoadInterstitial;
    protected static int State_LoadRewardVideo;
    protected static int State_Load_None = 0;
    protected static int State_Load_Ing = State_Load_None + 1;
    protected static int State_Load_Success = State_Load_Ing + 1;
    protected static int State_Load_Failed = State_Load_Success + 1;
    /**
     * Period in milliseconds between timer checks of the load states.
     */
    protected static int Schedule_Timer = 2000;
    private static Timer adTimer;
    protected Activity mActivity;

    @Override
    public void InitAd(Activity activity) {
        mActivity = activity;
        // Resetting here clears any state left by an earlier InitAd, since the fields are static.
        State_LoadInterstitial = State_LoadRewardVideo = State_Load_None;
    }

    @Override
    public void StartAdTimer() {

        if (adTimer == null) {
            adTimer = new Timer();
        }
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                TimerAdUpdate();
            }
        };

        // The first check runs after 1000 ms, then every 2000 ms. Each call schedules one more
        // task on the same Timer, so calling twice without StopAdTimer runs two checks per period.
        adTimer.schedule(task, 1000, Schedule_Timer);
    }

    // Retries any ad type whose last load failed
    @Override
    public void TimerAdUpdate() {

        // Runs on the Timer's background thread. The Load calls dispatch to any subclass override,
        // which for rewarded video re-registers the listener.
        if (State_LoadInterstitial == State_Load_Failed) {
            LoadInterstitialAd();
        }
        if (State_LoadRewardVideo == State_Load_Failed) {
            LoadRewardVideoAd();
        }

    }

    @Override
    public void StopAdTimer() {
        if (adTimer != null) {
            adTimer.cancel();
            // Clearing the field lets StartAdTimer build a new Timer, because a cancelled Timer
            // refuses new tasks.
            adTimer = null;
        }
    }

    @Override
    public void LoadInterstitialAd() {
        State_LoadInterstitial = State_Load_Ing;
    }

    @Override
    public void ShowInterstitialAd(String adPosition) {

        // Sends an ordinal, so the Unity receiver's numbering must follow the declaration order of
        // E_AdCallBackState.
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.CallShow.ordinal());
    }

    @Override
    public boolean InterstitialAdIsReady() {
        return false;
    }

    @Override
    public void LoadRewardVideoAd() {
        State_LoadRewardVideo = State_Load_Ing;
    }

    @Override
    public boolean RewardVideoAdIsReady() {
        return false;
    }

    @Override
    public void ShowRewardVideoAd(String ad_id) {

        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.CallShow.ordinal());
    }

    @Override
    public void OnRewardedVideoAdLoadFailed() {

        // Only a load in progress becomes failed. A late callback after success leaves the state
        // as it is, so the timer does not reload an ad already loaded.
        if (State_LoadRewardVideo == State_Load_Ing) {
            State_LoadRewardVideo = State_Load_Failed;
        }
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.LoadFailed.ordinal());
    }

    @Override
    public void OnRewardedVideoAdLoadSucceed() {

        if (State_LoadRewardVideo == State_Load_Ing) {
            State_LoadRewardVideo = State_Load_Success;
        }
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.LoadSuccess.ordinal());
    }

    @Override
    public void OnUserRewarded() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Rewarded.ordinal());
    }


    @Override
    public void OnRewardedVideoAdClose() {

        // Starts the next load before telling Unity the ad closed, so the state is already loading
        // again when Unity reacts.
        LoadRewardVideoAd();
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Close.ordinal());
    }

    @Override
    public void OnRewardedVideoAdStart() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Start.ordinal());
    }

    @Override
    public void OnRewardedVideoAdClick() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Click.ordinal());
    }

    @Override
    public void OnRewardedVideoAdDisplay() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Display.ordinal());
    }

    @Override
    public void OnRewardedVideoAdDisplayFailed() {

        // A display failure counts as a failed load only while a load is in progress: state 1
        // becomes 3, while state 2 stays 2.
        if (State_LoadRewardVideo == State_Load_Ing) {
            State_LoadRewardVideo = State_Load_Failed;
        }
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.DisplayFailed.ordinal());
    }

    @Override
    public void OnRewardedVideoAdCompleted() {
        AdUACommunication.RewardVideoAdCallBackState(E_AdCallBackState.Completed.ordinal());
    }

    @Override
    public void OnInterstitialAdLoadSucceed() {

        if (State_LoadInterstitial == State_Load_Ing) {
            State_LoadInterstitial = State_Load_Success;
        }
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.LoadSuccess.ordinal());
    }

    @Override
    public void OnInterstitialAdLoadFailed() {

        if (State_LoadInterstitial == State_Load_Ing) {
            State_LoadInterstitial = State_Load_Failed;
        }
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.LoadFailed.ordinal());
    }

    @Override
    public void OnInterstitialAdClose() {

        LoadInterstitialAd();
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.Close.ordinal());
    }

    @Override
    public void OnInterstitialAdClick() {
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.Click.ordinal());
    }

    @Override
    public void OnInterstitialAdDisplay() {
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.Display.ordinal());
    }

    @Override
    public void OnInterstitialAdDisplayFailed() {

        if (State_LoadInterstitial == State_Load_Ing) {
            State_LoadInterstitial = State_Load_Failed;
        }
        AdUACommunication.InterstitialAdCallBackState(E_AdCallBackState.DisplayFailed.ordinal());
    }
}
