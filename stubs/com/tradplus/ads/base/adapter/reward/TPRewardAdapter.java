/* Stand-in for the TradPlus ad mediation service: the base of a network adapter that fills a rewarded unit. */
package com.tradplus.ads.base.adapter.reward;

import android.content.Context;

import com.tradplus.ads.base.common.TPError;

import java.util.Map;

public abstract class TPRewardAdapter {
    public interface LoadAdapterListener {
        void loadAdapterLoaded(Object ad);

        void loadAdapterLoadFailed(TPError error);
    }

    public interface ShowAdapterListener {
        void onAdVideoStart();

        void onReward();

        void onAdClosed();

        void onAdVideoError(TPError error);
    }

    protected LoadAdapterListener mLoadAdapterListener;
    protected ShowAdapterListener mShowListener;

    public void setLoadAdapterListener(LoadAdapterListener listener) {
        mLoadAdapterListener = listener;
    }

    public void setShowListener(ShowAdapterListener listener) {
        mShowListener = listener;
    }

    public abstract void loadCustomAd(Context context, Map<String, Object> localExtras, Map<String, String> serverExtras);

    public abstract void showAd();

    public abstract boolean isReady();

    public abstract String getNetworkName();

    public abstract String getNetworkVersion();

    public void clean() {
        mLoadAdapterListener = null;
        mShowListener = null;
    }
}
