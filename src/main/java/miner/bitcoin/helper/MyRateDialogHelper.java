/*
 * Shows a rating prompt: the positive button opens the app's store page through a market view
 * intent, and the negative button only dismisses.
 */
package miner.bitcoin.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import miner.bitcoin.R;

public class MyRateDialogHelper {

    public static void show(final Activity activity) {
        // The package name comes from the running app, so the store link follows its id.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rate_text)
                .setPositiveButton(R.string.rate, (dialog, which) -> activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName()))))
                .setNegativeButton(R.string.later, null)
                .show();
    }
}
