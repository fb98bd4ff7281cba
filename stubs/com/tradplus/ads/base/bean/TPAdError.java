/* Stand-in for the TradPlus ad mediation service: a failed load or show. */
package com.tradplus.ads.base.bean;

public class TPAdError {
    public static final int LOAD_FAILED = 1;
    public static final int SHOW_FAILED = 2;
    private final int errorCode;
    private final String errorMsg;

    public TPAdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
