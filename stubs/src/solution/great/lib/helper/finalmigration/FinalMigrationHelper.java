// Stand-in for the ad library's final-migration prompt: it shows nothing.
package solution.great.lib.helper.finalmigration;

import android.app.Activity;

public class FinalMigrationHelper {
    public static FinalMigrationHelper builder(Activity activity) {
        return new FinalMigrationHelper();
    }

    public void show() {
    }
}
