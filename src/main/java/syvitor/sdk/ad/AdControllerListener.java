/*
 * Contract the game calls on an ad controller: init with an activity, start, update and stop of an
 * ad timer, and load, readiness and show for interstitial and rewarded video.
 */
package syvitor.sdk.ad;

import android.app.Activity;

/**
 * The calls the game makes on an ad controller.
 */
interface AdControllerListener {
    void InitAd(Activity activity);

    void StartAdTimer();

    void TimerAdUpdate();

    void StopAdTimer();

    void LoadInterstitialAd();

    void ShowInterstitialAd(String adPosition);

    boolean InterstitialAdIsReady();

    void LoadRewardVideoAd();

    boolean RewardVideoAdIsReady();

    void ShowRewardVideoAd(String ad_id);
}
