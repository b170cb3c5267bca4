/*
 * Binder for SettingsActivity: it binds no fields, only click listeners that call the target's
 * back and FAQ handlers, so it keeps the two views rather than the target.
 */
package miner.bitcoin.activity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  private View backView;

  private View faqView;

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    backView = Utils.findRequiredView(source, R.id.abBack, "method 'onBackClicked'");
    // The debouncing listener drops a second click that arrives before the main thread's next
    // frame, so a quick double tap calls the handler once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    faqView = Utils.findRequiredView(source, R.id.tvFaq, "method 'onFaqClicked'");
    faqView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqClicked();
      }
    });
  }

  @Override
  public void unbind() {
    backView.setOnClickListener(null);
    faqView.setOnClickListener(null);
  }
}
