/*
 * AppsFlyer platform hook, and the only wrapper the manager sends purchases to. Init stores the
 * activity through the base class, both event overloads do nothing, and purchases fall through to
 * the empty base method.
 */
package syvitor.sdk.analytics;

import android.app.Activity;

public class AnalyticsAppsFlyer extends AnalyticsBase {
    private static final String TAG = "AnalyticsAppsFlyer";

    @Override
    void OnEvent(String eventId) {

    }

    @Override
    void OnEvent(String eventId, String attributesId) {

    }

    @Override
    public void AnalyticsInit(Activity activity) {
        super.AnalyticsInit(activity);
    }

    @Override
    public void OnRecordPurchaseEvent(String orderID, String sku, String type, double revenue) {
        super.OnRecordPurchaseEvent(orderID, sku, type, revenue);
    }
}
