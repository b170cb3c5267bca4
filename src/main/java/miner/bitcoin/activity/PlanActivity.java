/*
 * Plan screen: reads the current user once in onCreate to show plan name and speed, and on the try
 * button either toasts that the demo was used or starts it, saves the user and finishes.
 */
package miner.bitcoin.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.helper.Constants;
import miner.bitcoin.helper.Utility;
import miner.bitcoin.model.User;

/** Shows the current plan and gives the demo premium once, returning RESULT_OK when it does. */
public class PlanActivity extends AppCompatActivity {

    @BindView(R.id.tvPlan)
    public TextView tvPlan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan);
        ButterKnife.bind(this);
        User user = App.getCurrentUser();
        // Speed comes from User.getSpeed, e.g. 0.05 on premium, shown with two decimals.
        tvPlan.setText(getString(user.isPremium() ? R.string.plan_premium : R.string.plan_free) + "\n"
                + getString(R.string.plan_speed, Utility.formatBalance(user.getSpeed())));
    }

    @OnClick(R.id.abBack)
    public void onBackClicked() {
        finish();
    }

    @OnClick(R.id.btnTry)
    public void onTryClicked() {
        User user = App.getCurrentUser();
        if (user.isDemoPremiumUsed) {
            Toast.makeText(this, R.string.demo_used, Toast.LENGTH_LONG).show();
            return;
        }
        user.isDemoPremiumUsed = true;
        // Premium lasts DEMO_PREMIUM_SEC, 259200 s or three days, counted from now in seconds.
        user.premiumUntil = Utility.getTime() + Constants.DEMO_PREMIUM_SEC;
        // Saved before finishing so the flag and end time survive a restart.
        App.update();
        setResult(RESULT_OK);
        finish();
    }
}
