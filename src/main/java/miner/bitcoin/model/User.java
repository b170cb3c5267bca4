package miner.bitcoin.model;

import miner.bitcoin.helper.Constants;
import miner.bitcoin.helper.Utility;

/** The app's user, stored as JSON by App. Times are in seconds (Utility.getTime). */
public class User {

    public float balance; // MicroBtcCash
    public long lastWatchingAdd;
    public long timeLastRestart;
    public boolean isDemoPremiumUsed;
    public long premiumUntil;

    public void increaseBalance(float amount) {
        balance += amount;
    }

    public boolean isPremium() {
        return premiumUntil > Utility.getTime();
    }

    /** MicroBtcCash credited per second of mining on the current plan. */
    public float getSpeed() {
        return isPremium() ? Constants.PREMIUM_SPEED_PER_SEC : Constants.FREE_SPEED_PER_SEC;
    }
}
