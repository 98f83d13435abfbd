/*
 * Wraps Firebase Analytics in a process-wide singleton whose collection switch follows a boolean
 * in the default shared preferences. initFirebase must run before logEvent, because logEvent uses
 * the instance that initFirebase stores. Each event is also written to the app log under the tag
 * AnalyticsManager, with the bundle printed after the name.
 */
package com.melvovio.analytics;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import logging.AppLogger;

public final class AnalyticsManager {
    /** The user's analytics choice in the default preferences; not opted in until it is set. */
    public static final String OPT_IN_KEY = "analytics_opted_in";

    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private FirebaseAnalytics firebaseAnalytics;

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public boolean isAnalyticsOptedIn(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(OPT_IN_KEY, false);
    }

    /** Collection follows the opt-in. */
    public void initFirebase(Context context) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        // The opt-in is read only here, so a changed choice takes effect at the next initFirebase
        // call.
        firebaseAnalytics.setAnalyticsCollectionEnabled(isAnalyticsOptedIn(context));
    }

    public void logEvent(String name, Bundle params) {
        AppLogger.info("AnalyticsManager", name + " " + params);
        firebaseAnalytics.logEvent(name, params);
    }
}
