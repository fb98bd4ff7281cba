/*
 * Declares the lifecycle events an ad integration reports for interstitial and rewarded video ads:
 * load result, display, click, close, reward and video start; AdControllerBase implements each
 * one.
 */
package syvitor.sdk.ad;

interface AdCallBackListener {
    void OnInterstitialAdClick();

    void OnInterstitialAdClose();

    void OnInterstitialAdDisplay();

    void OnInterstitialAdDisplayFailed();

    void OnInterstitialAdLoadFailed();

    void OnInterstitialAdLoadSucceed();

    void OnRewardedVideoAdClick();

    void OnRewardedVideoAdClose();

    void OnRewardedVideoAdCompleted();

    void OnRewardedVideoAdDisplay();

    void OnRewardedVideoAdDisplayFailed();

    void OnRewardedVideoAdLoadFailed();

    void OnRewardedVideoAdLoadSucceed();

    void OnRewardedVideoAdStart();

    void OnUserRewarded();
}
