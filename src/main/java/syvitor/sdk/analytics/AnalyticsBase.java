/*
 * Common shape for each analytics platform. AnalyticsInit keeps the activity for subclasses, the
 * two OnEvent forms must be implemented, and the user-property and purchase hooks do nothing
 * unless overridden.
 */
package syvitor.sdk.analytics;

import android.app.Activity;

public abstract class AnalyticsBase {
    /**
     * Null until AnalyticsInit runs; AnalyticsGA reads it during its own init, just after calling
     * the base method.
     */
    protected Activity mActivity;

    /**
     * Package-private, so only classes in this package, such as the manager, can send events.
     */
    abstract void OnEvent(String eventId);

    abstract void OnEvent(String eventId, String attributesId);

    public void OnTrackUserSetOnceEvent(String jsonStr) {

    }

    public void OnTrackUserSetEvent(String jsonStr) {

    }

    public void OnTrackUserAdd(String jsonStr) {

    }

    public void OnRecordPurchaseEvent(String orderID, String sku, String type, double revenue) {

    }

    public void AnalyticsInit(Activity activity) {
        mActivity = activity;
    }

}
