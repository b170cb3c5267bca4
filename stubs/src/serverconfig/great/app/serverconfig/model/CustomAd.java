// Stand-in for the config server library's cross-promotion ad.
package serverconfig.great.app.serverconfig.model;

public class CustomAd {
    public String packageName;
    public String title;
    public String tag;
}
