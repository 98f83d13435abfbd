package handlers;

import android.content.Context;
import android.os.Bundle;

import com.melvovio.analytics.AnalyticsManager;

/** Handlers picked by id. 18: the analytics provider, passing each tracked event to AnalyticsManager. */
public final class AnalyticsHandler {
    private final int id;

    public AnalyticsHandler(int id) {
        this.id = id;
    }

    public void track(Context context, String event, Bundle bundle) {
        if (id == 18) {
            AnalyticsManager.getInstance().logEvent(event, bundle);
        }
    }
}
