/*
 * Drives rewarded video ads through the TradPlus SDK on top of AdControllerBase's state tracking.
 * InitAd stores the activity, starts the SDK and registers the rewarded ad. Each SDK listener
 * callback logs and then forwards to the matching base handler, which updates the load state and
 * notifies Unity. Showing goes through ShowRewardVideoAd, and readiness is read from the TPReward
 * object. The interstitial methods only log and defer to the base, and InterstitialAdIsReady
 * always reports false.
 */
package syvitor.sdk.ad;

import android.app.Activity;

import syvitor.sdk.util.LogUtil;

import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.open.TradPlusSdk;
import com.tradplus.ads.open.reward.RewardAdListener;
import com.tradplus.ads.open.reward.TPReward;

public class AdController extends AdControllerBase {
    private static final String TAG = "AdController";
    private String ad_id;
    private String REWARDED_UNIT_ID = "YOUR_REWARDED_UNIT_ID";
    private TPReward tpReward;

    @Override
    public void InitAd(Activity activity) {

        // Must run first: the base stores mActivity, which initSdk and the TPReward constructor
        // read, and resets both load states to none.
        super.InitAd(activity);
        TradPlusSdk.initSdk(mActivity, "YOUR_TRADPLUS_APP_ID");
        TradPlusSdk.setDebugMode(LogUtil.isDebug);

        // Registers the rewarded ad straight after the SDK starts, so RewardVideoAdIsReady has a
        // TPReward to query.
        LoadRewardVideoAd();
    }

    @Override
    public void LoadInterstitialAd() {
        super.LoadInterstitialAd();
        LogUtil.d(TAG, "LoadInterstitialAd ---");
    }

    @Override
    public void ShowInterstitialAd(String adPosition) {
        super.ShowInterstitialAd(adPosition);
        LogUtil.d(TAG, "ShowInterstitialAd --- adPosition: " + adPosition);

    }

    @Override
    public boolean InterstitialAdIsReady() {

        boolean isReady = false;
        LogUtil.d(TAG, "InterstitialAdReady --- isReady: " + isReady);
        return isReady;
    }

    @Override
    public void LoadRewardVideoAd() {
        super.LoadRewardVideoAd();
        LogUtil.d(TAG, "LoadRewardedVideoAd --- tpReward = " + (tpReward == null));
        // The TPReward is created once and reused. Later calls, such as the reload from
        // OnRewardedVideoAdClose or a timer retry, only mark the state as loading and install a
        // fresh listener.
        if (tpReward == null) {
            tpReward = new TPReward(mActivity, REWARDED_UNIT_ID, true);
        }
        tpReward.setAdListener(new RewardAdListener() {
            @Override
            public void onAdLoaded(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdLoaded");
                // Qualified super is needed inside the anonymous listener. It calls
                // AdControllerBase's handler, which moves the state from loading to success.
                AdController.super.OnRewardedVideoAdLoadSucceed();
            }

            @Override
            public void onAdVideoError(TPAdInfo tpAdInfo, TPAdError tpAdError) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdVideoError广告展示失败 ");
                AdController.super.OnRewardedVideoAdDisplayFailed();
            }

            @Override
            public void onAdClicked(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdClicked");
                AdController.super.OnRewardedVideoAdClick();
            }

            @Override
            public void onAdImpression(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdImpression广告展示  adSourceName: " + tpAdInfo.adSourceName);
                AdController.super.OnRewardedVideoAdDisplay();

            }

            @Override
            public void onAdFailed(TPAdError tpAdError) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdFailed广告加载失败  ErrorCode = " + tpAdError.getErrorCode() +
                        ", ErrorMsg = " + tpAdError.getErrorMsg());
                // Marks the rewarded state failed when it was loading, which lets the base timer
                // retry through LoadRewardVideoAd.
                AdController.super.OnRewardedVideoAdLoadFailed();

            }

            @Override
            public void onAdVideoEnd(TPAdInfo tpAdInfo) {
            }

            @Override
            public void onAdClosed(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdClosed");
                AdController.super.OnRewardedVideoAdClose();
            }

            @Override
            public void onAdReward(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "RewardedVideoAd --- onAdReward");
                AdController.super.OnUserRewarded();
            }

            @Override
            public void onAdVideoStart(TPAdInfo tpAdInfo) {
                LogUtil.d(TAG, "onAdVideoStart --- onAdVideoStart");
                AdController.super.OnRewardedVideoAdStart();
            }
        });


    }

    @Override
    public void ShowRewardVideoAd(String ad_id) {
        // The base sends CallShow to Unity before the SDK is asked to show; ad_id is only stored
        // and logged.
        super.ShowRewardVideoAd(ad_id);
        this.ad_id = ad_id;
        LogUtil.d(TAG, "ShowRewardedVideoAd --- tpReward = " + (tpReward == null));
        if (this.ad_id != null) {
            LogUtil.d(TAG, "ShowRewardedVideoAd --- ad_id = " + this.ad_id);
        }
        if (tpReward != null)
            tpReward.showAd(mActivity, "");
    }

    @Override
    public boolean RewardVideoAdIsReady() {

        // Depends on InitAd having run, since tpReward is only created by LoadRewardVideoAd.
        boolean isReady = tpReward.isReady();
        LogUtil.d(TAG, "RewardVideoAdIsReady --- isReady: " + isReady);
        return isReady;
    }
}
