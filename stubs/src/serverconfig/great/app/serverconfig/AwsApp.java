// Stand-in for the config server library: the custom ads come from the JSON file named by the
// system property "customAds" (a list of {packageName, title, tag}); absent or unreadable, no ads.
package serverconfig.great.app.serverconfig;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import serverconfig.great.app.serverconfig.model.CustomAd;

public class AwsApp {

    public static List<CustomAd> getCustomAds() {
        try (Reader reader = new FileReader(System.getProperty("customAds"))) {
            return new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, CustomAd[].class)));
        } catch (Exception e) {
            return new ArrayList<>(); // no file, or unreadable: no ads
        }
    }

    public static List<CustomAd> getCustomAds(String tag) {
        List<CustomAd> tagged = new ArrayList<>();
        for (CustomAd ad : getCustomAds()) {
            if (tag.equals(ad.tag)) {
                tagged.add(ad);
            }
        }
        return tagged;
    }
}
