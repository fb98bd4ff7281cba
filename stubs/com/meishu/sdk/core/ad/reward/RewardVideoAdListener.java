/* Stand-in for the Meishu ad network: the events of a rewarded video. */
package com.meishu.sdk.core.ad.reward;

import com.meishu.sdk.core.loader.AdPlatformError;

import java.util.Map;

public interface RewardVideoAdListener {
    void onVideoCached();

    void onReward(Map<String, Object> map);

    void onAdLoaded(RewardVideoAd rewardVideoAd);

    void onAdError();

    void onAdExposure();

    void onAdClosed();

    void onAdPlatformError(AdPlatformError error);

    void onAdReady(RewardVideoAd rewardVideoAd);

    void onAdRenderFail(String msg, int code);
}
