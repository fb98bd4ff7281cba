/*
 * Stand-in for the TradPlus ad mediation service: a rewarded ad unit. The network adapter that
 * fills it is the TPRewardAdapter class named by the Java system property tradplus.adapter, and
 * its placement id is tradplus.placementId, as the mediation's dashboard would give them.
 */
package com.tradplus.ads.open.reward;

import android.app.Activity;

import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.bean.TPAdError;
import com.tradplus.ads.base.bean.TPAdInfo;
import com.tradplus.ads.base.common.TPError;

import java.util.HashMap;
import java.util.Map;

public class TPReward {
    private final Activity activity;
    private final String unitId;
    private final boolean autoload;
    private RewardAdListener listener;
    private TPRewardAdapter adapter;

    public TPReward(Activity activity, String unitId, boolean autoload) {
        this.activity = activity;
        this.unitId = unitId;
        this.autoload = autoload;
    }

    // With autoload, a unit that has no ready ad loads one as soon as it is given a listener.
    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
        if (autoload && !isReady()) {
            load();
        }
    }

    public boolean isReady() {
        return adapter != null && adapter.isReady();
    }

    /**
     * The activity and sceneId are ignored here, and the ad plays through the adapter built on
     * load; the real unit uses the given activity to display the ad.
     */
    public void showAd(Activity activity, String sceneId) {
        TPRewardAdapter shown = adapter;
        if (shown == null) {
            listener.onAdVideoError(null, new TPAdError(TPAdError.SHOW_FAILED, "No ad loaded for " + unitId));
            return;
        }
        TPAdInfo info = info(shown);
        shown.setShowListener(new TPRewardAdapter.ShowAdapterListener() {
            @Override
            public void onAdVideoStart() {
                listener.onAdImpression(info);
                listener.onAdVideoStart(info);
            }

            @Override
            public void onReward() {
                listener.onAdReward(info);
            }

            // The adapter is cleaned before the close is passed on, so a load on close gets a new ad.
            @Override
            public void onAdClosed() {
                shown.clean();
                if (adapter == shown) {
                    adapter = null;
                }
                listener.onAdClosed(info);
            }

            @Override
            public void onAdVideoError(TPError error) {
                listener.onAdVideoError(info, new TPAdError(TPAdError.SHOW_FAILED, error.getErrorMessage()));
            }
        });
        shown.showAd();
    }

    private void load() {
        String adapterName = System.getProperty("tradplus.adapter");
        TPRewardAdapter loading;
        try {
            loading = (TPRewardAdapter) Class.forName(adapterName).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            listener.onAdFailed(new TPAdError(TPAdError.LOAD_FAILED, "No adapter for " + unitId + ": " + adapterName));
            return;
        }
        adapter = loading;
        loading.setLoadAdapterListener(new TPRewardAdapter.LoadAdapterListener() {
            @Override
            public void loadAdapterLoaded(Object ad) {
                listener.onAdLoaded(info(loading));
            }

            @Override
            public void loadAdapterLoadFailed(TPError error) {
                listener.onAdFailed(new TPAdError(TPAdError.LOAD_FAILED, error.getErrorMessage()));
            }
        });
        Map<String, String> serverExtras = new HashMap<>();
        String placementId = System.getProperty("tradplus.placementId");
        if (placementId != null) {
            serverExtras.put("placementId", placementId);
        }
        loading.loadCustomAd(activity, new HashMap<>(), serverExtras);
    }

    private static TPAdInfo info(TPRewardAdapter from) {
        TPAdInfo info = new TPAdInfo();
        info.adSourceName = from.getNetworkName();
        return info;
    }
}
