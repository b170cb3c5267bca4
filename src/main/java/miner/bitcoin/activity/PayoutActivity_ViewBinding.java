package miner.bitcoin.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import miner.bitcoin.R;

public class PayoutActivity_ViewBinding<T extends PayoutActivity> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public PayoutActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tvBalance, "field 'tvBalance'", TextView.class);
  }

  @Override
  public void unbind() {
    PayoutActivity target = (PayoutActivity) this.target;
    super.unbind();

    target.tvBalance = null;
  }
}
