package common;

import android.content.Context;
import android.content.SharedPreferences;

/** Named link values, kept in SharedPreferences so that any later start reads them. */
public final class LinkConfig {
    public static void set(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("links", Context.MODE_PRIVATE);
    }
}
