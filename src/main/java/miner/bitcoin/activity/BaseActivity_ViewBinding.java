/*
 * Connects the bottom navigation views of a BaseActivity layout to the activity's fields and click
 * handlers, and later detaches them. The constructor looks up each required view by id in the
 * source view and stores it on the target. For the four tab rows it also installs a debouncing
 * click listener that calls the matching target method, and keeps the same View in a private field
 * so unbind can remove that listener. unbind must run once after the constructor: it nulls the
 * target's fields, clears the listeners and then drops target, so a second call throws
 * IllegalStateException.
 */
package miner.bitcoin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call. It is
   * protected so a subclass binding can read it before calling super.unbind().
   */
  protected T target;

  /**
   * Kept only so unbind can clear the click listener on the offers row; the other three View
   * fields do the same for their rows.
   */
  private View offersView;

  private View referalView;

  private View homeView;

  private View withdrawView;

  @UiThread
  public BaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is absent or has the wrong
    // type, so a layout lacking llOffers fails here rather than later through a null field.
    view = Utils.findRequiredView(source, R.id.llOffers, "field 'llOffers' and method 'offersClicked'");
    target.llOffers = Utils.castView(view, R.id.llOffers, "field 'llOffers'", LinearLayout.class);
    offersView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap normally calls
    // offersClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.offersClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llReferal, "field 'llReferal' and method 'referralActivityClicked'");
    target.llReferal = Utils.castView(view, R.id.llReferal, "field 'llReferal'", LinearLayout.class);
    referalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.referralActivityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llHome, "field 'llHome' and method 'onHomeClicked'");
    target.llHome = Utils.castView(view, R.id.llHome, "field 'llHome'", LinearLayout.class);
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.llWithdraw, "field 'llWithdraw' and method 'payoutActivityClicked'");
    target.llWithdraw = Utils.castView(view, R.id.llWithdraw, "field 'llWithdraw'", LinearLayout.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.payoutActivityClicked();
      }
    });
    // The icons and llNotif are bound as fields only, with no click handler, so they need no
    // private View field and no listener cleanup.
    target.ivOffers = Utils.findRequiredViewAsType(source, R.id.ivOffers, "field 'ivOffers'", ImageView.class);
    target.ivReferral = Utils.findRequiredViewAsType(source, R.id.ivReferral, "field 'ivReferral'", ImageView.class);
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.ivHome, "field 'ivHome'", ImageView.class);
    target.ivWithdraw = Utils.findRequiredViewAsType(source, R.id.ivWithdraw, "field 'ivWithdraw'", ImageView.class);
    target.llNotif = Utils.findRequiredViewAsType(source, R.id.llNotif, "field 'llNotif'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llOffers = null;
    target.llReferal = null;
    target.llHome = null;
    target.llWithdraw = null;
    target.ivOffers = null;
    target.ivReferral = null;
    target.ivHome = null;
    target.ivWithdraw = null;
    target.llNotif = null;

    // The anonymous listeners reference target, so they are removed to stop these views from
    // keeping the activity reachable.
    offersView.setOnClickListener(null);
    offersView = null;
    referalView.setOnClickListener(null);
    referalView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;

    this.target = null;
  }
}
