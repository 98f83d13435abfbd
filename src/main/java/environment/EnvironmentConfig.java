/*
 * Resolves the base URL string of the currently selected environment, which is production by
 * default.
 */
package environment;

import android.content.Context;

public final class EnvironmentConfig {
    public static Environment current = Environment.PRODUCTION;

    public static String getBaseUrl(Context context) {
        return context.getString(current.baseUrl);
    }
}
