/*
 * A singleton holding the application weakly, plus its name and version, which IntTask reads for
 * its start-up log lines.
 */
package config;

import android.app.Application;

import java.lang.ref.WeakReference;

public final class SdkConfig {
    private static final SdkConfig INSTANCE = new SdkConfig();

    public WeakReference<Application> application;
    public String applicationName;
    public String applicationVersion;

    public static SdkConfig getInstance() {
        return INSTANCE;
    }
}
