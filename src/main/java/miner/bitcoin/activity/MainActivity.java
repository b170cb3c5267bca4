/*
 * Runs the main screen of the miner. It shows the balance and whether ForegroundService is
 * running, toggles mining on tap, and lists a plan card, a reward video card, up to two custom ads
 * and native ads in a RecyclerView. onCreate binds views and builds the list; onStart registers
 * for EventBus events and binds to the service, and the ServiceConnection stores the service,
 * which the start/stop handler then drives with start or stop intents. Mining events and results
 * from the plan and reward screens refresh the balance kept on App.getCurrentUser(), and a
 * NetworkStateReceiver toggles the offline banner.
 */
package miner.bitcoin.activity;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.adapter.MainAdapter;
import miner.bitcoin.event.MineStartedEvent;
import miner.bitcoin.event.MineStoppedEvent;
import miner.bitcoin.event.MinedEvent;
import miner.bitcoin.helper.Constants;
import miner.bitcoin.helper.MyRateDialogHelper;
import miner.bitcoin.helper.Utility;
import miner.bitcoin.receiver.NetworkStateReceiver;
import miner.bitcoin.service.ForegroundService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import serverconfig.great.app.serverconfig.AwsApp;
import serverconfig.great.app.serverconfig.helper.AwsApiHelper;
import serverconfig.great.app.serverconfig.helper.VersionUpdater;
import serverconfig.great.app.serverconfig.model.CustomAd;

import solution.great.lib.ads.AdmobRewardHelper;
import solution.great.lib.ads.InterstitialAdLogicControl;
import solution.great.lib.helper.GDPRHelper;
import solution.great.lib.helper.GreatNativeHelper;
import solution.great.lib.helper.GreatSmartBanner;
import solution.great.lib.helper.finalmigration.FinalMigrationHelper;
import solution.great.lib.helper.migration.CraneMigrationHelper;

public class MainActivity extends BaseActivity implements MainAdapter.MainAdapterCallback, NetworkStateReceiver.NetworkStateReceiverListener {

    @BindView(R.id.tvMiningLeftTime)
    protected TextView tvMiningLeftTime;
    @BindView(R.id.tvBalance)
    protected TextView tvBalance;
    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.llNoInet)
    protected ViewGroup llNoInet;
    @BindView(R.id.adView)
    public FrameLayout adView;
    @BindView(R.id.ivStartStop)
    public ImageView ivStartStop;

    protected GreatSmartBanner banner;
    /**
     * Loaded once in initialize and swapped onto ivStartStop by updateMiningState.
     */
    private Drawable playDrawable, pauseDrawable;
    private NetworkStateReceiver networkReceiver;
    /**
     * Null until the first onServiceConnected; it is not cleared on disconnect or in onStop.
     */
    private ForegroundService service;
    private boolean serviceBound = false;
    /**
     * Static, so the last chosen ad index is shared across instances for the life of the process;
     * getRandomCustomAd uses it to avoid repeating the previous pick.
     */
    private static Random random = new Random();
    private static int lastAdIndex = -1;
    private MainAdapter adapter;

    @Override
    protected void inflateLayout() {
        setContentView(R.layout.activity_main);
    }

    /**
     * The cast assumes the IBinder is ForegroundService's LocalBinder, as happens when binding to
     * a service in the same process; the icon and text are then refreshed to match the current
     * running state.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ForegroundService.LocalBinder binder = (ForegroundService.LocalBinder) service;
            MainActivity.this.service = binder.getService();
            MainActivity.this.serviceBound = true;
            MainActivity.this.updateMiningState(MainActivity.this.service.isRunning());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            MainActivity.this.serviceBound = false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initialize, since setupRecycler and the banner use rvItems and adView.
        ButterKnife.bind(this);
        initialize();
        
        VersionUpdater.check(this, "1.1", getString(R.string.app_name));

        GDPRHelper.initConsentAndPrivacyDialog(this);

        CraneMigrationHelper.builder(this)
                .withBonuses("5000", "microBtcCash")
                .withRewardCallback(new CraneMigrationHelper.MigrationRewardCallback() {
                    @Override
                    public void onReward() {
                        // Credits the same 5000 passed to withBonuses, scaled by
                        // Constants.satToMicrobtcashCoef.
                        App.getCurrentUser().increaseBalance(5000.0F * Constants.satToMicrobtcashCoef);
                        updateBalance();
                    }
                }).show();
        FinalMigrationHelper.builder(this).show();
    }

    /**
     * Subscribers run on the main thread because they touch views, and EventBus delivers to them
     * only between onStart and onStop, while this activity is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MinedEvent event) {
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MineStartedEvent event) {
        updateMiningState(true);
        updateBalance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MineStoppedEvent event) {
        updateMiningState(false);
        updateBalance();
    }

    @Override
    public void tvUpgradeClicked() {
        Intent intent = new Intent(this, PlanActivity.class);
        // 324 is the request code that onActivityResult checks to apply a new plan.
        startActivityForResult(intent, 324);
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop ties the subscriptions to visibility, so
        // events sent while stopped are not delivered here.
        EventBus.getDefault().register(this);
        Intent intent = new Intent(this, ForegroundService.class);
        // BIND_AUTO_CREATE creates the service if needed; onServiceConnected arrives later, so the
        // check below only helps when a service reference remains from an earlier binding.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
        if (service != null) {
            updateMiningState(service.isRunning());
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        // Balances the bindService call in onStart.
        unbindService(serviceConnection);
        serviceBound = false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // plan screen
            case 324:
                if (resultCode == RESULT_OK) {
                    updatePlan();
                }
                break;
            // rewarded video
            case 8274:
                // The watch time is recorded first so onRewardAdClicked can enforce the wait
                // before the next reward; then VIDEO_REWARD is credited, the text refreshed,
                // App.update() called and the reward card's timer restarted.
                if (resultCode == RESULT_OK) {
                    App.getCurrentUser().lastWatchingAdd = Utility.getTime();
                    App.getCurrentUser().increaseBalance(Constants.VIDEO_REWARD);
                    updateBalance();
                    App.update();
                    adapter.rewardViewHolder.initTimer();
                }
                break;

        }
    }

    /**
     * Also refreshes the balance text, so this one call brings both status and balance up to date.
     */
    private void updateMiningState(boolean running) {
        if (running) {
            tvMiningLeftTime.setText(R.string.miner_is_running);
            ivStartStop.setImageDrawable(pauseDrawable);
        } else {
            tvMiningLeftTime.setText(R.string.miner_is_stopped);
            ivStartStop.setImageDrawable(playDrawable);
        }
        updateBalance();
    }

    private void updateBalance() {
        // The balance comes from the shared current user, not from the service, so it shows
        // whatever the service or reward paths last wrote there.
        String balance = Utility.formatBalance(App.getCurrentUser().balance);
        tvBalance.setText(balance + " MicroBtcCash");
    }
    
    private void updatePlan() {
        adapter.updatePlan();
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initialize, and clears the reward card timer started by
        // initTimer.
        unregisterReceiver(networkReceiver);
        adapter.rewardViewHolder.clearTimer();

    }
    
    /**
     * The recycler and banner need the bound views; the receiver is registered before the first
     * offline check so later changes update the banner.
     */
    private void initialize() {
        setupRecycler();
        
        banner = GreatSmartBanner.createBanner(adView);

        AwsApiHelper.checkUpdate();
        if (!App.getCurrentUser().isDemoPremiumUsed) {
            MyRateDialogHelper.show(this);
        }

        playDrawable = getResources().getDrawable(R.drawable.baseline_play_arrow_white_36);
        pauseDrawable = getResources().getDrawable(R.drawable.baseline_pause_white_36);
        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(this);
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        setNoInternetVisible(!Utility.hasInternet(this));
    }

    private void setupRecycler() {
        adapter = new MainAdapter(this);
        adapter.setItems(buildItems());
        // The native ad from this helper is added only when its load succeeds, asynchronously, so
        // it may land after the AdMob native item added below; a failure adds nothing.
        GreatNativeHelper.addStartApp(this, new GreatNativeHelper.StartappNativeLoadedCallback() {
            @Override
            public void onLoaded(NativeAdDetails details) {
                adapter.addItem(MainAdapter.MainModel.createStartapp(details));
            }

            @Override
            public void onFailure() {}
        });
        adapter.addItem(MainAdapter.MainModel.createAdMobNative());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvItems.getContext(),
                LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        // Tells the RecyclerView its own size does not depend on the adapter contents, so later
        // addItem calls need not re-measure the list's bounds.
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(adapter);
    }

    // Picks a random ad, skipping this app itself and the ad picked last time
    public static CustomAd getRandomCustomAd() {
        // The "crypto" list is used when it has 4 or more entries; with at most one entry the full
        // list is used, and with 2 or 3 entries the full list is used on a coin flip.
        List<CustomAd> list = AwsApp.getCustomAds("crypto");
        if (list.size() <= 1) {
            list = AwsApp.getCustomAds();
        } else if (list.size() <= 3) {
            if (new Random().nextInt(2) == 0) {
                list = AwsApp.getCustomAds();
            }
        }
        CustomAd ca = null;
        int size = list.size();
        if (size > 0) {
            // Each clash steps back one index, wrapping from 0 to size - 1. For example, with size
            // 5, if pos 0 is this app it moves to 4; if 4 equals lastAdIndex it moves to 3, and if
            // 3 is this app it moves to 2.
            int pos = random.nextInt(size);
            if (list.get(pos).packageName.equalsIgnoreCase(App.getContext().getPackageName())) {
                if (pos > 0) {
                    pos--;
                } else {
                    pos = size - 1;
                }
            }
            if (pos == lastAdIndex) {
                if (pos > 0) {
                    pos--;
                } else {
                    pos = size - 1;
                }
                if (list.get(pos).packageName.equalsIgnoreCase(App.getContext().getPackageName())) {
                    pos = pos > 0 ? pos - 1 : size - 1;
                }
            }
            lastAdIndex = pos;
            ca = list.get(pos);
        }
        // Null only when the chosen list is empty.
        return ca;
    }

    private List<MainAdapter.MainModel> buildItems() {
        List<MainAdapter.MainModel> models = new ArrayList<>();
        models.add(MainAdapter.MainModel.createPlan());
        models.add(MainAdapter.MainModel.createRewardAd());
        // Called twice, so the second pick steps away from the first index when the same list is
        // used; with a one-entry list both cards show the same ad.
        CustomAd customAd = getRandomCustomAd();
        if (customAd != null) {
            models.add(MainAdapter.MainModel.createCustomAd(customAd));
        }
        customAd = getRandomCustomAd();

        if (customAd != null) {
            models.add(MainAdapter.MainModel.createCustomAd(customAd));
        }
        return models;
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // The balance is pushed when leaving the screen and pulled in onResume, around the local
        // edits made while the screen is shown.
        App.pushUserBalance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is resumed along with the activity.
        banner.onResume();
        App.pullUserBalance();
    }

    @OnClick(R.id.abShare)
    public void onShareClicked() {
        Utility.share(this, true);
    }

    @OnClick(R.id.abSettings)
    public void onSettingsClicked() {
        Intent intent = new Intent(this, SettingsActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in_at_once, R.anim.fade_out_at_once);
        InterstitialAdLogicControl.showOnlyAdmob();
    }

    @Override
    public void onCustomAdClicked(String packageName) {
        try {
            // Tries the market: URI first and falls back to the web store page when no app can
            // handle it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @Override
    public void onRewardAdClicked() {
        // Opens the reward ad only once TIME_AD_REWARDS_SEC have passed since lastWatchingAdd. If
        // the wait were 300 with a last watch at 1000, a tap at 1300 does nothing and a tap at
        // 1301 shows it.
        if ((App.getCurrentUser().lastWatchingAdd + Constants.TIME_AD_REWARDS_SEC) < Utility.getTime()) {
            AdmobRewardHelper.show(this);
        }
    }

    @OnClick(R.id.ivStartStop)
    public void onIvStartStopClicked() {
        // service is null until the first connection, so a tap before then shows a toast instead.
        if (service != null) {
            if (service.isRunning()) {
                // The icon is not changed here; it changes through updateMiningState when a start
                // or stop event arrives or the service reconnects.
                Intent intent = ForegroundService.createIntent("lsd_stop_mining");
                App.getContext().startService(intent);
            } else {
                Log.d("JJJJJJJJ", "save time : " + Utility.getTime());
                // The restart time is saved on the current user and passed back through
                // setCurrentUser before the start intent is sent.
                App.getCurrentUser().timeLastRestart = Utility.getTime();
                App.setCurrentUser(App.getCurrentUser());
                InterstitialAdLogicControl.showOnlyUnityAds();
                Intent intent = ForegroundService.createIntent("lsd_start_mining");
                App.getContext().startService(intent);
            }
        } else {
            Toast.makeText(this, "Please, try again later, internal error", Toast.LENGTH_LONG).show();
        }
    }

    private void setNoInternetVisible(boolean visible) {
        if (visible) {
            llNoInet.setVisibility(View.VISIBLE);
        } else {
            llNoInet.setVisibility(View.GONE);
        }
    }

    /**
     * Called by NetworkStateReceiver on connectivity changes to hide or show the offline banner.
     */
    @Override
    public void networkAvailable() {
        setNoInternetVisible(false);
    }

    @Override
    public void networkUnavailable() {
        setNoInternetVisible(true);
    }
}
