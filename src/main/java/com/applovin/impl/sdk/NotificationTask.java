/*
 * A Runnable that does nothing unless its id is 28; for 28 it goes through NotificationSetup,
 * which hands the check to the PushRegistration singleton. That check blocks in Tasks.await, which
 * throws on the main thread, and checkRegistration catches and logs that as a failure.
 */
package com.applovin.impl.sdk;

import android.content.Context;

import notify.NotificationSetup;

/** Notification tasks picked by id. 28: checks the push registration for the context. */
public final class NotificationTask implements Runnable {
    private final int id;
    private final NotificationSetup notificationSetup;
    private final Context context;

    public NotificationTask(int id, NotificationSetup notificationSetup, Context context) {
        this.id = id;
        this.notificationSetup = notificationSetup;
        this.context = context;
    }

    @Override
    public void run() {
        if (id == 28) {
            notificationSetup.checkRegistration(context);
        }
    }
}
