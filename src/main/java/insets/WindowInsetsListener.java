/*
 * An inset callback that, for id 1, replaces only the top padding with the system bars' top inset
 * and keeps the left, right and bottom padding. For example, a top inset of 42 sets the top
 * padding to 42. It returns the insets it was given, so views further down still receive them.
 */
package insets;

import android.app.Activity;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Inset handlers picked by id. 1: pads the view by the system bars' top inset. */
public final class WindowInsetsListener implements OnApplyWindowInsetsListener {
    private final int id;

    public WindowInsetsListener(Activity activity, int id) {
        this.id = id;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (id == 1) {
            int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
            view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
        }
        return insets;
    }
}
