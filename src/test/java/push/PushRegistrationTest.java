/*
 * Checks under Robolectric that the shared PushRegistration posts a token to the configured server
 * only when the token or application version changes, counting the request bodies the local server
 * records.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import common.LinkConfig;
import pushserver.PushServer;

@RunWith(RobolectricTestRunner.class)
public class PushRegistrationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Drops Firebase app instances so no test inherits one from another.
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void tokenIsPostedAgainOnlyWhenTokenOrVersionChange() throws Exception {
        PushServer server = new PushServer();
        try {
            // Points the "url" link at the local server so registrations reach it.
            LinkConfig.set(app, "url", server.url());
            PushRegistration registration = PushRegistration.getInstance();
            registration.register(app, "token-1");
            registration.register(app, "token-1");
            // The repeated call with an unchanged token and version must not post again.
            assertEquals(1, server.registrations.size());
            assertTrue(server.registrations.get(0).contains("\"version\":\"1.0\""));

            registration.applicationVersion = "2.0";
            registration.register(app, "token-1");
            registration.register(app, "token-2");
            assertEquals(3, server.registrations.size());
            assertEquals("{\"token\":\"token-2\",\"version\":\"2.0\"}", server.registrations.get(2));
        } finally {
            // The instance is shared, so the version is reset even on failure.
            PushRegistration.getInstance().applicationVersion = "1.0";
            server.stop();
        }
    }
}
