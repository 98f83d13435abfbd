/*
 * Robolectric tests of the messaging service. Messages are built from key-value bundles and fed to
 * onMessageReceived, and the results are read from posted notifications, default preferences and
 * the last AnalyticsManager log line. The tests cover routing by data type, a SIMPLE message's
 * notification and its dismissal event, messages without data, and the background registration
 * check after a new token.
 */
package com.melvovio.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import executor.TaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * setupService creates the service and runs its onCreate.
     */
    private final FirebaseMessagingService service = Robolectric.setupService(FirebaseMessagingService.class);

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    private static RemoteMessage message(String... keyValues) {
        Bundle bundle = new Bundle();
        // Keys and values alternate, so arguments must come in pairs; an odd count throws at the
        // last index.
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        // Reserved keys such as from, google.message_id and the gcm.n keys are kept out of the
        // data map. They act as the sender, the message id and the notification payload.
        return new RemoteMessage(bundle);
    }

    private List<Notification> posted() {
        // All notifications currently posted through the shadowed NotificationManager.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    private static String lastEvent() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("AnalyticsManager");
        // Analytics events appear as log lines because AnalyticsManager logs each one; the newest
        // is last.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void dataMessagesAreRoutedByType() {
        // A CONFIG_STATE key, whatever its value, marks the config as stale in the default
        // preferences.
        service.onMessageReceived(message("CONFIG_STATE", "any"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("CONFIG_STALE", false));

        // An analytic type logs Notification_Triggered_Analytic with only mxd_event in the bundle.
        service.onMessageReceived(message("mxd_type", "analytic", "mxd_event", "promo"));
        assertEquals("Notification_Triggered_Analytic Bundle[{mxd_event=promo}]", lastEvent());

        // A SURVEY type posts no notification.
        service.onMessageReceived(message("mxd_type", "SURVEY"));
        assertTrue(posted().isEmpty());
    }

    @Test
    public void simpleMessageNotificationReportsItsDismissal() throws Exception {
        // google.message_id sets the message id that the delete intent later carries.
        service.onMessageReceived(message("mxd_type", "SIMPLE", "mxd_title", "Delays", "mxd_body", "Line 4", "google.message_id", "m1"));
        Notification notification = posted().get(0);
        assertEquals("Delays", notification.extras.getString(Notification.EXTRA_TITLE));
        // With no mxd_link in the data, tapping the notification opens the stored intent link.
        assertEquals("subway://home", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
        assertEquals("Notification_Show Bundle[{type=SIMPLE}]", lastEvent());

        // Sending the delete intent and running the main looper delivers the broadcast, which
        // reports the message id as a Notification_Deleted event.
        notification.deleteIntent.send();
        shadowOf(app.getMainLooper()).idle();
        assertEquals("Notification_Deleted Bundle[{messageid=m1}]", lastEvent());
    }

    @Test
    public void messageWithoutDataShowsItsNotificationPayload() {
        // Because from is reserved, this message has neither data nor a notification payload, and
        // nothing is posted.
        service.onMessageReceived(message("from", "sender"));
        assertTrue(posted().isEmpty());

        // The gcm.n keys form a notification payload whose body becomes the notification text; the
        // tap again opens the stored intent link.
        service.onMessageReceived(message("gcm.n.e", "1", "gcm.n.title", "Hello", "gcm.n.body", "World"));
        Notification notification = posted().get(0);
        assertEquals("World", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("subway://home", shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }

    private static int registrationLogsAfterQueuedTasks() throws InterruptedException {
        // Queues a latch on the single TaskExecutor thread and waits for it, so every earlier
        // queued registration check has logged before the count is taken.
        CountDownLatch done = new CountDownLatch(1);
        TaskExecutor.getInstance().execute(done::countDown);
        done.await();
        return ShadowLog.getLogsForTag("PushRegistration").size();
    }

    @Test
    public void newTokenChecksTheRegistrationInTheBackground() throws Exception {
        int before = registrationLogsAfterQueuedTasks();
        // onNewToken must add two PushRegistration lines in the background, and the second must be
        // the failure warning.
        service.onNewToken("token");
        assertEquals(before + 2, registrationLogsAfterQueuedTasks());
        assertTrue(ShadowLog.getLogsForTag("PushRegistration").get(before + 1).msg.startsWith("push registration failed"));
    }
}
