/*
 * Extends the base navigation binding with MainActivity's own views: status text, balance, item
 * list, offline banner, ad container and the start/stop icon. It also routes clicks on start/stop,
 * share and settings to their handlers. super runs first, so the base rows are bound before these.
 * unbind reads target before super.unbind(), since the base class nulls this.target, and then
 * clears the subclass fields and listeners.
 */
package miner.bitcoin.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import miner.bitcoin.R;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  private View startStopView;

  private View shareView;

  private View settingsView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    super(target, source);

    View view;
    target.tvMiningLeftTime = Utils.findRequiredViewAsType(source, R.id.tvMiningLeftTime, "field 'tvMiningLeftTime'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.llNoInet = Utils.findRequiredViewAsType(source, R.id.llNoInet, "field 'llNoInet'", ViewGroup.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", FrameLayout.class);
    // ivStartStop is both a field and a click source, so it uses findRequiredView plus castView
    // rather than findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.ivStartStop, "field 'ivStartStop' and method 'onIvStartStopClicked'");
    target.ivStartStop = Utils.castView(view, R.id.ivStartStop, "field 'ivStartStop'", ImageView.class);
    startStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStartStopClicked();
      }
    });
    // abShare and abSettings have no fields on the activity; only their Views are kept, for
    // unbind.
    view = Utils.findRequiredView(source, R.id.abShare, "method 'onShareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.abSettings, "method 'onSettingsClicked'");
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind(), which sets this.target to null and also performs the
    // already-cleared check.
    T target = this.target;
    super.unbind();

    target.tvMiningLeftTime = null;
    target.tvBalance = null;
    target.rvItems = null;
    target.llNoInet = null;
    target.adView = null;
    target.ivStartStop = null;

    // Removing these listeners drops their reference to target, matching the cleanup done by the
    // base class for its rows.
    startStopView.setOnClickListener(null);
    startStopView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
  }
}
