/*
 * Sends design events to the GameAnalytics library. Init sets the build to the app's version name
 * and ties info logging to the debug flag, then starts the library with a game key and secret. The
 * second event form adds a numeric value parsed from the attribute string.
 */
package syvitor.sdk.analytics;

import android.app.Activity;

import syvitor.sdk.common.CommonManager;
import syvitor.sdk.util.LogUtil;

import com.gameanalytics.sdk.GameAnalytics;

public class AnalyticsGA extends AnalyticsBase {
    private static final String TAG = "AnalyticsGA";

    @Override
    void OnEvent(String eventId) {
        GameAnalytics.addDesignEventWithEventId(eventId);
    }

    @Override
    void OnEvent(String eventId, String attributesId) {
        // attributesId must parse as a double: "12.5" is sent as 12.5, a non-numeric string throws
        // NumberFormatException, and null throws NullPointerException.
        GameAnalytics.addDesignEventWithEventId(eventId, Double.parseDouble(attributesId));
    }

    @Override
    public void AnalyticsInit(Activity activity) {
        // Runs first so mActivity is set before initializeWithGameKey reads it at the end.
        super.AnalyticsInit(activity);

        GameAnalytics.configureBuild(CommonManager.Instance.GetVersionName());
        GameAnalytics.setEnabledInfoLog(LogUtil.isDebug);

        String key = "YOUR_GAME_KEY";
        String secret = "YOUR_SECRET_KEY";

        GameAnalytics.initializeWithGameKey(mActivity, key, secret);
    }
}
