/*
 * Shows a screen that lists FAQ entries. onCreate sets the layout and binds views, then builds one
 * inflated item for each FaqModel from FaqProvider.provide() and appends it to llContent in that
 * order. The back icon and an install button are wired through click annotations. finish applies a
 * custom exit animation, so leaving through the system back key also uses it.
 */
package miner.bitcoin.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import miner.bitcoin.App;
import miner.bitcoin.R;
import miner.bitcoin.helper.Utility;
import miner.bitcoin.provider.FaqProvider;

public class FaqActivity extends AppCompatActivity {

    public static final String PACK = "portable.bitcoin.wallet";
    public static final String MARKET_URL_PREFIX = "market://details?id=";
    @BindView(R.id.abBack)
    public ImageView abBack;
    @BindView(R.id.llContent)
    public LinearLayout llContent;
    
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.faq_activity);
        // Must follow setContentView, because binding looks up abBack and llContent in the
        // inflated layout, and populateFaqs relies on both.
        ButterKnife.bind(this);
        populateFaqs();
    }

    private void populateFaqs() {
        Utility.setDrawableColor(abBack, App.getContext().getResources().getColor(R.color.white));

        for (FaqProvider.FaqModel faqModel : FaqProvider.provide()) {
            // Inflated with a null parent, so the layout params of the item's root from XML are
            // dropped and addView gives it llContent's default params.
            View faqView = LayoutInflater.from(this).inflate(R.layout.faq_item, null);
            FaqHolder holder = new FaqHolder(faqView);
            holder.bind(faqModel);
            llContent.addView(holder.parent);
        }
    }

    @OnClick(R.id.abBack)
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @OnClick(R.id.btnInstall)
    public void onBtnInstallClick() {
        // Builds the market: details URI for PACK and hands it to whichever app handles
        // ACTION_VIEW for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET_URL_PREFIX + PACK));
        startActivity(intent);
    }

    /**
     * Pairs one inflated FAQ item view with its two TextViews; parent is the view that gets added
     * to the list.
     */
    protected static class FaqHolder {
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvDescr)
        public TextView tvDescr;

        protected View parent;

        public FaqHolder(View parent) {
            this.parent = parent;
            // Binds against parent rather than an activity, so tvTitle and tvDescr come from this
            // item only.
            ButterKnife.bind(this, parent);
        }

        public void bind(FaqProvider.FaqModel faqModel) {
            tvTitle.setText(faqModel.question);
            tvDescr.setText(faqModel.answer);
        }
    }
}
