/*
 * Three buttons settle when the review prompt may next appear by writing that time to
 * DeviceStates. The confirm and feedback buttons push it beyond any clock reading, while the later
 * button moves it a week ahead. Each button also closes the screen.
 */
package kr.co.talvatix.android.couple.feature.review;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.DeviceStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Asks for a review in the store. Reviewing or writing to us ends the asking; "later" asks again
 * a week on.
 */
public class AppReviewActivity extends CoupleActivity {

    /** How long after the first check the prompt may first appear. */
    public static final long SHORT_DAY_TIME_FIRST = TimeUnit.DAYS.toMillis(3);
    /**
     * Seven days in milliseconds, 604,800,000; a tap on later at time t stores t + 604,800,000 as
     * the next appearance time.
     */
    static final long LATER_TIME = TimeUnit.DAYS.toMillis(7);

    View reviewSticker;
    TextView title;
    TextView confirmButton;
    TextView reportButton;
    TextView laterButton;
    TextView description;

    /**
     * Read from the global Component after injection; all three click handlers write the
     * appearance time through it.
     */
    private StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new AppReviewModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_review);
        ButterKnife.bind(this);
        stateCtx = Component.get().stateCtx();

        confirmButton.setOnClickListener(v -> {
            stopAsking();
            try {
                // Opens this package's store page through the market scheme; if no app handles it,
                // the exception is swallowed and the screen still closes.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException e) {
                // no store app
            }
            finish();
        });
        reportButton.setOnClickListener(v -> {
            stopAsking();
            CommonWebActivity.feedback(this, stateCtx, "");
            finish();
        });
        laterButton.setOnClickListener(v -> {
            DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.set(stateCtx, System.currentTimeMillis() + LATER_TIME);
            finish();
        });
    }

    private void stopAsking() {
        // Long.MAX_VALUE is a time no clock reading reaches, so the prompt's appearance time never
        // comes round again.
        DeviceStates.APP_RATE_REVIEW_APPEAR_TIME.set(stateCtx, Long.MAX_VALUE);
    }
}
