/* Stand-in for the TradPlus ad mediation service: it keeps the app id and the debug flag. */
package com.tradplus.ads.open;

import android.content.Context;

public class TradPlusSdk {
    public static String appId;
    public static boolean debugMode;

    public static void initSdk(Context context, String id) {
        appId = id;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
