/*
 * Attaches FaqActivity's abBack image and llContent container to its fields, and routes clicks on
 * abBack and btnInstall to onBackClicked and onBtnInstallClick. btnInstall has no field on the
 * activity, so only its View is kept, in installView, for removing the listener later. unbind
 * nulls the fields and listeners and can run only once.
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

public class FaqActivity_ViewBinding<T extends FaqActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener on abBack; installView plays the same role for
   * btnInstall.
   */
  private View backView;

  private View installView;

  @UiThread
  public FaqActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'onBackClicked'");
    target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    // The description names only a method, so a missing btnInstall is reported as a missing view
    // for that handler.
    view = Utils.findRequiredView(source, R.id.btnInstall, "method 'onBtnInstallClick'");
    installView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnInstallClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.abBack = null;
    target.llContent = null;

    // Clearing the listeners drops their reference to target, so the views no longer keep the
    // activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    installView.setOnClickListener(null);
    installView = null;

    this.target = null;
  }
}
