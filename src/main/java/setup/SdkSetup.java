package setup;

import android.app.Application;

import com.google.firebase.FirebaseApp;

public final class SdkSetup {
    /** Initialises FirebaseApp from the Firebase settings in the app's resources. */
    public static void init(Application application) {
        FirebaseApp.initializeApp(application);
    }
}
