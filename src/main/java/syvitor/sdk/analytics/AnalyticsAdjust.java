/*
 * Adjust platform hook: initialization only stores the activity through the base class, and both
 * event overloads ignore their arguments.
 */
package syvitor.sdk.analytics;

import android.app.Activity;

public class AnalyticsAdjust extends AnalyticsBase {
    private static final String TAG = "AnalyticsAdjust";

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
}
