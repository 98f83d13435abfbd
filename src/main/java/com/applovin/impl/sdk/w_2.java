package com.applovin.impl.sdk;

import android.content.Context;

import notify.NotificationSetup;

/** Notification tasks picked by id. 28: checks the push registration for the context. */
public final class w_2 implements Runnable {
    private final int id;
    private final NotificationSetup notificationSetup;
    private final Context context;

    public w_2(int id, NotificationSetup notificationSetup, Context context) {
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
