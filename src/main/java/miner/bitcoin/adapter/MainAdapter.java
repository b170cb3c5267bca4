/*
 * RecyclerView adapter for the home list: each MainModel carries a type that is also its view
 * type, deciding whether a card holder or a code-built ad frame is created and how
 * onBindViewHolder fills it. Plan cards read the current user on each bind, the reward card runs a
 * one-second countdown against the user's last watch time, and custom-ad cards report their
 * package name; clicks go out through MainAdapterCallback.
 */
package miner.bitcoin.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.ArrayList;
import java.util.List;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.helper.Constants;
import miner.bitcoin.helper.Utility;
import miner.bitcoin.model.User;

import serverconfig.great.app.serverconfig.model.CustomAd;

import solution.great.lib.helper.GreatSmartBanner;

/** The home screen's cards: plan, rewarded video, custom ads and the two native ads. */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Also used as MainModel.type and returned unchanged by getItemViewType; every type except
     * ADMOB is drawn with item_card.
     */
    private static final int PLAN = 0, REWARD = 1, CUSTOM_AD = 2, STARTAPP = 3, ADMOB = 4;

    private final MainAdapterCallback callback;
    private List<MainModel> items = new ArrayList<>();
    /**
     * Null until a REWARD holder is created; replaced each time another one is created.
     */
    public RewardViewHolder rewardViewHolder;

    public MainAdapter(MainAdapterCallback callback) {
        this.callback = callback;
    }

    public void setItems(List<MainModel> items) {
        // The caller's list is kept as is, so addItem later appends to it and it must accept add.
        this.items = items;
        notifyDataSetChanged();
    }

    public void addItem(MainModel item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Rebinds each PLAN row so its title and speed follow the user, e.g. after the demo premium
     * starts.
     */
    public void updatePlan() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type == PLAN) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ADMOB) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the banner.
            frame.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            GreatSmartBanner.createBanner(frame);
            // ViewHolder is abstract, so an empty anonymous subclass wraps the frame.
            return new RecyclerView.ViewHolder(frame) {};
        }
        // attachToRoot is false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        if (viewType == REWARD) {
            return rewardViewHolder = new RewardViewHolder(view);
        }
        return new CardHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MainModel item = items.get(position);
        // The banner frame has nothing to bind and is not a CardHolder, so the cast below must be
        // skipped.
        if (item.type == ADMOB) {
            return;
        }
        // Every other type was created as a CardHolder or RewardViewHolder.
        CardHolder holder = (CardHolder) viewHolder;
        Context context = holder.itemView.getContext();
        if (item.type == PLAN) {
            User user = App.getCurrentUser();
            holder.tvTitle.setText(user.isPremium() ? R.string.plan_premium : R.string.plan_free);
            holder.tvDescr.setText(context.getString(R.string.plan_speed, Utility.formatBalance(user.getSpeed())));
            holder.tvUpgrade.setVisibility(View.VISIBLE);
            // The listener is set again on each bind, replacing the one from the holder's previous
            // item.
            holder.tvUpgrade.setOnClickListener(v -> callback.tvUpgradeClicked());
        } else if (item.type == REWARD) {
            // VIDEO_REWARD of 10 shows as 10.00.
            holder.tvTitle.setText(context.getString(R.string.reward_title, Utility.formatBalance(Constants.VIDEO_REWARD)));
            // The countdown restarts on every bind of this card.
            holder.itemView.setOnClickListener(v -> callback.onRewardAdClicked());
            ((RewardViewHolder) holder).initTimer();
        } else if (item.type == CUSTOM_AD) {
            holder.tvTitle.setText(item.customAd.title);
            holder.tvDescr.setText(item.customAd.packageName);
            // The lambda captures this item, so the package reported is the one shown.
            holder.itemView.setOnClickListener(v -> callback.onCustomAdClicked(item.customAd.packageName));
        } else {
            // Any remaining type is STARTAPP, whose native ad supplies title and description.
            holder.tvTitle.setText(item.startapp.getTitle());
            holder.tvDescr.setText(item.startapp.getDescription());
        }
    }

    public interface MainAdapterCallback {
        void tvUpgradeClicked();

        void onCustomAdClicked(String packageName);

        void onRewardAdClicked();
    }

    /**
     * Factories set the type and, for ad types, the single payload; the other payload stays null.
     */
    public static class MainModel {
        private int type;
        private CustomAd customAd;
        private NativeAdDetails startapp;

        public static MainModel createPlan() {
            return create(PLAN);
        }

        public static MainModel createRewardAd() {
            return create(REWARD);
        }

        public static MainModel createCustomAd(CustomAd customAd) {
            MainModel model = create(CUSTOM_AD);
            model.customAd = customAd;
            return model;
        }

        public static MainModel createStartapp(NativeAdDetails startapp) {
            MainModel model = create(STARTAPP);
            model.startapp = startapp;
            return model;
        }

        public static MainModel createAdMobNative() {
            return create(ADMOB);
        }

        private static MainModel create(int type) {
            MainModel model = new MainModel();
            model.type = type;
            return model;
        }
    }

    /** A card of item_card; only the plan card shows tvUpgrade. */
    public static class CardHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescr)
        public TextView tvDescr;
        @BindView(R.id.tvUpgrade)
        public TextView tvUpgrade;

        public CardHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /** Counts down, each second, the wait until the next video. */
    public static class RewardViewHolder extends CardHolder {
        private final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * A single Runnable instance so removeCallbacks in clearTimer removes exactly the queued
         * tick.
         */
        private final Runnable tick = this::initTimer;

        public RewardViewHolder(View itemView) {
            super(itemView);
        }

        public void initTimer() {
            // Cleared first so a rebind while a tick is queued does not leave two ticks running.
            clearTimer();
            // Seconds left, e.g. last watch at 1000, period 60, now 1030 gives 30 and another tick
            // in one second; at 0 or below the card shows ready and stops ticking.
            long left = App.getCurrentUser().lastWatchingAdd + Constants.TIME_AD_REWARDS_SEC - Utility.getTime();
            if (left > 0) {
                tvDescr.setText(itemView.getContext().getString(R.string.reward_wait, left));
                handler.postDelayed(tick, 1000);
            } else {
                tvDescr.setText(R.string.reward_ready);
            }
        }

        public void clearTimer() {
            handler.removeCallbacks(tick);
        }
    }
}
