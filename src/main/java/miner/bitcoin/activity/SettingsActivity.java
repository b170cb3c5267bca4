/*
 * Settings screen: the back arrow finishes it and the FAQ row opens FaqActivity on top, with both
 * clicks wired by SettingsActivity_ViewBinding.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import miner.bitcoin.R;

/** Settings: one row, FAQ. */
public class SettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.abBack)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.tvFaq)
    public void onFaqClicked() {
        startActivity(new Intent(this, FaqActivity.class));
    }
}
