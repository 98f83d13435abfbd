/*
 * A singleton that creates the push notification channel and forwards registration checks to
 * PushRegistration. createChannel must run before PushRegistration.handleMessage posts on the
 * firebase_notify channel, because on Android 8 and later a notification sent to a missing channel
 * is not shown. The channel's visible name comes from a string resource, and its importance is the
 * default level.
 */
package notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.melvovio.isubway.R;

import push.PushRegistration;

public final class NotificationSetup {
    public static final String TAG = "NotificationSetup";

    private static final NotificationSetup INSTANCE = new NotificationSetup();

    public static NotificationSetup getInstance() {
        return INSTANCE;
    }

    /** The channel that push notifications are posted to. */
    public static void createChannel(Context context) {
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                "firebase_notify", context.getString(R.string.link_channel), NotificationManager.IMPORTANCE_DEFAULT));
    }

    public void checkRegistration(Context context) {
        PushRegistration.getInstance().checkRegistration(context);
    }
}
