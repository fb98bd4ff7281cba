/*
 * Calls MSRewardVideoAdapter directly, the way ad mediation would. A load listener and a show
 * listener record each callback in one list, whose order and messages are then compared. With a
 * placementId the ad loads; without one the load reports a configuration error and a show reports
 * a video error.
 */
package syvitor.sdk.ad;

import static org.junit.Assert.*;

import com.tradplus.ads.base.adapter.reward.TPRewardAdapter;
import com.tradplus.ads.base.common.TPError;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The adapter as the mediation drives it: its load and show listeners record what it reports. */
@RunWith(RobolectricTestRunner.class)
public class MSRewardVideoAdapterTest {
    private final List<String> events = new ArrayList<>();
    private final MSRewardVideoAdapter adapter = new MSRewardVideoAdapter();

    {
        // JUnit makes a new instance for each test, so every test starts with an empty list and
        // both listeners set.
        adapter.setLoadAdapterListener(new TPRewardAdapter.LoadAdapterListener() {
            public void loadAdapterLoaded(Object ad) { events.add("loaded"); }
            public void loadAdapterLoadFailed(TPError error) { events.add("failed: " + error.getErrorMessage()); }
        });
        adapter.setShowListener(new TPRewardAdapter.ShowAdapterListener() {
            public void onAdVideoStart() { events.add("start"); }
            public void onReward() { events.add("reward"); }
            public void onAdClosed() { events.add("closed"); }
            public void onAdVideoError(TPError error) { events.add("error: " + error.getErrorMessage()); }
        });
    }

    @Test
    public void loadsWithAPlacementShowsRewardsClosesAndCleans() {
        // The placement id goes in the third map; the second stays empty.
        adapter.loadCustomAd(GameStart.started(true), Collections.emptyMap(), Collections.singletonMap("placementId", "rv_1"));
        assertTrue(adapter.isReady());
        adapter.showAd();
        // Load, video start, reward and close all arrive during these calls, in that order.
        assertEquals(Arrays.asList("loaded", "start", "reward", "closed"), events);

        // clean() drops the loaded ad, so the adapter is no longer ready.
        adapter.clean();
        assertFalse(adapter.isReady());
    }

    @Test
    public void withoutAPlacementTheLoadIsAConfigurationErrorAndShowFails() {
        adapter.loadCustomAd(GameStart.started(true), Collections.emptyMap(), Collections.emptyMap());
        assertFalse(adapter.isReady());
        adapter.showAd();
        // A show without a loaded ad reports through onAdVideoError and sends no close.
        assertEquals(Arrays.asList("failed: Native Network or Custom Event adapter was configured incorrectly.",
                "error: Didn't find valid adv.Show Failed"), events);
    }
}
