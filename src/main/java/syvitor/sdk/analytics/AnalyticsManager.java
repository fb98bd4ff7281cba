/*
 * Routes analytics calls to one of five platform wrappers chosen by a string. The constructor
 * creates one wrapper per platform, and InitAnalytics passes the stored activity to each. Every
 * public call logs its arguments, then compares analyticsType with the enum constant names and
 * forwards to the wrapper whose name matches. Plain events can reach any of the five,
 * user-property calls reach only YFDataAgent, and purchases reach only AppsFlyer; a name that
 * matches nothing is logged and dropped. InitAnalytics should run before any event, since the GA
 * wrapper starts its library there.
 */
package syvitor.sdk.analytics;

import android.app.Activity;

import syvitor.sdk.util.LogUtil;

public class AnalyticsManager {
    private static final String TAG = "AnalyticsManager";
    /**
     * Activity from the constructor, handed to every wrapper in InitAnalytics.
     */
    protected Activity mActivity;
    public static AnalyticsManager Instance = null;

    private AnalyticsGA myAnalyticsGA = null;
    private AnalyticsFireBase myAnalyticsFireBase = null;
    private AnalyticsYFDataAgent myAnalyticsYFDataAgent = null;
    private AnalyticsAppsFlyer myAnalyticsAppsFlyer = null;
    private AnalyticsAdjust myAnalyticsAdjust = null;

    /**
     * Only creates the wrappers; none has an activity or a started library until InitAnalytics
     * runs.
     */
    public AnalyticsManager(Activity activity) {
        mActivity = activity;

        if (myAnalyticsGA == null) {
            myAnalyticsGA = new AnalyticsGA();
        }
        if (myAnalyticsFireBase == null) {
            myAnalyticsFireBase = new AnalyticsFireBase();
        }
        if (myAnalyticsYFDataAgent == null) {
            myAnalyticsYFDataAgent = new AnalyticsYFDataAgent();
        }
        if (myAnalyticsAppsFlyer == null) {
            myAnalyticsAppsFlyer = new AnalyticsAppsFlyer();
        }
        if (myAnalyticsAdjust == null) {
            myAnalyticsAdjust = new AnalyticsAdjust();
        }
    }

    //region 埋点接口
    //region 初始化埋点平台
    //初始化埋点平台
    public void InitAnalytics() {
        // Each wrapper's init stores the activity, and the GA wrapper also initializes
        // GameAnalytics here, so GA events sent before this call reach a library that has not been
        // initialized.
        myAnalyticsGA.AnalyticsInit(mActivity);
        myAnalyticsFireBase.AnalyticsInit(mActivity);
        myAnalyticsYFDataAgent.AnalyticsInit(mActivity);
        myAnalyticsAppsFlyer.AnalyticsInit(mActivity);
        myAnalyticsAdjust.AnalyticsInit(mActivity);
    }
    //endregion

    //region 事件埋点接口
    /// 事件埋点接口
    ///
    /// eventId 事件Id
    /// analyticsType 埋点平台
    public void OnEvent(String eventId, String analyticsType) {
        LogUtil.d(TAG, "OnEvent --- eventId: " + eventId + ", analyticsType: " + analyticsType);
        // Matching is exact and case-sensitive against the constant name: "GA" reaches the GA
        // wrapper, but "ga" matches nothing. A null analyticsType throws NullPointerException at
        // this first equals. The names differ, so at most one branch runs.
        if (analyticsType.equals(E_AnalyticsType.GA.toString())) {
            myAnalyticsGA.OnEvent(eventId);
        }
        if (analyticsType.equals(E_AnalyticsType.FireBase.toString())) {
            myAnalyticsFireBase.OnEvent(eventId);
        }
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnEvent(eventId);
        }
        if (analyticsType.equals(E_AnalyticsType.AppsFlyer.toString())) {
            myAnalyticsAppsFlyer.OnEvent(eventId);
        }
        if (analyticsType.equals(E_AnalyticsType.Adjust.toString())) {
            myAnalyticsAdjust.OnEvent(eventId);
        }
    }

    /// 事件埋点接口
    ///
    /// eventId 事件Id
    /// attributesId 属性Id
    /// analyticsType 埋点平台
    public void OnEvent(String eventId, String attributesId, String analyticsType) {
        LogUtil.d(TAG, "OnEvent --- eventId: " + eventId + ", attributesId: " + attributesId + ", analyticsType: " + analyticsType);
        // Same routing as the single-argument form. attributesId passes through unchanged; only
        // the GA wrapper turns it into a number, so a non-numeric value fails only for "GA".
        if (analyticsType.equals(E_AnalyticsType.GA.toString())) {
            myAnalyticsGA.OnEvent(eventId, attributesId);
        }
        if (analyticsType.equals(E_AnalyticsType.FireBase.toString())) {
            myAnalyticsFireBase.OnEvent(eventId, attributesId);
        }
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnEvent(eventId, attributesId);
        }
        if (analyticsType.equals(E_AnalyticsType.AppsFlyer.toString())) {
            myAnalyticsAppsFlyer.OnEvent(eventId, attributesId);
        }
        if (analyticsType.equals(E_AnalyticsType.Adjust.toString())) {
            myAnalyticsAdjust.OnEvent(eventId, attributesId);
        }
    }
    //endregion

    //region 用户属性埋点
    //region 用户属性单次埋点
    /// 用户属性单次埋点
    ///
    /// jsonStr 用户属性Json
    /// analyticsType 埋点平台
    public void OnTrackUserSetOnceEvent(String jsonStr, String analyticsType) {
        LogUtil.d(TAG, "OnTrackUserSetOnceEvent --- jsonStr: " + jsonStr + ", analyticsType: " + analyticsType);
        // Only YFDataAgent handles user properties; any other type is logged and ignored.
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnTrackUserSetOnceEvent(jsonStr);
        }
    }
    //endregion

    //region 用户属性覆盖式埋点
    /// 用户属性覆盖式埋点
    ///
    /// jsonStr 用户属性Json
    /// analyticsType 埋点平台
    public void OnTrackUserSetEvent(String jsonStr, String analyticsType) {
        LogUtil.d(TAG, "OnTrackUserSetEvent --- jsonStr: " + jsonStr + ", analyticsType: " + analyticsType);
        // Same YFDataAgent-only routing as the set-once call.
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnTrackUserSetEvent(jsonStr);
        }
    }
    //endregion

    //region 用户属性递增埋点
    /// 用户属性递增埋点
    ///
    /// jsonStr 用户属性Json
    /// analyticsType 埋点平台
    public void OnTrackUserAdd(String jsonStr, String analyticsType) {
        LogUtil.d(TAG, "OnTrackUserAdd --- jsonStr: " + jsonStr + ", analyticsType: " + analyticsType);
        // Same YFDataAgent-only routing; the JSON string is forwarded without being parsed here.
        if (analyticsType.equals(E_AnalyticsType.YFDataAgent.toString())) {
            myAnalyticsYFDataAgent.OnTrackUserAdd(jsonStr);
        }
    }
    //endregion
    //endregion

    //region 支付相关埋点
    /// 支付相关事件埋点
    ///
    /// eventId 事件Id
    /// sku 产品Id
    /// type 真实币种
    /// revenue 价格
    /// analyticsType 埋点平台
    public void OnRecordPurchaseEvent(String eventId, String sku, String type, double revenue, String analyticsType) {
        LogUtil.d(TAG, "OnRecordPurchaseEvent --- eventId: " + eventId + ", sku: " + sku + ", type: " + type + ", revenue: " + revenue + ", analyticsType: " + analyticsType);
        // Purchases go only to AppsFlyer, and the eventId argument becomes the wrapper's orderID
        // parameter.
        if (analyticsType.equals(E_AnalyticsType.AppsFlyer.toString())) {
            myAnalyticsAppsFlyer.OnRecordPurchaseEvent(eventId, sku, type, revenue);
        }
    }
    //endregion
    //endregion
}
