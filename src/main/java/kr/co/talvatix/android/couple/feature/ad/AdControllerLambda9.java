/*
 * The click callback only receives the clicked CMopubEvent, so the logger and placement type are
 * bound at creation and all three are handed to the static AdController.logAdClick.
 */
package kr.co.talvatix.android.couple.feature.ad;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.feature.ad.log.AdLogger;
import kr.co.talvatix.android.logaggregator.model.ad.AdPlacementType;

/**
 * Click listener that records clicks with the captured logger and placement type through
 * AdController.logAdClick.
 */
final class AdControllerLambda9 implements CMopubEvent.EventClickListener {
    /**
     * Both fields are final and set once in the constructor, so a given listener always logs under
     * the same logger and placement type.
     */
    private final AdLogger adLogger;
    private final AdPlacementType placementType;

    private AdControllerLambda9(AdLogger adLogger, AdPlacementType adPlacementType) {
        this.adLogger = adLogger;
        this.placementType = adPlacementType;
    }

    public static CMopubEvent.EventClickListener lambdaFactory$(AdLogger adLogger, AdPlacementType adPlacementType) {
        return new AdControllerLambda9(adLogger, adPlacementType);
    }

    @Override
    public void onEventClick(CMopubEvent cMopubEvent) {
        AdController.logAdClick(this.adLogger, this.placementType, cMopubEvent);
    }
}
