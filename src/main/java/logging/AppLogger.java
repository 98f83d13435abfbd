package logging;

import android.util.Log;

import startup.AppStartup;

/**
 * The app log: each line goes to android.util.Log and, once a delegate is set, to the delegate,
 * which keeps it for the log viewer.
 */
public final class AppLogger {
    public static AppStartup delegate;

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    public static void verbose(String msg) {
        write(Log.VERBOSE, "AppLogger", msg);
    }

    private static void write(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
        AppStartup keeper = delegate;
        if (keeper != null) {
            keeper.add(tag + ": " + msg);
        }
    }
}
