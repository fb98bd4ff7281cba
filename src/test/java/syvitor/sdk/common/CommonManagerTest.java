/*
 * Checks CommonManager, the game's entry point for device and app queries, on a started
 * MainActivity whose onCreate created the shared Instance. Each test changes one part of the
 * Robolectric environment, such as the signing certificate, connectivity, disk stats or a battery
 * broadcast. It then compares what the manager returns or starts.
 */
package syvitor.sdk.common;

import static endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Vibrator;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.MainActivity;

import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowVibrator;

@RunWith(RobolectricTestRunner.class)
public class CommonManagerTest {
    /**
     * Must equal the app's package name, since it keys the package info edited below.
     */
    private static final String PACKAGE = "endless.nightmare.spectre.curse.horror.scary.free.android.cn";
    private MainActivity activity;
    private CommonManager common;

    @Before
    public void start() {
        activity = started(true);
        common = CommonManager.Instance;
    }

    @Test
    public void appIdentity() {
        assertEquals("1.0", common.GetVersionName());
        assertEquals(PACKAGE, common.GetPackageName());
        assertEquals("", common.GetChannelName());
        assertTrue(common.IsSDKLog());
    }

    @Test
    public void signIsTheMd5OfTheSigningCertificate() {
        byte[] cert = Base64.getDecoder().decode("MIIBczCCARmgAwIBAgIUKkTYLRyzJnL/ZElZM56oVDjMY5IwCgYIKoZIzj0EAwIwDzENMAsGA1UEAwwEZ2FtZTAeFw0yNjEyMTYwMjI4NTFaFw0zNjEyMTMwMjI4NTFaMA8xDTALBgNVBAMMBGdhbWUwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASw59rB+PziQ2ASsRCvOvoK+OjZKspR3uOiu97qfZkyMdGdYSYaxOPYStFH9QCVReaPrqa1Q+6Rj4V9PQoR+knro1MwUTAdBgNVHQ4EFgQUwfYZW3BxNmCSCupHWzTpuPhbZtUwHwYDVR0jBBgwFoAUwfYZW3BxNmCSCupHWzTpuPhbZtUwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEA+yWfkEvDBxIg2FVwsSj268pV5NjFdJVW6t7psiqv+ccCIBuZCjO9BCTKmIpX/ivsmS9TYouEZpg37Kz48yw/7/80");
        // Replaces the signatures the package manager reports, so GetSign sees this certificate.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(PACKAGE).signatures =
                new Signature[]{new Signature(cert)};
        // 32 lowercase hex digits: the MD5 of the certificate's bytes.
        assertEquals("853d1d98b840e1de154dd1bfa82d0091", common.GetSign());

        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(PACKAGE).signatures =
                new Signature[]{new Signature(new byte[]{1, 2, 3})};
        // These three bytes make GetSign return null instead of a hash.
        assertNull(common.GetSign());
    }

    @Test
    public void marketOpensInAnyOrTheGivenStoreAndWebPagesOnlyWithAUrl() {
        common.OpenWebPage("");
        // An empty URL starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        common.GotoAPPMarket("");
        // An empty store name leaves the package unset, so any store app may take the intent.
        assertNull(shadowOf(activity).getNextStartedActivity().getPackage());
        common.GotoAPPMarket("com.android.vending");
        Intent market = shadowOf(activity).getNextStartedActivity();
        // The market URI is built from the app's own package name.
        assertEquals("market://details?id=" + PACKAGE, market.getDataString());
        assertEquals("com.android.vending", market.getPackage());

        common.OpenWebPage("https://example.com/privacy");
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://example.com/privacy", web.getDataString());
    }

    @Test
    public void vibrateForAWhileOrInAPatternThenCancel() {
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        common.StartVibrate(300);
        assertEquals(300, vibrator.getMilliseconds());
        long[] pattern = {0, 100, 50, 100};
        common.StartVibrate(pattern, 1);
        assertArrayEquals(pattern, vibrator.getPattern());
        // A repeat of 1 loops the pattern from its second entry.
        assertEquals(1, vibrator.getRepeat());
        common.CancelVibrate();
        assertTrue(vibrator.isCancelled());
    }

    @Test
    public void freeDiskSpaceIsTheDataPartitionsAvailableBytes() {
        // The counts are total, free and available blocks, and ShadowStatFs uses 4096-byte blocks.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 300, 200);
        // Available blocks count, not free ones: 200 × 4096 = 819200 bytes.
        assertEquals(200L * 4096, common.GetFreeDiskSpace());
    }

    @Test
    public void noNotchOnAScreenWithoutCutout() {
        // Robolectric's window reports no cutout, so the answer is false.
        assertFalse(common.GetBangsInfo());
    }

    @Test
    public void networkFollowsTheActiveNetwork() {
        assertTrue(common.IsNetwork());
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(common.IsNetwork());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        common.CopyData("order_42");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("order_42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void exitFinishesTheGame() {
        common.ExitGame();
        // finish() was called on the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void batteryTemperatureComesFromTheLastBroadcast() {
        // Before any battery broadcast the reading is 0.
        assertEquals(0f, common.StartBroadCast(), 0f);
        activity.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 325));
        shadowOf(Looper.getMainLooper()).idle();
        // The extra is in tenths of a degree, so 325 becomes 32.5.
        assertEquals(32.5f, common.StartBroadCast(), 0.001f);
        // Two calls leave one receiver, so StartBroadCast registers only once.
        assertEquals(1, shadowOf(activity.getApplication()).getReceiversForIntent(new Intent(Intent.ACTION_BATTERY_CHANGED)).size());
    }

    @Test
    public void mapToJsonNestsMaps() {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("level", 3);
        data.put("player", Collections.singletonMap("name", "夜"));
        // The LinkedHashMap's insertion order is kept, the nested map becomes a nested object, and
        // the non-ASCII name is written as it is.
        assertEquals("{\"level\":3,\"player\":{\"name\":\"夜\"}}", common.MapToJson(data));
    }

    @Test
    public void reviewLogs() {
        // The call's only checked effect is its debug line under the CommonManager tag.
        common.Review();
        assertTrue(logs("CommonManager").contains("Review --- "));
    }
}
