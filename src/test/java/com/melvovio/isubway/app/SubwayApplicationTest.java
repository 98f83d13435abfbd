/*
 * Robolectric tests of the application's start. The runner creates the application before each
 * test, and some tests call onCreate again after changing stored state to observe a second start.
 * The tests cover the stored links, notification channel, stored colour, first analytics event and
 * Crashlytics switch in the main process, plus the effect of the opt-in and the staging flag on
 * the next start. They also cover the reduced start in a process named package:remote, and the log
 * lines of the maps renderer callback.
 */
package com.melvovio.isubway.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.preference.PreferenceManager;

import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.FirebaseApp;
import com.melvovio.analytics.AnalyticsManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

import common.Analytics;
import common.LinkConfig;
import environment.Environment;
import environment.EnvironmentConfig;

@RunWith(RobolectricTestRunner.class)
public class SubwayApplicationTest {
    /**
     * The runner has already run this application's onCreate before each test, so the first test
     * sees a completed main-process start.
     */
    private final SubwayApplication app = (SubwayApplication) RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Resets the static environment, because the staging test can switch it and statics
        // outlive a single test.
        EnvironmentConfig.current = Environment.PRODUCTION;
        // Clears FirebaseApp instances so that each test starts without those created by earlier
        // tests.
        FirebaseApp.clearInstancesForTest();
    }

    private boolean crashlyticsCollection() {
        // Reads the Crashlytics collection flag from its own preferences file, treating a missing
        // value as enabled.
        return app.getSharedPreferences("com.google.firebase.crashlytics", 0).getBoolean("firebase_crashlytics_collection_enabled", true);
    }

    @Test
    public void mainProcessStartSetsLinksChannelColourAndAnalytics() {
        assertEquals("subway://home", LinkConfig.get(app, "intent"));
        assertEquals("Subway news", LinkConfig.get(app, "channel"));
        assertEquals("subway", LinkConfig.get(app, "scheme"));
        assertEquals("https://push.melvovio.com/", LinkConfig.get(app, "url"));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("firebase_notify"));
        // The stored colour is the id that PushRegistration reads back from "longbow" for
        // notifications.
        assertEquals(2131100474, app.getSharedPreferences("longbow", 0).getInt("colour", 0));
        // The first AnalyticsManager line is the app_open event, logged even without an opt-in
        // because AnalyticsManager writes to the log before handing the event to Firebase.
        assertEquals("app_open Bundle[{item_name=launch}]", ShadowLog.getLogsForTag("AnalyticsManager").get(0).msg);
        assertNotNull(Analytics.provider);
        // With no opt-in stored, Crashlytics collection is disabled.
        assertFalse(crashlyticsCollection());
    }

    @Test
    public void optInAndStagingFlagFollowIntoTheNextStart() {
        // commit writes synchronously, so the following onCreate reads both the opt-in and the
        // sticky staging flag.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean(AnalyticsManager.OPT_IN_KEY, true).commit();
        app.getSharedPreferences("stgstatus", 0).edit().putBoolean("sticky", true).commit();
        app.onCreate();
        // The sticky flag in stgstatus makes the next start store the staging push server link.
        assertEquals("https://stg-push.melvovio.com/", LinkConfig.get(app, "url"));
        // Opting in enables Crashlytics collection as well.
        assertTrue(crashlyticsCollection());
    }

    @Test
    public void otherProcessGetsOnlyTheFirstPart() {
        // Removes the links and the channel left by the runner's start, so only this second start
        // could restore them.
        app.getSharedPreferences("links", 0).edit().clear().commit();
        app.getSystemService(NotificationManager.class).deleteNotificationChannel("firebase_notify");
        // Reports the current pid as a process named package:remote, so the app sees itself
        // outside its main process.
        ActivityManager.RunningAppProcessInfo remote = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName() + ":remote", android.os.Process.myPid(), null);
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(Collections.singletonList(remote));
        app.onCreate();
        // Neither the links nor the channel come back in that process.
        assertNull(LinkConfig.get(app, "intent"));
        assertNull(app.getSystemService(NotificationManager.class).getNotificationChannel("firebase_notify"));
    }

    @Test
    public void mapsCallbackLogsTheRenderer() {
        ShadowLog.clear();
        // Each renderer value logs its own message under the SubwayApplication tag, in call order.
        app.onMapsSdkInitialized(MapsInitializer.Renderer.LEGACY);
        app.onMapsSdkInitialized(MapsInitializer.Renderer.LATEST);
        assertEquals("The legacy version of the map renderer is used.", ShadowLog.getLogsForTag("SubwayApplication").get(0).msg);
        assertEquals("The latest version of the map renderer is used.", ShadowLog.getLogsForTag("SubwayApplication").get(1).msg);
    }
}
