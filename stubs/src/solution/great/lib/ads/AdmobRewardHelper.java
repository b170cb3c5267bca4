// Stand-in for the ad library's rewarded video: opens RewardVideoActivity for result 8274.
package solution.great.lib.ads;

import android.app.Activity;
import android.content.Intent;

public class AdmobRewardHelper {
    public static void show(Activity activity) {
        activity.startActivityForResult(new Intent(activity, RewardVideoActivity.class), 8274);
    }
}
