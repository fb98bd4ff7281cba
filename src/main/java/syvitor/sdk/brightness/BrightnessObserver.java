/*
 * Gives ObserverBase a brightness name; it passes its constructor arguments straight through and
 * adds nothing.
 */
package syvitor.sdk.brightness;

import android.app.Activity;
import android.os.Handler;

public class BrightnessObserver extends ObserverBase {
    public BrightnessObserver(Handler handler, Activity activity, ObserverListener listener) {
        super(handler, activity, listener);
    }
}
