/*
 * Checks AntiAddictionController after init on a started activity. It covers the real-name dialog
 * and which statuses from the sign-in listener reach the game. It also checks logout, exit and the
 * user type cached in preferences.
 */
package syvitor.sdk.antiaddiction;

import static endless.nightmare.spectre.curse.horror.scary.free.android.cn.GameStart.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.SharedPreferences;

import com.fineboost.antiaddiction.Listener;
import com.fineboost.antiaddiction.YFAntiaddiction;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AntiAddictionControllerTest {
    private final AntiAddictionController antiAddiction = new AntiAddictionController();
    private Activity activity;

    @Before
    public void start() {
        activity = started(true);
        antiAddiction.InitAntiAddiction(activity);
    }

    @Test
    public void realNameFlowToastsErrorsAndSendsOnlyTheVerifiedStatus() throws Exception {
        antiAddiction.ShowRealNameDialog();
        // The dialog is expected to toast this input-error message at once.
        assertEquals("身份信息输入错误！请重新输入", ShadowToast.getTextOfLatestToast());

        // The sign-in service reports statuses to the listener InitAntiAddiction handed it.
        Field field = YFAntiaddiction.class.getDeclaredField("listener");
        field.setAccessible(true);
        // The field is static, so get(null) reads it without an instance.
        Listener listener = (Listener) field.get(null);
        listener.loginStatus(1);
        listener.loginStatus(0);
        // Status 1 sends nothing; only status 0 is forwarded, as the string "0".
        assertEquals(Arrays.asList("UnitySendMessage UACommunication.AntiAddictionVerifiedCallBackState(0)"), received());

        antiAddiction.LoginOut();
        antiAddiction.ExitApp();
        // Only the logout debug line is checked here.
        assertTrue(logs("AntiAddictionController").contains("loginOut"));
    }

    @Test
    public void userTypeIsCachedInPrefs() {
        assertFalse(antiAddiction.IsRegistered());
        assertEquals(0, antiAddiction.GetLastTimeUserType());
        SharedPreferences prefs = activity.getSharedPreferences("userTypeInfo", Activity.MODE_PRIVATE);
        assertEquals(0, antiAddiction.GetUserType());
        // The default of -1 tells an absent key from a stored 0, so this proves that GetUserType
        // wrote the value.
        assertEquals(0, prefs.getInt("userTypeInfo", -1));

        prefs.edit().putInt("userTypeInfo", 2).commit();
        // GetUserType returns what the preference now holds.
        assertEquals(2, antiAddiction.GetUserType());
    }
}
