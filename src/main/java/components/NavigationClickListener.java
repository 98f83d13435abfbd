/*
 * A click handler holding an activity and an id. Clicks do nothing for any id other than 1, and id
 * 1 finishes the held activity.
 */
package components;

import android.app.Activity;
import android.view.View;

/** Navigation clicks picked by id. 1: closes the screen. */
public final class NavigationClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int id;

    public NavigationClickListener(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        if (id == 1) {
            activity.finish();
        }
    }
}
