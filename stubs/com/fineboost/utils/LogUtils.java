/* Stand-in for the real-name sign-in service's log switch. */
package com.fineboost.utils;

public class LogUtils {
    public static boolean debug;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
