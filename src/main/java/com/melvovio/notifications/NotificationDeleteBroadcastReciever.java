/*
 * Receives the broadcast for a dismissed notification and, only for the notification_cancelled
 * action, records a Notification_Deleted analytics event with the message id from the intent.
 */
package com.melvovio.notifications;

import common.Analytics;

import logging.AppLogger;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class NotificationDeleteBroadcastReciever extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if ("notification_cancelled".equals(action)) {
            AppLogger.info("NotificationDeleteBroadcastReciever", "Notification dismissed");
            // A missing messageid extra gives null, which is still put in the bundle and tracked.
            String messageId = intent.getStringExtra("messageid");
            Bundle bundle = new Bundle();
            bundle.putString("messageid", messageId);
            Analytics.track(context, "Notification_Deleted", bundle);
        }
    }
}
