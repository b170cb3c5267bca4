/*
 * Keeps one User per process, loaded lazily from the private "user" preferences as Gson JSON and
 * written back whole on each update, with the balance also saved as its own float. onCreate must
 * run first: it sets the context every static method reads and clears the cache, so the next read
 * reloads from storage.
 */
package miner.bitcoin;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import miner.bitcoin.model.User;

/** Holds the current user, saved as JSON, and its balance under a key of its own. */
public class App extends Application {

    private static App instance;
    private static User currentUser;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        currentUser = null;
    }

    public static Context getContext() {
        return instance;
    }

    private static SharedPreferences prefs() {
        return instance.getSharedPreferences("user", MODE_PRIVATE);
    }

    public static User getCurrentUser() {
        if (currentUser == null) {
            // getString yields null when nothing is stored, and Gson then returns null, so the
            // next step supplies a fresh User.
            currentUser = new Gson().fromJson(prefs().getString("user", null), User.class);
            if (currentUser == null) {
                currentUser = new User();
            }
        }
        return currentUser;
    }

    public static void setCurrentUser(User user) {
        currentUser = user;
        update();
    }

    public static void update() {
        prefs().edit().putString("user", new Gson().toJson(getCurrentUser())).apply();
        pushUserBalance();
    }

    public static void pushUserBalance() {
        prefs().edit().putFloat("balance", getCurrentUser().balance).apply();
    }

    public static void pullUserBalance() {
        // The left side's getCurrentUser() is evaluated before the right side, so currentUser is
        // already loaded when it is read as the default.
        getCurrentUser().balance = prefs().getFloat("balance", currentUser.balance);
    }
}
