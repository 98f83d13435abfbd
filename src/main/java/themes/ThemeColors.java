package themes;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeColors {
    /** The colour that the context's theme gives the attribute, or the default when it gives none. */
    public static int get(Context context, int attrId, int defaultColour) {
        TypedArray values = context.obtainStyledAttributes(new int[] {attrId});
        try {
            return values.getColor(0, defaultColour);
        } finally {
            values.recycle();
        }
    }
}
