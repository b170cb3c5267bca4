/*
 * Checks hasInternet once per broadcast and calls each listener in order of addition, so all
 * listeners see the same answer.
 */
package miner.bitcoin.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.helper.Utility;

/** Tells its listeners, on each connectivity broadcast, whether the network is available. */
public class NetworkStateReceiver extends BroadcastReceiver {

    private final List<NetworkStateReceiverListener> listeners = new ArrayList<>();

    public void addListener(NetworkStateReceiverListener listener) {
        // Duplicates are kept, so a listener added twice is called twice; there is no way to
        // remove one.
        listeners.add(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean available = Utility.hasInternet(context);
        for (NetworkStateReceiverListener listener : listeners) {
            if (available) {
                listener.networkAvailable();
            } else {
                listener.networkUnavailable();
            }
        }
    }

    /**
     * Exactly one method is called per listener per broadcast, even when the state has not
     * changed.
     */
    public interface NetworkStateReceiverListener {
        void networkAvailable();

        void networkUnavailable();
    }
}
