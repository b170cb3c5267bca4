// Stand-in for the ad library's consent dialog: no ad network here, so it does nothing.
package solution.great.lib.helper;

import android.app.Activity;

public class GDPRHelper {
    public static void initConsentAndPrivacyDialog(Activity activity) {
    }
}
