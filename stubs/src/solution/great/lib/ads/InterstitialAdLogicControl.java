// Stand-in for the ad library's interstitials: no ad network here, so nothing is shown.
package solution.great.lib.ads;

public class InterstitialAdLogicControl {
    public static void showOnlyAdmob() {
    }

    public static void showOnlyUnityAds() {
    }
}
