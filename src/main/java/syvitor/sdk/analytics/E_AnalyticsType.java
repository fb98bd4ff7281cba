/*
 * Platform names; the manager matches analyticsType strings against these constant names exactly.
 */
package syvitor.sdk.analytics;

public enum E_AnalyticsType {
    GA,//GameAnalytics
    FireBase,
    YFDataAgent,
    AppsFlyer,
    Adjust
}
