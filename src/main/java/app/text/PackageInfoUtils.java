package app.text;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's own package information.
 */
public class PackageInfoUtils {

    /**
     * The versionCode of the installed app, or 0 when the package manager does not know it.
     */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // A real versionCode of 0 can't be told from a package that isn't found.
            return 0;
        }
    }
}
