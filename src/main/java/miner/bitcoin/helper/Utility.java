/*
 * Static helpers: wall-clock seconds for timers, two-decimal balance text, icon tinting, a
 * connectivity check and sharing the store link.
 */
package miner.bitcoin.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import java.util.Locale;

public class Utility {

    /** Now, in seconds. */
    public static long getTime() {
        // Integer division truncates, e.g. 1500 ms gives 1.
        return System.currentTimeMillis() / 1000;
    }

    public static String formatBalance(float balance) {
        // Locale.US keeps a dot as separator; 0.03F gives "0.03", 10F gives "10.00".
        return String.format(Locale.US, "%.2f", balance);
    }

    public static void setDrawableColor(ImageView view, int color) {
        // SRC_IN keeps the icon's alpha shape and replaces its colors.
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null, treated as offline.
        return info != null && info.isConnected();
    }

    /** Sends the app's store link, through a chooser if asked. */
    public static void share(Activity activity, boolean chooser) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(chooser ? Intent.createChooser(intent, null) : intent);
    }
}
