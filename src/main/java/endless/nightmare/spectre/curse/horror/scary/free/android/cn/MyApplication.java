/*
 * Application class that MainActivity hands to the network dialog timer, through which an activity
 * is closed.
 */
package endless.nightmare.spectre.curse.horror.scary.free.android.cn;

import android.app.Activity;
import android.app.Application;

public class MyApplication extends Application {
    // The game leaves through here: the activity is finished.
    public void RemoveActivity(Activity activity) {
        activity.finish();
    }
}
