/*
 * Test-side harness: hostService creates the service and registers its binder so bindService from
 * the app connects to it, and launch brings MainActivity up, runs pending main-thread work, prints
 * the visible view tree and writes the decor view as a PNG.
 */
package miner.bitcoin;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import miner.bitcoin.activity.MainActivity;
import miner.bitcoin.service.ForegroundService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Starts the app in its host, Robolectric: prints the home screen's views and saves a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h900dp")
public class Launcher {

  /** The host's part: the real service answers bindService. */
  public static ForegroundService hostService() {
    // setupService creates a new service instance and runs its onCreate.
    ForegroundService service = Robolectric.setupService(ForegroundService.class);
    shadowOf((App) App.getContext()).setComponentNameAndServiceForBindService(
        new ComponentName(App.getContext(), ForegroundService.class), service.onBind(null));
    return service;
  }

  @Test public void launch() throws Exception {
    hostService();
    View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
    // Runs tasks posted to the paused main looper so the screen reflects them before it is dumped.
    shadowOf(Looper.getMainLooper()).idle();
    dump(root, "");
    Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(b));
    // The output path can be changed with the screenshot system property.
    String out = System.getProperty("screenshot", "target/screen.png");
    try (FileOutputStream f = new FileOutputStream(out)) { b.compress(Bitmap.CompressFormat.PNG, 100, f); }
    System.out.println("screenshot -> " + out);
  }

  /**
   * Depth-first: an INVISIBLE or GONE view is skipped with its whole subtree, and each level adds
   * two spaces, e.g. a TextView inside the root prints as '  TextView "text"'.
   */
  static void dump(View v, String indent) {
    if (v.getVisibility() != View.VISIBLE) return;
    System.out.println(indent + v.getClass().getSimpleName() + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
    if (v instanceof ViewGroup)
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
  }
}
