/*
 * Adapts a third-party rewarded video network to TradPlus as a custom reward adapter. loadCustomAd
 * reads the placement id from the server extras, builds a RewardVideoLoader and starts a load.
 * Load outcomes go to the inherited load listener, and playback events go to the show listener.
 * isReady needs both the ready flag and the ad object kept by onAdReady; showAd plays that object,
 * and clean destroys it and clears the flag.
 */
package syvitor.sdk.ad;

import android.app.Activity;
import android.content.Context;

import syvitor.sdk.util.LogUtil;

import com.meishu.sdk.core.ad.reward.RewardVideoAd;
import com.meishu.sdk.core.ad.reward.RewardVideoAdListener;
import com.meishu.sdk.core.ad.reward.RewardVideoLoader;
import com.meishu.sdk.core.loader.AdPlatformError;
import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public class MSRewardVideoAdapter extends TPRewardAdapter {
    private final String TAG = "MSRewardVideoAdapter";
    private RewardVideoLoader mRewardVideoLoader;
    private String mPlacementId = "";
    private RewardVideoAd mRewardVideoAd = null;
    private boolean isRewardVideoAdReady = false;

    @Override
    public void loadCustomAd(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras) {
        LogUtil.d(TAG, "loadCustomAd");
        // Without a placementId entry the load fails at once with a configuration error, and no
        // loader is built.
        if (serverExtras.size() > 0 && serverExtras.containsKey("placementId")) {
            mPlacementId = serverExtras.get("placementId");

            LogUtil.d(TAG, "loadCustomAd ---  mPlacementId：" + mPlacementId);
            // The context must be an Activity, since it is cast for the loader.
            mRewardVideoLoader = new RewardVideoLoader((Activity) context, mPlacementId, new RewardVideoAdListener() {
                @Override
                public void onVideoCached() {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onVideoCached");
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onReward");

                    if (mShowListener != null) {
                        // The reward is passed on without the map's contents.
                        mShowListener.onReward();
                    }
                }

                @Override
                public void onAdLoaded(RewardVideoAd rewardVideoAd) {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader ---  onAdLoaded  mRewardVideoLoader：" + (mRewardVideoLoader != null));

                    // If the loader has been cleared to null, the callback is dropped. The
                    // delivered ad is not stored here; that waits for onAdReady.
                    if (mRewardVideoLoader == null) {
                        return;
                    }
                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoaded(null);
                        // The flag is set only when a load listener exists to hear about the
                        // success.
                        isRewardVideoAdReady = true;
                    }
                }

                @Override
                public void onAdError() {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onAdError");

                    if (mLoadAdapterListener != null) {
                        // Reports the failure to TradPlus; the flag is cleared only inside this
                        // check.
                        TPError tpError = new TPError("Third-party network failed to provide an ad.");
                        mLoadAdapterListener.loadAdapterLoadFailed(tpError);
                        isRewardVideoAdReady = false;
                    }
                }

                @Override
                public void onAdExposure() {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onAdExposure");
                    if (mShowListener != null) {
                        // Exposure is reported to TradPlus as the video starting.
                        mShowListener.onAdVideoStart();
                    }
                }

                @Override
                public void onAdClosed() {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onAdClosed");
                    if (mShowListener != null) {
                        mShowListener.onAdClosed();
                    }
                }

                @Override
                public void onAdPlatformError(AdPlatformError error) {
                    // Platform errors are only logged; no failure reaches the load listener.
                    LogUtil.d(TAG, "MSAdRewardVideoLoader ---");

                }

                @Override
                public void onAdReady(RewardVideoAd rewardVideoAd) {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onAdReady");
                    // Only onAdReady stores the ad object that showAd needs, so isReady waits for
                    // this callback even when onAdLoaded has set the flag.
                    mRewardVideoAd = rewardVideoAd;
                    isRewardVideoAdReady = true;
                }

                @Override
                public void onAdRenderFail(String msg, int code) {
                    LogUtil.d(TAG, "MSAdRewardVideoLoader --- onAdRenderFail");
                    if (mLoadAdapterListener != null) {
                        mLoadAdapterListener.loadAdapterLoadFailed(new TPError(msg));
                    }
                    // Cleared even without a load listener, unlike in onAdError.
                    isRewardVideoAdReady = false;
                }
            });
            mRewardVideoLoader.loadAd();
        } else {
            if (mLoadAdapterListener != null) {
                TPError tpError = new TPError("Native Network or Custom Event adapter was configured incorrectly.");
                mLoadAdapterListener.loadAdapterLoadFailed(tpError);
            }
        }
    }

    @Override
    public void showAd() {
        LogUtil.d(TAG, "MSAdRewardVideoLoader --- showAd  mRewardVideoAd：" + (mRewardVideoAd != null));

        // Without an ad object from onAdReady, the show fails through the show listener instead of
        // playing.
        if (mRewardVideoAd != null) {
            mRewardVideoAd.showAd();
        } else {
            if (mShowListener != null) {
                mShowListener.onAdVideoError(new TPError("Didn't find valid adv.Show Failed"));
            }
        }
    }

    @Override
    public void clean() {
        // The base cleanup runs first. The ad is then destroyed and set to null, so isReady
        // reports false and showAd reports an error until the next onAdReady. The loader itself is
        // kept.
        super.clean();
        LogUtil.d(TAG, "MSAdRewardVideoLoader --- clean  mRewardVideoAd：" + (mRewardVideoAd != null));
        if (mRewardVideoAd != null) {
            mRewardVideoAd.destroy();
            mRewardVideoAd = null;
        }
        isRewardVideoAdReady = false;
    }

    @Override
    public boolean isReady() {

        LogUtil.d(TAG, "MSAdRewardVideoLoader --- isReady  mRewardVideoAd：" + (mRewardVideoAd != null) + ", isRewardVideoAdReady：" + isRewardVideoAdReady);
        // After clean, or after a render failure, this is false even if onAdReady had supplied an
        // ad.
        return isRewardVideoAdReady && mRewardVideoAd != null;
    }

    @Override
    public String getNetworkName() {
        return "Admate_rv_1";
    }

    @Override
    public String getNetworkVersion() {
        return "1.3.1.6";
    }
}
