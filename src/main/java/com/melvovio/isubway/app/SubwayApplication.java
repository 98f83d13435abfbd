/*
 * Sets up the app at process start. It records the version and configures the SDK, then finds this
 * process's name and returns early unless that name equals the package name, so other processes of
 * the app skip the rest. In the main process it can switch the environment to staging from a
 * stored flag. It then starts the Maps SDK, which reports back to onMapsSdkInitialized, and fills
 * the shared SdkConfig. It queues background tasks on TaskExecutor, starts Firebase analytics, and
 * sets up the notification channel and link settings inside a performance trace. The colour id and
 * intent link stored here are read later by the messaging service when it shows a notification.
 */
package com.melvovio.isubway.app;

import logging.AppLogger;

import common.Analytics;
import common.LinkConfig;

import state.AppHolder;

import appcore.AppInfo;
import appcore.BaseApplication;

import environment.Environment;
import environment.EnvironmentConfig;

import android.app.ActivityManager;
import android.os.Bundle;

import com.applovin.impl.sdk.NotificationTask;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapsSdkInitializedCallback;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.metrics.Trace;
import com.melvovio.analytics.AnalyticsManager;
import com.melvovio.isubway.R;

import java.lang.ref.WeakReference;

import debug.DebugLog;
import executor.TaskExecutor;
import setup.SdkSetup;
import startup.AppStartup;
import config.SdkConfig;
import tasks.IntTask;
import notify.NotificationSetup;
import perf.PerfTracer;
import handlers.AnalyticsHandler;
import push.PushRegistration;

public class SubwayApplication extends BaseApplication implements OnMapsSdkInitializedCallback {
    @Override
    public final void onCreate() {
        super.onCreate();
        DebugLog.d("SubwayApplication", "onCreate");
        AppHolder.instance.appVersion = AppInfo.getVersion(getApplicationContext());
        TaskExecutor.themeResId = 2132148232;
        SdkSetup.init(this);
        // Crashlytics collection follows the user's stored analytics opt-in, so crash reports are
        // gathered only when the user has opted in.
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(AnalyticsManager.getInstance().isAnalyticsOptedIn(getApplicationContext()));
        int myPid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Stays empty if the process list is unavailable or holds no entry with this pid; the
        // package name check below then fails and start-up stops early.
        String currentProcess = "";
        if (manager == null || manager.getRunningAppProcesses() == null) {
            DebugLog.w("SubwayApplication", "running processes is null");
        } else {
            // Stops at the entry whose pid matches this process, and each non-matching entry
            // before it is logged on the way.
            for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                if (processInfo.pid == myPid) {
                    currentProcess = processInfo.processName;
                    DebugLog.d("SubwayApplication", "process = " + processInfo.processName);
                    break;
                } else {
                    DebugLog.d("SubwayApplication", "process = " + processInfo.processName);
                }
            }
            DebugLog.d("SubwayApplication", "current process = " + currentProcess);
        }
        DebugLog.d("SubwayApplication", "process is " + currentProcess);
        // Only the process named exactly like the package goes on; any other process returns here
        // with just the version, SDK setup and Crashlytics flag done.
        if (!currentProcess.equals(getPackageName())) {
            DebugLog.w("SubwayApplication", "onCreate with process other than our main process, don't init everything");
            return;
        }
        // A failure while reading the stgstatus preferences only prints the stack trace and leaves
        // the environment unchanged, so start-up carries on.
        try {
            boolean sticky = getSharedPreferences("stgstatus", MODE_PRIVATE).getBoolean("sticky", false);
            if (sticky) {
                EnvironmentConfig.current = Environment.STG;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing this as the callback makes the Maps SDK report the renderer it actually chose to
        // onMapsSdkInitialized.
        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, this);
        DebugLog.d("AppStartup", "startup");
        SdkConfig.getInstance().application = new WeakReference<>(this);
        SdkConfig.getInstance().applicationName = getString(R.string.app_name);
        SdkConfig.getInstance().applicationVersion = AppInfo.getVersion(this);
        AppLogger.delegate = AppStartup.getInstance();
        TaskExecutor.getInstance().execute(new IntTask(17));
        startAnalytics();
        // The trace spans the channel creation, link and colour settings and the queueing of the
        // notification task, and it stops before the final task is queued.
        Trace trace = PerfTracer.startTrace("notificationInit");
        DebugLog.d(NotificationSetup.TAG, "init");
        NotificationSetup.createChannel(this);
        LinkConfig.set(this, "intent", getString(R.string.link_scheme) + "://" + getString(R.string.link_host));
        LinkConfig.set(this, "channel", getString(R.string.link_channel));
        LinkConfig.set(this, "scheme", getString(R.string.link_scheme));
        PushRegistration.getInstance().applicationVersion = AppInfo.getVersion(this);
        LinkConfig.set(this, "url", EnvironmentConfig.getBaseUrl(this));
        // Stores the colour resource id, not a colour value. The messaging service resolves it and
        // uses a fallback colour if the id no longer names a resource.
        getSharedPreferences("longbow", MODE_PRIVATE).edit().putInt("colour", R.color.notification_colour).apply();
        Analytics.provider = new AnalyticsHandler(18);
        TaskExecutor.getInstance().execute(new NotificationTask(28, NotificationSetup.getInstance(), this));
        trace.stop();
        TaskExecutor.getInstance().execute(new IntTask(29));
    }

    /**
     * Initialises Firebase through AnalyticsManager before logging, so the app_open event, with
     * its item name taken from resources, is sent after setup.
     */
    private void startAnalytics() {
        DebugLog.d("SubwayApplication", "startAnalytics");
        AnalyticsManager.getInstance().initFirebase(getApplicationContext());
        Bundle params = new Bundle();
        params.putString("item_name", getString(R.string.app_open_item_name));
        AnalyticsManager.getInstance().logEvent("app_open", params);
    }

    @Override
    public final void onMapsSdkInitialized(MapsInitializer.Renderer renderer) {
        // Only logs which renderer the Maps SDK chose; any other value is ignored.
        switch (renderer) {
            case LATEST:
                DebugLog.d("SubwayApplication", "The latest version of the map renderer is used.");
                return;
            case LEGACY:
                DebugLog.d("SubwayApplication", "The legacy version of the map renderer is used.");
                return;
            default:
                return;
        }
    }
}
