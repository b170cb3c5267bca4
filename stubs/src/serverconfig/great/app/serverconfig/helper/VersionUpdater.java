// Stand-in for the config server's new-version prompt: there is no server here, so it does nothing.
package serverconfig.great.app.serverconfig.helper;

import android.app.Activity;

public class VersionUpdater {
    public static void check(Activity activity, String newVersion, String appName) {
    }
}
