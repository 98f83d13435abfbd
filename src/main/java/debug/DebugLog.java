/*
 * Thin static wrappers; unlike AppLogger output, these lines never reach the log viewer.
 */
package debug;

import android.util.Log;

/** Debug output, to android.util.Log only. */
public final class DebugLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }
}
