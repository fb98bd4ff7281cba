/*
 * Forwards a real-name verification state to the game as a string through UnitySendMessage,
 * logging it first.
 */
package syvitor.sdk.antiaddiction;

import syvitor.sdk.util.LogUtil;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the real-name verification state to the UACommunication object on the Unity side.
 */
public class AntiAddictionUACommunication {

    private static String TAG = "AntiAddictionUACommunication";

    public static void AntiAddictionVerifiedCallBackState(String state) {
        LogUtil.d(TAG, "AntiAddictionVerifiedCallBackState --- state: " + state);
        // The object and method names must match the receiver on the Unity side for the message to
        // arrive.
        UnityPlayer.UnitySendMessage("UACommunication", "AntiAddictionVerifiedCallBackState", state);
    }
}
