/* Stand-in for the Meishu ad network: loads a rewarded video for a placement; no network is asked. */
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;
import android.text.TextUtils;

public class RewardVideoLoader {
    private final String placementId;
    private final RewardVideoAdListener listener;

    public RewardVideoLoader(Activity activity, String placementId, RewardVideoAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(placementId)) {
            listener.onAdError();
            return;
        }
        // The load events fire before loadAd returns; the real loader waits on the network.
        RewardVideoAd ad = new RewardVideoAd(listener);
        listener.onAdLoaded(ad);
        listener.onVideoCached();
        listener.onAdReady(ad);
    }
}
