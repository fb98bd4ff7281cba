/* Stand-in for the TradPlus ad mediation service: which network filled the ad. */
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String adSourceName;
}
