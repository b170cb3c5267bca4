/*
 * Offers tab: its layout is set through inflateLayout during BaseActivity.onCreate, so the
 * ButterKnife.bind afterwards finds the tab bar views.
 */
package miner.bitcoin.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

import miner.bitcoin.R;

public class OffersActivity extends BaseActivity {

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_offers);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
