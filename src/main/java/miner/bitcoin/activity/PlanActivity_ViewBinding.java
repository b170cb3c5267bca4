/*
 * Binder for PlanActivity: the constructor looks up tvPlan and the two buttons in source, stores
 * tvPlan on the target and routes clicks to onBackClicked and onTryClicked; unbind reverses this.
 */
package miner.bitcoin.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class PlanActivity_ViewBinding implements Unbinder {
  private PlanActivity target;

  /**
   * Kept so unbind can detach the listener.
   */
  private View backView;

  private View tryView;

  @UiThread
  public PlanActivity_ViewBinding(final PlanActivity target, View source) {
    this.target = target;
    // The findRequired lookups throw IllegalStateException naming the quoted description when the
    // id is missing from the layout.
    target.tvPlan = Utils.findRequiredViewAsType(source, R.id.tvPlan, "field 'tvPlan'", TextView.class);
    backView = Utils.findRequiredView(source, R.id.abBack, "method 'onBackClicked'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    tryView = Utils.findRequiredView(source, R.id.btnTry, "method 'onTryClicked'");
    tryView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    target.tvPlan = null;
    backView.setOnClickListener(null);
    tryView.setOnClickListener(null);
  }
}
