/*
 * End-to-end tests under Robolectric: each test launches MainActivity with the real service bound
 * through Launcher.hostService, drives clicks and the paused main looper clock, and reads texts,
 * toasts, dialogs and started intents. Service start intents are recorded rather than run, so
 * tests hand them over with deliverStarts, and screen changes are followed by opening the recorded
 * activity intent.
 */
package miner.bitcoin.activity;

import static android.app.Activity.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.*;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import miner.bitcoin.*;
import miner.bitcoin.adapter.MainAdapter;
import miner.bitcoin.service.ForegroundService;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class AppTest {
  App app = (App) App.getContext();
  ForegroundService service;
  MainActivity main;

  /**
   * System properties are JVM-wide, so customAds is cleared after each test to keep ad lists from
   * leaking into the next.
   */
  @After public void clearAds() { System.clearProperty("customAds"); }

  void start() {
    service = Launcher.hostService();
    main = Robolectric.buildActivity(MainActivity.class).setup().get();
    idle(0);
  }

  /**
   * idleFor advances the looper clock and runs everything due in that time, so idle(3) runs three
   * one-second mining or countdown ticks.
   */
  static void idle(int seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds)); }

  static void click(View view) { view.performClick(); idle(0); }

  /** The host's part: hands the started intents to the service. */
  void deliverStarts() {
    // Pops each recorded startService intent and delivers it with a fixed startId.
    for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) service.onStartCommand(intent, 0, 1);
    idle(0);
  }

  static String text(TextView view) { return view.getText().toString(); }

  MainAdapter.CardHolder card(int position) {
    // Null when the position is not laid out on screen.
    return (MainAdapter.CardHolder) main.rvItems.findViewHolderForAdapterPosition(position);
  }

  static <T extends Activity> T open(Activity from, Class<T> screen) {
    // Consumes the next started activity, checks its class and creates that screen from the same
    // intent, so extras carry over.
    Intent next = shadowOf(from).getNextStartedActivity();
    assertEquals(screen.getName(), next.getComponent().getClassName());
    return Robolectric.buildActivity(screen, next).setup().get();
  }

  NetworkInfo setNetwork(NetworkInfo network) {
    ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
    NetworkInfo old = manager.getActiveNetworkInfo();
    // Null means no active network, which hasInternet reports as offline; the broadcast makes
    // registered receivers check again.
    shadowOf(manager).setActiveNetworkInfo(network);
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    idle(0);
    return old;
  }

  static void ads(String json) throws Exception {
    File file = File.createTempFile("ads", ".json");
    // Single quotes become double quotes so the JSON can be written inline without escapes.
    Files.write(file.toPath(), json.replace("'", "\"").getBytes());
    System.setProperty("customAds", file.getPath());
  }

  @Test public void minerCreditsEachSecondUntilStoppedAndTheBalanceSurvivesARestart() {
    // Only created, before hostService registers the service, so the start click gets the error
    // toast.
    Robolectric.buildActivity(MainActivity.class).create().get().onIvStartStopClicked();
    assertEquals("Please, try again later, internal error", ShadowToast.getTextOfLatestToast());
    start();
    click(main.ivStartStop);
    deliverStarts();
    // Three ticks at the free 0.01 per second give 0.03.
    idle(3);
    assertEquals("Miner is running: tap to stop", text(main.tvMiningLeftTime));
    assertEquals("0.03 MicroBtcCash", text(main.tvBalance));
    click(main.ivStartStop);
    deliverStarts();
    // After stop, further time adds nothing.
    idle(3);
    assertEquals("Miner is stopped: tap to start", text(main.tvMiningLeftTime));
    assertEquals("0.03 MicroBtcCash", text(main.tvBalance));
    // Running onCreate again drops the cached user, so the 0.03 must come back from preferences.
    app.onCreate();
    start();
    assertEquals("0.03 MicroBtcCash", text(main.tvBalance));
  }

  @Test public void demoPremiumUpgradesThePlanOnceOnly() {
    start();
    click(card(0).tvUpgrade);
    IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(324, next.requestCode);
    PlanActivity plan = Robolectric.buildActivity(PlanActivity.class, next.intent).setup().get();
    click(plan.findViewById(R.id.btnTry));
    assertEquals(RESULT_OK, shadowOf(plan).getResultCode());
    // The result is fed back by hand, as the host would deliver it.
    shadowOf(main).receiveResult(next.intent, RESULT_OK, null);
    idle(0);
    assertEquals("Plan: Premium", text(card(0).tvTitle));
    assertEquals("0.05 MicroBtcCash/s", text(card(0).tvDescr));
    // A second plan screen finds the demo used, toasts and never calls setResult, so the code
    // stays RESULT_CANCELED.
    plan = Robolectric.buildActivity(PlanActivity.class).setup().get();
    click(plan.findViewById(R.id.btnTry));
    assertEquals("Demo premium already used", ShadowToast.getTextOfLatestToast());
    assertEquals(RESULT_CANCELED, shadowOf(plan).getResultCode());
  }

  @Test public void rewardedVideoCreditsOnceThenWaits() {
    start();
    click(card(1).itemView);
    IntentForResult video = shadowOf(main).getNextStartedActivityForResult();
    assertEquals(8274, video.requestCode);
    // A cancelled video must credit nothing; only RESULT_OK adds VIDEO_REWARD of 10.
    shadowOf(main).receiveResult(video.intent, RESULT_CANCELED, null);
    assertEquals("0.00 MicroBtcCash", text(main.tvBalance));
    shadowOf(main).receiveResult(video.intent, RESULT_OK, null);
    assertEquals("10.00 MicroBtcCash", text(main.tvBalance));
    assertEquals("Next video in 60 s", text(card(1).tvDescr));
    click(card(1).itemView);
    // During the wait a tap starts no video.
    assertNull(shadowOf(main).getNextStartedActivityForResult());
    // Moving the last watch 61 s back leaves -1 s, so the next countdown tick, run by idle(1),
    // shows the card as ready.
    App.getCurrentUser().lastWatchingAdd -= 61;
    idle(1);
    assertEquals("Tap to watch", text(card(1).tvDescr));
    click(card(1).itemView);
    assertNotNull(shadowOf(main).getNextStartedActivityForResult());
  }

  @Test public void adCardsShowAndCustomAdsOpenTheStore() {
    // Ad list from a stub file; card 2 is checked as a custom ad and card 5 as the native ad.
    System.setProperty("customAds", "stubs/custom_ads.json");
    start();
    String pkg = text(card(2).tvDescr);
    click(card(2).itemView);
    assertEquals("market://details?id=" + pkg, shadowOf(main).getNextStartedActivity().getDataString());
    assertEquals("Startapp test ad", text(card(5).tvTitle));
  }

  @Test public void randomCustomAdFollowsItsRules() throws Exception {
    // nextInt always returning 0 and the last index reset make each pick deterministic, so the
    // asserted package names fix the selection order.
    ReflectionHelpers.setStaticField(MainActivity.class, "random", new Random() {
      @Override public int nextInt(int bound) { return 0; }
    });
    ReflectionHelpers.setStaticField(MainActivity.class, "lastAdIndex", -1);
    // Before any ad file is set, the result is null.
    assertNull(MainActivity.getRandomCustomAd());
    ads("[{'packageName':'miner.bitcoin','tag':'crypto'},{'packageName':'a','tag':'crypto'},"
        + "{'packageName':'b','tag':'crypto'},{'packageName':'c','tag':'crypto'}]");
    assertEquals("c", MainActivity.getRandomCustomAd().packageName);
    assertEquals("b", MainActivity.getRandomCustomAd().packageName);
    ads("[{'packageName':'all'},{'packageName':'crypto','tag':'crypto'}]");
    assertEquals("all", MainActivity.getRandomCustomAd().packageName);
    ads("[{'packageName':'d'},{'packageName':'miner.bitcoin'}]");
    assertEquals("d", MainActivity.getRandomCustomAd().packageName);
  }

  @Test public void shareSettingsAndFaq() {
    start();
    click(main.findViewById(R.id.abShare));
    // Sharing goes through a chooser, so the send intent is the chooser's EXTRA_INTENT.
    Intent send = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://play.google.com/store/apps/details?id=miner.bitcoin", send.getStringExtra(Intent.EXTRA_TEXT));
    click(main.findViewById(R.id.abSettings));
    SettingsActivity settings = open(main, SettingsActivity.class);
    click(settings.findViewById(R.id.tvFaq));
    FaqActivity faq = open(settings, FaqActivity.class);
    assertEquals(3, faq.llContent.getChildCount());
    assertEquals("How does mining work?", text(faq.llContent.getChildAt(0).findViewById(R.id.tvTitle)));
    click(faq.findViewById(R.id.btnInstall));
    assertEquals("market://details?id=portable.bitcoin.wallet", shadowOf(faq).getNextStartedActivity().getDataString());
    click(faq.abBack);
    assertTrue(faq.isFinishing());
  }

  @Test public void startUpOffersRatingAndTheBonusOnceAndTracksTheNetwork() {
    start();
    // The first shown dialog carries the rate prompt; the positive button of the latest dialog is
    // expected to credit 50.00.
    assertEquals("Like the app? Please rate it.", shadowOf((AlertDialog) ShadowDialog.getShownDialogs().get(0)).getMessage());
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
    assertEquals("50.00 MicroBtcCash", text(main.tvBalance));
    NetworkInfo network = setNetwork(null);
    assertEquals(View.VISIBLE, main.llNoInet.getVisibility());
    setNetwork(network);
    assertEquals(View.GONE, main.llNoInet.getVisibility());
    // With the flag set, a second launch must show no new dialog.
    App.getCurrentUser().isDemoPremiumUsed = true;
    int shown = ShadowDialog.getShownDialogs().size();
    start();
    assertEquals(shown, ShadowDialog.getShownDialogs().size());
  }

  @Test public void tabsOpenTheirScreens() {
    start();
    click(main.llOffers);
    OffersActivity offers = open(main, OffersActivity.class);
    click(offers.llReferal);
    ReferralActivity referral = open(offers, ReferralActivity.class);
    click(referral.llWithdraw);
    // peek leaves the intent queued, so open can still consume it next.
    assertTrue((shadowOf(referral).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    PayoutActivity payout = open(referral, PayoutActivity.class);
    assertEquals("Balance: 0.00 MicroBtcCash", text(payout.findViewById(R.id.tvBalance)));
    click(payout.llHome);
    open(payout, MainActivity.class);
  }
}
