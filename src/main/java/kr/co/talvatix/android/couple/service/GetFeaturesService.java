/*
 * Periodically refreshes feature data through FeatureRepository for accounts that exist, as a
 * Firebase JobDispatcher job. createPeriodicTask builds the recurring job definition for the
 * caller to schedule. Each run relies on onCreate having injected dependencies, then starts a
 * fetch only if an account is present.
 */
package kr.co.talvatix.android.couple.service;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.SimpleJobService;
import com.firebase.jobdispatcher.Trigger;
import com.google.common.primitives.Ints;

import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.common.FeatureRepository;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.state.AccountState;
import kr.co.talvatix.android.libs.cache.CacheScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.schedulers.Schedulers;

public class GetFeaturesService extends SimpleJobService {
    private static final Logger LOGGER = LoggerFactory.getLogger(GetFeaturesService.class);

    CacheScope preferences;
    FeatureRepository featureRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    public int onRunJob(final JobParameters job) {
        LOGGER.debug("onRunJob");
        if (AccountState.hasAccount(preferences)) {
            // Schedulers.immediate starts the fetch on the job's own thread, and its result goes
            // to a default subscriber.
            featureRepository.getFeature()
                    .subscribeOn(Schedulers.immediate())
                    .subscribe(RxSubscribers.create());
        }
        // Success is reported even with no account or a failed fetch, so a run is never marked for
        // retry.
        return SimpleJobService.RESULT_SUCCESS;
    }

    public static Job createPeriodicTask(final FirebaseJobDispatcher dispatcher) {
        // The execution window opens 43,200 seconds after the previous run and closes at 86,400
        // seconds; checkedCast throws if a value does not fit in an int.
        int periodSeconds = Ints.checkedCast(TimeUnit.HOURS.toSeconds(12l));
        int maxPeriodSeconds = Ints.checkedCast(TimeUnit.HOURS.toSeconds(24));
        // Tagged with the simple class name; with setReplaceCurrent(false), scheduling again keeps
        // an existing job under that tag instead of replacing it.
        return dispatcher.newJobBuilder()
                .setService(GetFeaturesService.class)
                .setTag(GetFeaturesService.class.getSimpleName())
                .setRecurring(true)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow(periodSeconds, maxPeriodSeconds))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .build();
    }
}
