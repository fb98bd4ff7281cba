/*
 * Watches content URIs through the activity's content resolver and forwards every change
 * notification to a single listener. Call Register with a URI to start watching and Unregister to
 * stop.
 */
package syvitor.sdk.brightness;

import android.app.Activity;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public class ObserverBase extends ContentObserver {
    private Activity mActivity;
    private ObserverListener observerListener;

    public ObserverBase(Handler handler, Activity activity, ObserverListener listener) {
        super(handler);
        mActivity = activity;
        observerListener = listener;
    }

    public void Register(Uri uri) {
        // Passing true also reports changes to URIs beneath the given one.
        mActivity.getContentResolver().registerContentObserver(uri, true, this);
    }

    public void Unregister() {
        mActivity.getContentResolver().unregisterContentObserver(this);
    }

    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        // The listener learns nothing about selfChange or which URI changed.
        this.observerListener.OnChange();
    }
}
