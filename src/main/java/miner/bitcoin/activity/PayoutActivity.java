/*
 * Withdraw tab laid out like the other tabs, with the balance text rebuilt on every resume.
 */
package miner.bitcoin.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.helper.Utility;

/** Withdraw tab: shows the balance. */
public class PayoutActivity extends BaseActivity {

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_payout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume, not onCreate, because a tab brought back to the front is resumed
        // without being recreated; a balance of 0 reads "Balance: 0.00 MicroBtcCash".
        TextView tvBalance = findViewById(R.id.tvBalance);
        tvBalance.setText(getString(R.string.payout_text, Utility.formatBalance(App.getCurrentUser().balance)));
    }
}
