/*
 * Test helpers that launch MainActivity as Android would and wait on the main looper for work the
 * SDK's timers post from other threads. start() presets the agreement flag, and started() also
 * waits until the no-network watch has ended. idleUntil() polls a condition between looper drains.
 * received() and logs() read back the captured log messages by tag.
 */
package endless.nightmare.spectre.curse.horror.scary.free.android.cn;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import syvitor.sdk.dialog.DialogUtil;

/** Starts MainActivity as Android does and lets the main thread run what the SDK's timers post to it. */
public class GameStart {
    public static MainActivity start(boolean agreed) {
        // commit() writes synchronously, so onCreate reads the chosen flag; true skips the
        // agreement dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE)
                .edit().putBoolean("isShowUserInfo", agreed).commit();
        // setup() runs create, start and resume before returning.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    // Online, the no-network watch stops at its first check; no watch of an earlier test stays.
    public static MainActivity started(boolean agreed) {
        MainActivity activity = start(agreed);
        idleUntil(() -> networkTimer() == null);
        return activity;
    }

    public static void idleUntil(BooleanSupplier done) {
        // At most 250 rounds of 20 ms, about five seconds, so timer threads get real time to post
        // their work.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // A last drain, then the assertion fails the test if the condition never held.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    public static Object networkTimer() {
        try {
            // Reads DialogUtil's private static networkDialogTimer; null means no watch is
            // running.
            Field timer = DialogUtil.class.getDeclaredField("networkDialogTimer");
            timer.setAccessible(true);
            return timer.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** What the game received: the UnitySendMessage lines. */
    public static List<String> received() {
        return logs("UnityPlayer");
    }

    public static List<String> logs(String tag) {
        // Messages for this one tag only, in the order they were logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }
}
