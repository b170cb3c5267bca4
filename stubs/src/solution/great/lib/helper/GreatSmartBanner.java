// Stand-in for the ad library's banner: a plain "Ad" label in the given frame.
package solution.great.lib.helper;

import android.widget.FrameLayout;
import android.widget.TextView;

public class GreatSmartBanner {

    public static GreatSmartBanner createBanner(FrameLayout frame) {
        TextView label = new TextView(frame.getContext());
        label.setText("Ad");
        label.setPadding(24, 24, 24, 24);
        label.setBackgroundColor(0xFFFFE082);
        frame.addView(label);
        return new GreatSmartBanner();
    }

    public void onResume() {
    }
}
