package kr.co.talvatix.android.couple.feature.ad;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.api.model.homecard.HomeCardAd;

/**
 * Holds the trigger ad waiting to be shown full screen, until the screen showing it closes.
 */
@Singleton
public class TriggerAdProvider {

    private HomeCardAd triggerAd;

    @Inject
    public TriggerAdProvider() {
    }

    public HomeCardAd getTriggerAd() {
        return triggerAd;
    }

    public void clearTriggerAd() {
        triggerAd = null;
    }
}
