/*
 * Fills a FaqHolder's title and description TextView fields from one inflated FAQ item view and
 * clears them again in unbind; neither view gets a click handler.
 */
package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class FaqActivity$FaqHolder_ViewBinding<T extends FaqActivity.FaqHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FaqActivity$FaqHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;

    this.target = null;
  }
}
