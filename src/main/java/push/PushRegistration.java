/*
 * Registers this install's FCM token with a push server and turns routed data messages into
 * notifications. runInBackground hands tasks to the single TaskExecutor thread, where the blocking
 * checkRegistration can run. register skips the network call when the same token and version are
 * already stored, and stores them only after an HTTP 200. handleMessage depends on the "intent"
 * link in LinkConfig and on the firebase_notify channel, and it reports a Notification_Show event
 * through Analytics.
 */
package push;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.melvovio.isubway.R;
import com.melvovio.notifications.NotificationDeleteBroadcastReciever;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import common.Analytics;
import common.LinkConfig;
import executor.TaskExecutor;
import logging.AppLogger;

/** Push registration with the push server, and the notifications of routed data messages. */
public final class PushRegistration {
    private static final String TAG = "PushRegistration";
    private static final PushRegistration INSTANCE = new PushRegistration();

    /**
     * The version posted with the token and compared with the stored version to decide whether to
     * register again.
     */
    public String applicationVersion;

    public static PushRegistration getInstance() {
        return INSTANCE;
    }

    /**
     * Queues the task off the caller's thread; tasks queued here run one at a time in submission
     * order.
     */
    public static void runInBackground(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }

    /** Registers the current FCM token; a failure, such as no token, is logged. */
    public void checkRegistration(Context context) {
        try {
            // Tasks.await blocks until the token task finishes and throws on the main thread. An
            // exception from fetching the token or from register lands in the catch below.
            register(context, Tasks.await(FirebaseMessaging.getInstance().getToken()));
        } catch (Exception e) {
            // Only logging happens here and nothing is stored, so the next check repeats the whole
            // registration.
            AppLogger.warn(TAG, "push registration failed: " + e);
        }
    }

    /** Posts token and version to the push server at the "url" link unless both were registered already. */
    void register(Context context, String token) throws Exception {
        // A separate preferences file holding the last token and version the server accepted.
        SharedPreferences registered = context.getSharedPreferences("push_registration", Context.MODE_PRIVATE);
        // Both values must match to skip the call. For example, with token "a" and version "1.0"
        // stored, token "a" with version "1.1" posts again.
        if (token.equals(registered.getString("token", null)) && applicationVersion.equals(registered.getString("version", null))) {
            AppLogger.debug(TAG, "already registered");
            return;
        }
        // Appends "register" to the stored "url" link, so a link ending in a slash yields a path
        // under it. With no stored link the string becomes "nullregister", which fails to parse
        // and is caught by checkRegistration.
        HttpURLConnection connection = (HttpURLConnection) new URL(LinkConfig.get(context, "url") + "register").openConnection();
        // With output enabled, writing a body turns the request into a POST.
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            // The body is a JSON object with token and version, in UTF-8. Closing the stream ends
            // the body before the status is read.
            out.write(new JSONObject().put("token", token).put("version", applicationVersion).toString().getBytes(StandardCharsets.UTF_8));
        }
        // getResponseCode sends the request and waits for the status, and the connection is
        // dropped before the status is checked.
        int status = connection.getResponseCode();
        connection.disconnect();
        // Any status other than 200, including other 2xx codes, throws, so nothing is stored.
        if (status != HttpURLConnection.HTTP_OK) {
            throw new IOException("push server answered " + status);
        }
        // The token and version are written only after success; apply saves them asynchronously.
        registered.edit().putString("token", token).putString("version", applicationVersion).apply();
        AppLogger.info(TAG, "registered version " + applicationVersion);
    }

    /**
     * Shows a routed data message: mxd_title and mxd_body, opening mxd_link (URL, DEEPLINK) or else
     * the stored "intent" link; dismissing it reaches NotificationDeleteBroadcastReciever.
     */
    public void handleMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        // The stored "intent" link is used only when the data has no mxd_link key at all.
        String link = data.getOrDefault("mxd_link", LinkConfig.get(context, "intent"));
        // Gives a random number from 0 to 999, used as both the notification id and the
        // PendingIntent request code. Two messages that draw the same number share them, and the
        // later notification replaces the earlier one.
        int id = (int) (Math.random() * 1000.0);
        // An explicit broadcast to the receiver, carrying the message id under messageid so the
        // dismissal can be reported.
        Intent delete = new Intent("notification_cancelled").setClass(context, NotificationDeleteBroadcastReciever.class)
                .putExtra("messageid", remoteMessage.getMessageId());
        // The colour and small icon come from resource ids stored in "longbow", falling back to
        // bundled resources. Auto-cancel removes the notification when tapped, and FLAG_IMMUTABLE
        // sets the PendingIntent mutability that recent Android versions require.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "firebase_notify")
                .setContentTitle(data.get("mxd_title")).setContentText(data.get("mxd_body")).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, new Intent(Intent.ACTION_VIEW, Uri.parse(link)),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .setDeleteIntent(PendingIntent.getBroadcast(context, id, delete, PendingIntent.FLAG_IMMUTABLE))
                .setColor(context.getColor(storedResource(context, "colour", R.color.notification_fallback_colour)))
                .setSmallIcon(storedResource(context, "icon", R.drawable.ic_notification));
        context.getSystemService(NotificationManager.class).notify(id, builder.build());
        // The event carries only mxd_type; for example, a SIMPLE message reports type=SIMPLE.
        Bundle bundle = new Bundle();
        bundle.putString("type", data.get("mxd_type"));
        Analytics.track(context, "Notification_Show", bundle);
    }

    /** A resource id stored in the "longbow" preferences, or the fallback when none or an unknown one is stored. */
    private static int storedResource(Context context, String key, int fallback) {
        // 0 is the default when nothing is stored. getResourceName throws NotFoundException for 0
        // and for any id the app's resources lack, which selects the fallback.
        int id = context.getSharedPreferences("longbow", Context.MODE_PRIVATE).getInt(key, 0);
        try {
            // Called only as an existence check; its result is discarded.
            context.getResources().getResourceName(id);
            return id;
        } catch (Resources.NotFoundException e) {
            return fallback;
        }
    }
}
