package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.homecard.CAdEventUnit;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.log.AdLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;

/**
 * Loads the native ads of the main screen: the termination ad and the user-activity ads of the
 * enabled ad units. The MoPub SDK in this build serves no ads, so every load ends without one.
 */
public class AdController {

    static final Logger logger = LoggerFactory.getLogger(AdController.class);

    final StateCtx stateCtx;
    final SchedulerProvider schedulerProvider;
    final AdLogger adLogger;

    @Inject
    public AdController(StateCtx stateCtx, SchedulerProvider schedulerProvider, AdLogger adLogger) {
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.adLogger = adLogger;
    }

    public Observable<CMopubEvent> getTerminationAd(Activity activity) {
        logger.debug("termination ad: no ad served");
        return Observable.empty();
    }

    /**
     * One list per load, holding the ads of the enabled units that were served.
     */
    public Observable<List<CMopubEvent>> getUserActivityMopubs(Activity activity, List<CAdEventUnit> units) {
        List<CMopubEvent> events = new ArrayList<>();
        for (CAdEventUnit unit : units) {
            if (Boolean.TRUE.equals(unit.getEnable())) {
                logger.debug("user activity ad {}: no ad served", unit.getUnitId());
            }
        }
        return Observable.just(events);
    }
}
