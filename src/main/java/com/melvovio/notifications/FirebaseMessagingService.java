/*
 * Handles Firebase Cloud Messaging callbacks. A message with a data payload is logged key by key
 * and may mark the config as stale. It is then routed by its mxd_type value: ANALYTIC records an
 * analytics event, PING and DEBUG are only logged, and SIMPLE, URL, DEEPLINK and MONITOR are
 * passed to PushRegistration.handleMessage. A message without data but with a notification part is
 * shown directly as a local notification. Tapping it opens the link stored under intent in
 * LinkConfig, and its colour and icon come from the ids kept in the longbow preferences. A new
 * token starts a registration check on a background task.
 */
package com.melvovio.notifications;

import components.CallbackTask;

import common.Analytics;
import common.LinkConfig;

import logging.AppLogger;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.melvovio.isubway.R;

import java.util.Map;

import push.PushRegistration;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "Received a remote message");
        AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "From: " + remoteMessage.getFrom());
        // A null data map and an empty one both go to the else branch, which can only use the
        // message's notification part.
        if (remoteMessage.getData() != null && !remoteMessage.getData().isEmpty()) {
            Map<String, String> map = remoteMessage.getData();
            for (String key : map.keySet()) {
                AppLogger.verbose("key = [" + key + "] value = " + map.get(key));
            }
            // The key's presence alone sets the CONFIG_STALE flag; its value is never read.
            if (remoteMessage.getData().containsKey("CONFIG_STATE")) {
                AppLogger.verbose("remoteMessage contains CONFIG_STATE");
                PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("CONFIG_STALE", true).apply();
            }
            // A message without mxd_type is only logged and the config flag above set; nothing is
            // routed.
            if (remoteMessage.getData().containsKey("mxd_type")) {
                String messageType = remoteMessage.getData().get("mxd_type");
                AppLogger.verbose("remoteMessage contains mxd_type [" + messageType + "]");
                // Matching ignores case, so "url" and "URL" both take the URL branch. A null type
                // matches no branch and ends at the unrecognised log.
                if ("ANALYTIC".equalsIgnoreCase(messageType)) {
                    Bundle bundle = new Bundle();
                    // The event name is copied as it is; if mxd_event is absent, the bundle holds
                    // null under that key.
                    bundle.putString("mxd_event", remoteMessage.getData().get("mxd_event"));
                    Analytics.track(getApplicationContext(), "Notification_Triggered_Analytic", bundle);
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "ANALYTIC NOTIFICATION: " + remoteMessage.getData().get("mxd_event"));
                } else if ("PING".equalsIgnoreCase(messageType)) {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "PING NOTIFICATION");
                } else if ("DEBUG".equalsIgnoreCase(messageType)) {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "DEBUG NOTIFICATION");
                } else if ("SIMPLE".equalsIgnoreCase(messageType)) {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "SIMPLE NOTIFICATION");
                    PushRegistration.getInstance().handleMessage(this, remoteMessage);
                } else if ("URL".equalsIgnoreCase(messageType)) {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "URL NOTIFICATION");
                    PushRegistration.getInstance().handleMessage(this, remoteMessage);
                } else if ("DEEPLINK".equalsIgnoreCase(messageType)) {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "DEEP_LINK NOTIFICATION");
                    PushRegistration.getInstance().handleMessage(this, remoteMessage);
                } else if ("MONITOR".equalsIgnoreCase(messageType)) {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "LINE_STATUS NOTIFICATION");
                    PushRegistration.getInstance().handleMessage(this, remoteMessage);
                } else {
                    AppLogger.debug("com.melvovio.notifications.FirebaseMessagingService", "TYPE NOT RECOGNISED");
                }
            }
        } else {
            AppLogger.warn("com.melvovio.notifications.FirebaseMessagingService", "Notification received but no data");
            AppLogger.info("PushRegistration", "showLocalNotificationToUserWithoutData");
            // With neither data nor a notification part there is nothing to show, so only a
            // warning is logged.
            if (remoteMessage.getNotification() == null) {
                AppLogger.warn("PushRegistration", "remote message null or invalid - no notification");
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("type", "console");
                Analytics.track(this, "Notification_Show", bundle);
                AppLogger.debug("PushRegistration", "intent url = " + LinkConfig.get(this, "intent"));
                // Request code 0 with FLAG_UPDATE_CURRENT makes these notifications share one
                // PendingIntent, which is updated on each call. FLAG_IMMUTABLE is required when
                // targeting Android 12 and later.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                        new Intent(Intent.ACTION_VIEW, Uri.parse(LinkConfig.get(this, "intent"))),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "firebase_notify")
                        .setContentTitle(remoteMessage.getNotification().getTitle()).setContentText(remoteMessage.getNotification().getBody())
                        .setAutoCancel(true).setContentIntent(contentIntent).setChannelId("firebase_notify");
                // The stored colour is a resource id; fall back to the default colour when it cannot be resolved
                int colour = getSharedPreferences("longbow", MODE_PRIVATE).getInt("colour", 0);
                try {
                    // getResourceName throws NotFoundException for an id with no resource,
                    // including the default 0 when no colour was stored, which sends control to
                    // the fallback colour.
                    getResources().getResourceName(colour);
                    builder.setColor(getResources().getColor(colour));
                } catch (Resources.NotFoundException e) {
                    builder.setColor(getResources().getColor(R.color.notification_fallback_colour));
                }
                // An icon id of 0 means none was stored. An id that no longer resolves is handled
                // the same way, and both use the default notification icon.
                int icon = getSharedPreferences("longbow", MODE_PRIVATE).getInt("icon", 0);
                if (icon != 0) {
                    try {
                        getResources().getResourceName(icon);
                    } catch (Resources.NotFoundException e) {
                        icon = R.drawable.ic_notification;
                    }
                } else {
                    icon = R.drawable.ic_notification;
                }
                builder.setSmallIcon(icon);
                NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                // If the notification service is unavailable, nothing is shown, although the
                // Notification_Show event has already been tracked.
                if (notificationManager != null) {
                    AppLogger.info("PushRegistration", "Displaying a notification to user");
                    // The id is a random value from 0 to 999, so notifications usually appear
                    // separately; one that draws the same id as a shown notification replaces it.
                    notificationManager.notify((int) (Math.random() * 1000.0), builder.build());
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        AppLogger.info("com.melvovio.notifications.FirebaseMessagingService", "onNewToken");
        AppLogger.info("PushRegistration", "checkRegistration");
        // The new token is not passed on; the background task gets the PushRegistration singleton
        // and this service as context to check the registration.
        PushRegistration.runInBackground(new CallbackTask(27, PushRegistration.getInstance(), this));
    }
}
