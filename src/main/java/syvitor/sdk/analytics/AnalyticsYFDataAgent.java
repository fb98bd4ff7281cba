/*
 * YFDataAgent platform hook and the only target of the manager's user-property calls. Each of
 * those calls runs the empty base hook and then writes a debug log. The two-argument event only
 * logs, while the single-argument event and init add nothing to the base behavior.
 */
package syvitor.sdk.analytics;

import android.app.Activity;

import syvitor.sdk.util.LogUtil;

public class AnalyticsYFDataAgent extends AnalyticsBase {
    private static final String TAG = "AnalyticsYFDataAgent";

    @Override
    void OnEvent(String eventId) {

    }

    @Override
    void OnEvent(String eventId, String attributesId) {
        LogUtil.d(TAG, "OnEvent---------->");
    }

    @Override
    public void OnTrackUserSetOnceEvent(String jsonStr) {
        super.OnTrackUserSetOnceEvent(jsonStr);
        LogUtil.d(TAG, "OnTrackUserSetOnceEvent---------->");
    }

    @Override
    public void OnTrackUserSetEvent(String jsonStr) {
        super.OnTrackUserSetEvent(jsonStr);
        LogUtil.d(TAG, "OnTrackUserSetEvent---------->");
    }

    @Override
    public void OnTrackUserAdd(String jsonStr) {
        super.OnTrackUserAdd(jsonStr);
        LogUtil.d(TAG, "OnTrackUserAdd---------->");
    }

    @Override
    public void AnalyticsInit(Activity activity) {
        super.AnalyticsInit(activity);
    }
}
