/*
 * Shows subscription terms in a web view under a toolbar. onCreate applies a theme overlay before
 * inflating the layout and sets up the toolbar's insets handling, tinted navigation icon, click
 * listener and title. It then loads the terms URL from resources with JavaScript enabled and the
 * system HTTP user agent. Back presses step back through the web view's history first and leave
 * the screen only when there is no page to go back to.
 */
package com.melvovio.subscription.library;

import insets.WindowInsetsListener;

import components.NavigationClickListener;
import components.SubscriptionWebViewClient;
import components.WebLogger;

import themes.ThemeColors;

import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.melvovio.isubway.R;

public class SubscriptionTermsActivity extends AppCompatActivity {
    public static final int initialValue = 0;

    public Toolbar toolbar;
    public WebView webView;

    @Override
    public final void onBackPressed() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so that the inflated views pick up the overlay's
        // attributes.
        getTheme().applyStyle(R.style.TermsOverlay, true);
        setContentView(R.layout.activity_subscription_terms);
        this.toolbar = findViewById(R.id.terms_toolbar);
        ViewCompat.setOnApplyWindowInsetsListener(this.toolbar, new WindowInsetsListener(this, 1));
        this.toolbar.setNavigationIcon(R.drawable.ic_terms_navigation);
        // The tint is read from the termsIconTint theme attribute, with black passed as the
        // default value.
        this.toolbar.getNavigationIcon().setTint(ThemeColors.get(this, R.attr.termsIconTint, Color.BLACK));
        this.toolbar.setNavigationContentDescription(R.string.terms_navigation_description);
        this.toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 1));
        String webViewUrl = getString(R.string.terms_url);
        WebLogger.debug("SubscriptionTermsActivity", "webview url = " + webViewUrl);
        String webViewTitle = getString(R.string.terms_title);
        this.toolbar.setTitle(webViewTitle);
        WebLogger.debug("SubscriptionTermsActivity", "webview title = " + webViewTitle);
        this.webView = findViewById(R.id.terms_webview);
        // Replaces the WebView's own user agent with the platform's http.agent system property.
        this.webView.getSettings().setUserAgentString(System.getProperty("http.agent"));
        this.webView.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so that it handles the first page load as well.
        this.webView.setWebViewClient(new SubscriptionWebViewClient(this, 0));
        this.webView.loadUrl(webViewUrl);
    }
}
