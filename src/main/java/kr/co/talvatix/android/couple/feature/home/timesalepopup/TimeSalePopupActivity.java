/*
 * Shows the time-sale popup, which closes on any of three taps: the main button opens the premium
 * page, the stop button also writes false to the show flag, and a tap on the root view just closes
 * it.
 */
package kr.co.talvatix.android.couple.feature.home.timesalepopup;

import android.os.Bundle;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumToutType;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The time-sale popup over home: its button opens the premium page; "stop" asks never to see the
 * popup again.
 */
public class TimeSalePopupActivity extends CoupleActivity2 {

    @Inject
    StateCtx states;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so states and the base activity's injected fields
        // are already set when the base class's onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new TimeSalePopupModule(lifecycle())).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_timesale_popup);

        findViewById(R.id.home_popup_button).setOnClickListener(v -> {
            startActivity(PremiumIntents.main(this, PremiumToutType.NONE));
            finish();
        });
        findViewById(R.id.home_popup_stop_button).setOnClickListener(v -> {
            // This is the only tap that changes stored state; the other two leave
            // NEED_SHOW_TIMESALE_POPUP as it was.
            UserStates.NEED_SHOW_TIMESALE_POPUP.set(states, false);
            finish();
        });
        findViewById(R.id.root).setOnClickListener(v -> finish());
    }
}
