/*
 * Base for the tab screens: onCreate calls the subclass's inflateLayout right after
 * super.onCreate, so a subclass that binds views after its own super.onCreate finds the layout
 * already set. The four tab handlers each open their screen through openTab, which reuses a
 * running instance.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import miner.bitcoin.R;

/** A screen with the tab bar, bound by BaseActivity_ViewBinding; subclasses bind after onCreate. */
public abstract class BaseActivity extends AppCompatActivity {

    protected LinearLayout llOffers;
    protected LinearLayout llReferal;
    protected LinearLayout llHome;
    protected LinearLayout llWithdraw;
    protected ImageView ivOffers;
    protected ImageView ivReferral;
    protected ImageView ivHome;
    protected ImageView ivWithdraw;
    protected LinearLayout llNotif;

    /**
     * Must call setContentView; it runs before any code in a subclass's onCreate.
     */
    protected abstract void inflateLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateLayout();
    }

    public void onHomeClicked() {
        openTab(MainActivity.class);
    }

    public void offersClicked() {
        openTab(OffersActivity.class);
    }

    public void referralActivityClicked() {
        openTab(ReferralActivity.class);
    }

    public void payoutActivityClicked() {
        openTab(PayoutActivity.class);
    }

    /** An open screen is brought to the front, not stacked. */
    private void openTab(Class<? extends BaseActivity> screen) {
        startActivity(new Intent(this, screen).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        // Must come right after startActivity so the tab animations replace the default animation
        // of this launch.
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }
}
