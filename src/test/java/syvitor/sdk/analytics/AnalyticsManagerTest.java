/*
 * Checks how AnalyticsManager routes each call by its backend name, reading every backend's debug
 * lines back by log tag.
 */
package syvitor.sdk.analytics;

import static endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsManagerTest {
    private AnalyticsManager analytics;

    @Before
    public void start() {
        started(true);
        analytics = AnalyticsManager.Instance;
    }

    @Test
    public void eventsReachOnlyTheBackendNamedExactly() {
        // Names match case-sensitively. "GA" logs "design event <name> [value <v>] build
        // <version>", while "ga" below reaches nothing.
        analytics.OnEvent("level_1", "GA");
        analytics.OnEvent("level_2", "2.5", "GA");
        analytics.OnEvent("level_3", "FireBase");
        analytics.OnEvent("level_4", "ga");
        // YFDataAgent logs only a marker line, without the event name.
        analytics.OnEvent("level_5", "3", "YFDataAgent");
        assertEquals(Arrays.asList("design event level_1 build 1.0", "design event level_2 value 2.5 build 1.0"),
                logs("GameAnalytics"));
        assertEquals(Arrays.asList("OnEvent---------->"), logs("AnalyticsYFDataAgent"));
        // For GA the value is parsed as a number, so non-numeric text throws NumberFormatException
        // out of OnEvent.
        assertThrows(NumberFormatException.class, () -> analytics.OnEvent("level_6", "high", "GA"));
    }

    @Test
    public void userPropertiesReachOnlyYFDataAgentAndPurchasesOnlyAppsFlyer() {
        String json = "{\"level\":3}";
        analytics.OnTrackUserSetOnceEvent(json, "YFDataAgent");
        analytics.OnTrackUserSetEvent(json, "YFDataAgent");
        analytics.OnTrackUserAdd(json, "YFDataAgent");
        // The GA and AppsFlyer calls leave no line under either tag; only YFDataAgent records user
        // properties.
        analytics.OnTrackUserSetOnceEvent(json, "GA");
        analytics.OnTrackUserAdd(json, "AppsFlyer");
        analytics.OnRecordPurchaseEvent("order_1", "gems_100", "CNY", 6.0, "AppsFlyer");
        assertEquals(Arrays.asList("OnTrackUserSetOnceEvent---------->", "OnTrackUserSetEvent---------->",
                "OnTrackUserAdd---------->"), logs("AnalyticsYFDataAgent"));
        assertEquals(Collections.emptyList(), logs("GameAnalytics"));
    }
}
