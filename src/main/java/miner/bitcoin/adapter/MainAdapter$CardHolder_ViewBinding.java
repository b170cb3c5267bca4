/*
 * Looks up tvTitle, tvDescr and tvUpgrade in the card view and stores them on the holder; a
 * missing id throws IllegalStateException, and unbind sets all three back to null.
 */
package miner.bitcoin.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import miner.bitcoin.R;

/** Binds a CardHolder, and so a RewardViewHolder, to item_card. */
public class MainAdapter$CardHolder_ViewBinding implements Unbinder {
  private MainAdapter.CardHolder target;

  /**
   * Takes the holder and the view to search, which CardHolder passes as its itemView.
   */
  @UiThread
  public MainAdapter$CardHolder_ViewBinding(MainAdapter.CardHolder target, View source) {
    this.target = target;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    target.tvUpgrade = Utils.findRequiredViewAsType(source, R.id.tvUpgrade, "field 'tvUpgrade'", TextView.class);
  }

  @Override
  public void unbind() {
    target.tvTitle = null;
    target.tvDescr = null;
    target.tvUpgrade = null;
  }
}
