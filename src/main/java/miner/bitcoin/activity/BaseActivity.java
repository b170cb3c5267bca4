package miner.bitcoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import miner.bitcoin.R;

/**
 * A screen with the bottom tab bar. Subclasses set their layout in inflateLayout and bind
 * themselves after super.onCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @BindView(R.id.llOffers)
    protected LinearLayout llOffers;
    @BindView(R.id.llReferal)
    protected LinearLayout llReferal;
    @BindView(R.id.llHome)
    protected LinearLayout llHome;
    @BindView(R.id.llWithdraw)
    protected LinearLayout llWithdraw;
    @BindView(R.id.ivOffers)
    protected ImageView ivOffers;
    @BindView(R.id.ivReferral)
    protected ImageView ivReferral;
    @BindView(R.id.ivHome)
    protected ImageView ivHome;
    @BindView(R.id.ivWithdraw)
    protected ImageView ivWithdraw;
    @BindView(R.id.llNotif)
    protected LinearLayout llNotif;

    protected abstract void inflateLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
    }

    @OnClick(R.id.llHome)
    public void onHomeClicked() {
        openTab(MainActivity.class);
    }

    @OnClick(R.id.llOffers)
    public void offersClicked() {
        openTab(OffersActivity.class);
    }

    @OnClick(R.id.llReferal)
    public void ReferralActivityClicked() {
        openTab(ReferralActivity.class);
    }

    @OnClick(R.id.llWithdraw)
    public void PayoutActivityClicked() {
        openTab(PayoutActivity.class);
    }

    /** Brings the tab's screen to the front if it is already open, rather than stacking another. */
    private void openTab(Class<? extends BaseActivity> screen) {
        startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }
}
