/* Stand-in for the Meishu ad network: a loaded rewarded video; showing it plays it to the end at once. */
package com.meishu.sdk.core.ad.reward;

import java.util.HashMap;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private boolean destroyed;

    RewardVideoAd(RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void showAd() {
        if (destroyed) {
            return;
        }
        listener.onAdExposure();
        listener.onReward(new HashMap<>());
        listener.onAdClosed();
    }

    public void destroy() {
        destroyed = true;
    }
}
