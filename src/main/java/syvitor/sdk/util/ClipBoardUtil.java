/*
 * A lazily created single helper that copies plain text onto the system clipboard through an
 * activity and logs what it copied.
 */
package syvitor.sdk.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts text on the system clipboard.
 */
public class ClipBoardUtil {
    private static final String TAG = "ClipBoardUtil";
    private static ClipBoardUtil instance;

    /**
     * Created on the first call; every later call returns that same object.
     */
    public static ClipBoardUtil getInstance() {
        if (instance == null) {
            instance = new ClipBoardUtil();
        }
        return instance;
    }

    public void Copy(String text, Activity activity) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // TAG serves as the clip's label, and the text replaces any primary clip already there.
        clipboard.setPrimaryClip(ClipData.newPlainText(TAG, text));
        LogUtil.d(TAG, "Copy --- text: " + text);
    }
}
