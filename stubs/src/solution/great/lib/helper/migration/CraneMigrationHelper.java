// Stand-in for the ad library's migration bonus: a dialog offering the bonus, once per install;
// accepting calls the reward callback.
package solution.great.lib.helper.migration;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public class CraneMigrationHelper {

    private final Activity activity;
    private String bonus;
    private MigrationRewardCallback callback;

    private CraneMigrationHelper(Activity activity) {
        this.activity = activity;
    }

    public static CraneMigrationHelper builder(Activity activity) {
        return new CraneMigrationHelper(activity);
    }

    public CraneMigrationHelper withBonuses(String amount, String currency) {
        bonus = amount + " " + currency;
        return this;
    }

    public CraneMigrationHelper withRewardCallback(MigrationRewardCallback callback) {
        this.callback = callback;
        return this;
    }

    public void show() {
        SharedPreferences prefs = activity.getSharedPreferences("crane_migration", Activity.MODE_PRIVATE);
        if (prefs.getBoolean("offered", false)) {
            return;
        }
        prefs.edit().putBoolean("offered", true).apply();
        new AlertDialog.Builder(activity)
                .setMessage("Take your bonus of " + bonus + "?")
                .setPositiveButton("Take", (dialog, which) -> callback.onReward())
                .setNegativeButton("No, thanks", null)
                .show();
    }

    public interface MigrationRewardCallback {
        void onReward();
    }
}
