/*
 * Rates and durations for mining and ads; speeds are MicroBtcCash per second and times are in
 * seconds.
 */
package miner.bitcoin.helper;

public class Constants {

    /** Satoshi to MicroBtcCash. */
    public static final float satToMicrobtcashCoef = 0.01F;
    public static final float VIDEO_REWARD = 10F;
    public static final long TIME_AD_REWARDS_SEC = 60;
    public static final float FREE_SPEED_PER_SEC = 0.01F;
    public static final float PREMIUM_SPEED_PER_SEC = 0.05F;
    public static final long DEMO_PREMIUM_SEC = 3 * 24 * 60 * 60;
}
