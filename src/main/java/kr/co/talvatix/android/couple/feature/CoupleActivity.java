/*
 * Adds the injected log aggregator and event logger to the screen base. The getters let code that
 * holds only the activity reach them.
 */
package kr.co.talvatix.android.couple.feature;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;

/**
 * Screen base that also records user actions and events.
 */
public abstract class CoupleActivity extends BaseCoupleActivity {

    @Inject
    CoupleLogAggregator logAggregator;

    @Inject
    CoupleEventLogger coupleEventLogger;

    public CoupleLogAggregator getLogAggregator() {
        return logAggregator;
    }

    public CoupleEventLogger getCoupleEventLogger() {
        return coupleEventLogger;
    }
}
