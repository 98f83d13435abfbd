/*
 * Forwards each tracked event to the static provider handler, which must be set before track.
 */
package common;

import android.content.Context;
import android.os.Bundle;

import handlers.AnalyticsHandler;

public final class Analytics {
    public static AnalyticsHandler provider;

    public static void track(Context context, String event, Bundle bundle) {
        provider.track(context, event, bundle);
    }
}
