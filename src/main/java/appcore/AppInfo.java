/*
 * Reads the running app's versionName from the package manager, returning null if the system
 * cannot find the app's own package.
 */
package appcore;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppInfo {
    /** The package's versionName, from the manifest. */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
