/*
 * Foreground service that mines by ticking on the main thread: a start intent goes foreground,
 * posts MineStartedEvent and schedules mine, which credits one second of speed, saves the user,
 * posts MinedEvent and reschedules itself every 1000 ms. A stop intent cancels the tick, leaves
 * the foreground, stops the service and posts MineStoppedEvent. The running flag makes repeated
 * start or stop intents no-ops, and bound clients reach this instance through LocalBinder.
 */
package miner.bitcoin.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.event.MineStartedEvent;
import miner.bitcoin.event.MineStoppedEvent;
import miner.bitcoin.event.MinedEvent;
import miner.bitcoin.model.User;

/** The miner: while started, credits the plan's speed to the current user each second. */
public class ForegroundService extends Service {

    private final IBinder binder = new LocalBinder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    /**
     * One Runnable instance so removeCallbacks cancels exactly the pending tick.
     */
    private final Runnable tick = this::mine;

    private void mine() {
        User user = App.getCurrentUser();
        // On the free plan three ticks add 3 × 0.01 = 0.03.
        user.increaseBalance(user.getSpeed());
        App.update();
        EventBus.getDefault().post(new MinedEvent());
        handler.postDelayed(tick, 1000);
    }

    public static Intent createIntent(String action) {
        return new Intent(App.getContext(), ForegroundService.class).setAction(action);
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if ("lsd_start_mining".equals(action) && !running) {
            // Channels exist from API 26; creating one that already exists just updates it.
            if (Build.VERSION.SDK_INT >= 26) {
                getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                        "mining", getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
            }
            startForeground(1, new NotificationCompat.Builder(this, "mining")
                    .setSmallIcon(R.drawable.baseline_play_arrow_white_36)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.miner_is_running))
                    .build());
            running = true;
            EventBus.getDefault().post(new MineStartedEvent());
            handler.postDelayed(tick, 1000);
        } else if ("lsd_stop_mining".equals(action) && running) {
            running = false;
            handler.removeCallbacks(tick);
            stopForeground(true);
            stopSelf();
            EventBus.getDefault().post(new MineStoppedEvent());
        }
        // The system does not recreate the service after killing it, so mining stops then.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class LocalBinder extends Binder {
        public ForegroundService getService() {
            return ForegroundService.this;
        }
    }
}
