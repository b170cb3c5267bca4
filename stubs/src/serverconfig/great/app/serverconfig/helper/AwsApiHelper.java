// Stand-in for the config server's update check: there is no server here, so it does nothing.
package serverconfig.great.app.serverconfig.helper;

public class AwsApiHelper {
    public static void checkUpdate() {
    }
}
