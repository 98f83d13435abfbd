package tasks;

import android.app.Application;

import config.SdkConfig;
import environment.EnvironmentConfig;
import logging.AppLogger;

/** Start-up tasks picked by id. 17: the start of the configured SDK. 29: the end of start-up. */
public final class IntTask implements Runnable {
    private final int id;

    public IntTask(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        SdkConfig config = SdkConfig.getInstance();
        if (id == 17) {
            AppLogger.info("AppStartup", "started " + config.applicationName + " " + config.applicationVersion);
        } else if (id == 29) {
            // The application is held weakly and may be gone.
            Application application = config.application.get();
            AppLogger.info("AppStartup", "start-up done, environment " + EnvironmentConfig.current
                    + (application == null ? "" : ", base URL " + EnvironmentConfig.getBaseUrl(application)));
        }
    }
}
