// Stand-in for the ad library's Startapp native loader: hands one plain test ad to onLoaded,
// posted to the main looper as a real load would arrive.
package solution.great.lib.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

public class GreatNativeHelper {

    public static void addStartApp(Context context, final StartappNativeLoadedCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onLoaded(new NativeAdDetails() {
            @Override
            public String getTitle() {
                return "Startapp test ad";
            }

            @Override
            public String getDescription() {
                return "Native ad stand-in";
            }
        }));
    }

    public interface StartappNativeLoadedCallback {
        void onLoaded(NativeAdDetails details);

        void onFailure();
    }
}
