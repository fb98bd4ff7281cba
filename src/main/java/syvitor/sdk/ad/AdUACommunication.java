/*
 * Forwards ad state codes to Unity: each method logs the code and sends it as a decimal string to
 * the UACommunication game object's method of the same name.
 */
package syvitor.sdk.ad;

import syvitor.sdk.util.LogUtil;

import com.unity3d.player.UnityPlayer;

public class AdUACommunication {

    private static String TAG = "AdUACommunication";


    public static void InterstitialAdCallBackState(int adState) {
        LogUtil.d(TAG, "InterstitialAdCallBackState --- adState: " + adState);
        UnityPlayer.UnitySendMessage("UACommunication", "InterstitialAdCallBackState", adState + "");
    }

    public static void RewardVideoAdCallBackState(int adState) {
        LogUtil.d(TAG, "RewardVideoAdCallBackState --- adState: " + adState);
        UnityPlayer.UnitySendMessage("UACommunication", "RewardVideoAdCallBackState", adState + "");
    }
}
