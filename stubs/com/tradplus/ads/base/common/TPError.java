/* Stand-in for the TradPlus ad mediation service: an adapter's error. */
package com.tradplus.ads.base.common;

public class TPError {
    private final String errorMessage;

    public TPError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
