/*
 * Robolectric tests of the subscription terms screen: a themed toolbar above a WebView that loads
 * the terms page. They check the toolbar's title, close description, icon tint, loaded page and
 * inset padding. They also check back handling through web history, the navigation click, and the
 * ThemeColors fallback.
 */
package com.melvovio.subscription.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.FirebaseApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;

import themes.ThemeColors;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionTermsActivityTest {
    /**
     * setupActivity takes the activity through create, start and resume before each test.
     */
    private final SubscriptionTermsActivity activity = Robolectric.setupActivity(SubscriptionTermsActivity.class);

    @After
    public void tearDown() {
        FirebaseApp.clearInstancesForTest();
    }

    @Test
    public void showsTheTermsUnderATintedPaddedToolbar() {
        assertEquals("Subscription terms", activity.toolbar.getTitle());
        assertEquals("Close", activity.toolbar.getNavigationContentDescription());
        // Reads the icon's tint by calling getTint through reflection.
        ColorStateList tint = ReflectionHelpers.callInstanceMethod(activity.toolbar.getNavigationIcon(), "getTint");
        // The same colour that ThemeColors returns for the activity in the last test.
        assertEquals(0xFF00796B, tint.getDefaultColor());
        assertEquals("https://www.melvovio.com/subscription-terms", shadowOf(activity.webView).getLastLoadedUrl());

        // Dispatching a 42-pixel top system-bar inset to the toolbar must set its top padding to
        // 42.
        ViewCompat.dispatchApplyWindowInsets(activity.toolbar, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(0, 42, 0, 0)).build());
        assertEquals(42, activity.toolbar.getPaddingTop());
    }

    @Test
    public void backStepsThroughWebHistoryThenCloses() {
        // While the WebView can go back, a back press steps back in its history and leaves the
        // activity open.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        // Once no history is left, a back press closes the activity.
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void navigationClickCloses() {
        ArrayList<View> navigation = new ArrayList<>();
        // The navigation button is found through its Close content description.
        activity.toolbar.findViewsWithText(navigation, "Close", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        navigation.get(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void themeColourFallsBackWhereTheThemeLacksTheAttribute() {
        // The activity's theme defines the attribute, so its colour is returned. The application
        // context's theme lacks it, so the fallback 7 comes back.
        assertEquals(0xFF00796B, ThemeColors.get(activity, 2130968955, 7));
        assertEquals(7, ThemeColors.get(RuntimeEnvironment.getApplication(), 2130968955, 7));
    }
}
