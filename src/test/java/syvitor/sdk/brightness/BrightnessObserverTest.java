/*
 * Checks that BrightnessObserver calls its listener when the screen brightness setting changes and
 * stops once unregistered.
 */
package syvitor.sdk.brightness;

import static org.junit.Assert.*;

import android.net.Uri;
import android.provider.Settings;

import endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart;
import endless.nightmare.spectre.curse.horror.scary.free.android.cn.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrightnessObserverTest {
    @Test
    public void changesReachTheListenerUntilUnregistered() {
        MainActivity activity = GameStart.started(true);
        AtomicInteger changes = new AtomicInteger();
        // With a null handler the change is delivered without posting, so the count can be checked
        // right after notifyChange.
        BrightnessObserver observer = new BrightnessObserver(null, activity, changes::incrementAndGet);
        Uri brightness = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
        observer.Register(brightness);
        activity.getContentResolver().notifyChange(brightness, null);
        assertEquals(1, changes.get());

        observer.Unregister();
        activity.getContentResolver().notifyChange(brightness, null);
        // Still 1: after Unregister the same change no longer reaches the listener.
        assertEquals(1, changes.get());
    }
}
