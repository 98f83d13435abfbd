package components;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Web view clients picked by id. 0: keeps links in the WebView (the default) and logs each page loaded. */
public final class SubscriptionWebViewClient extends WebViewClient {
    private final Activity activity;
    private final int id;

    public SubscriptionWebViewClient(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (id == 0) {
            WebLogger.debug(activity.getLocalClassName(), "page loaded: " + url);
        }
    }
}
