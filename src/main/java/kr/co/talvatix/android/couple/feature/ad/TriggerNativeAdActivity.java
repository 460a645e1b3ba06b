/*
 * Shows a native ad from the injected TriggerAdProvider as a centered popup that closes on any tap
 * of its root. onCreate injects dependencies and finishes at once if no ad is pending. Otherwise
 * it inflates the layout, binds rootView, then builds, attaches, prepares and renders the ad view.
 * onDestroy always clears the provider's ad.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.homecard.HomeCardAd;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleBaseActivity;

public class TriggerNativeAdActivity extends CoupleBaseActivity {

    @Inject
    TriggerAdProvider triggerAdProvider;

    @BindView(R.id.trigger_ad_root_view)
    ViewGroup rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs first so triggerAdProvider is set before it is read a few lines down.
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

        HomeCardAd triggerAd = triggerAdProvider.getTriggerAd();
        // With no ad the activity closes before setContentView, so rootView is never bound and
        // nothing below runs.
        if (triggerAd == null) {
            finish();
            return;
        }
        setContentView(R.layout.trigger_native_ad);
        ButterKnife.bind(this);
        View view = triggerAd.getNativeAd().createAdView(this, rootView);

        // removeAllViews runs after createAdView, leaving the new ad view as rootView's only
        // child.
        rootView.removeAllViews();
        rootView.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER
        ));
        // prepare and renderAdView run only after the view is attached under rootView.
        triggerAd.getNativeAd().prepare(view);
        triggerAd.getNativeAd().renderAdView(view);
        // Clicking popup, close it
        rootView.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Runs even when onCreate finished early for lack of an ad.
        triggerAdProvider.clearTriggerAd();
    }
}
