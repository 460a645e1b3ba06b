/*
 * Runs a periodic job that refreshes a Kakao badge for a stored anniversary share id at most once
 * per calendar day. Each run logs the stored share id and last update date. It returns early when
 * there is no account, no share id, or the last update date equals today's date. Otherwise it
 * chains implicitOpen, an access-token fetch and checkUpdateBadge on a KakaoController. Every
 * outcome reports success to the dispatcher. createPeriodicTask supplies the recurring job
 * definition.
 */
package kr.co.talvatix.android.couple.service;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.RetryStrategy;
import com.firebase.jobdispatcher.SimpleJobService;
import com.firebase.jobdispatcher.Trigger;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.primitives.Ints;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.state.AccountState;
import kr.co.talvatix.android.couple.state.StateKey;
import kr.co.talvatix.android.couple.utils.log.ExceptionLogger;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.libs.cache.CacheScope;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.threeten.bp.LocalDate;

public class KakaoBadgeService extends SimpleJobService {
    private static final Logger LOGGER = LoggerFactory.getLogger(KakaoBadgeService.class);
    /**
     * A Provider, so each get() in the chain below may return its own KakaoController.
     */
    Provider<KakaoController> kakaoControllerProvider;
    CacheScope preferences;
    SchedulerProvider schedulers;
    ExceptionLogger exceptionLogger;
    LogbackLogger logbackLogger;

    @Override
    public void onCreate() {
        super.onCreate();
        CoupleApplication.get(this).getAppComponent().inject(this);
    }

    @Override
    public int onRunJob(final JobParameters job) {
        LOGGER.debug("onRunJob");

        // Logged before the account check, so every run records these values, including runs that
        // stop early.
        logbackLogger.debug("Kakao", "[KakaoBadgeService] Update start, anniversaryId {} / last badge update date {}", StateKey.KAKAO_BADGE_SHARE_ID.get(preferences), StateKey.KAKAO_BADGE_UPDATE_DATE.get(preferences));

        try {
            if (!AccountState.hasAccount(preferences)) {
                return RESULT_SUCCESS;
            }
            String anniversaryId = StateKey.KAKAO_BADGE_SHARE_ID.get(preferences);
            String lastBadgeUpdateDate = StateKey.KAKAO_BADGE_UPDATE_DATE.get(preferences);

            if (Strings.isNullOrEmpty(anniversaryId)) {
                return RESULT_SUCCESS;
            }
            // LocalDate.toString yields the ISO year-month-day form, so a matching stored date
            // makes later runs on the same day do nothing.
            if (Objects.equal(lastBadgeUpdateDate, LocalDate.now().toString())) {
                return RESULT_SUCCESS;
            }
            // Only a true result from implicitOpen goes on to fetch a token; false ends the chain
            // without any badge call.
            kakaoControllerProvider.get().implicitOpen()
                    .filter((success) -> success)
                    .flatMap((success) -> kakaoControllerProvider.get().getAccessToken())
                    .flatMap((accessToken) -> kakaoControllerProvider.get().checkUpdateBadge(accessToken))
                    .subscribeOn(schedulers.immediate())
                    .subscribe(RxSubscribers.create());

        } catch (Exception e) {
            // Exceptions thrown while reading state or building the chain are logged, and the run
            // still reports success.
            exceptionLogger.logException(e);
        }
        return SimpleJobService.RESULT_SUCCESS;
    }

    public static Job createPeriodicTask(final FirebaseJobDispatcher dispatcher) {
        // The execution window spans 14,400 to 28,800 seconds after the previous run.
        int periodSeconds = Ints.checkedCast(TimeUnit.HOURS.toSeconds(4l));
        int maxPeriodSeconds = Ints.checkedCast(TimeUnit.HOURS.toSeconds(8l));
        // Tagged with the simple class name; with setReplaceCurrent(false), an existing job under
        // that tag is kept rather than replaced.
        return dispatcher.newJobBuilder()
                .setService(KakaoBadgeService.class)
                .setTag(KakaoBadgeService.class.getSimpleName())
                .setRecurring(true)
                .setLifetime(2)
                .setTrigger(Trigger.executionWindow(periodSeconds, maxPeriodSeconds))
                .setReplaceCurrent(false)
                .setRetryStrategy(RetryStrategy.DEFAULT_EXPONENTIAL)
                .build();
    }
}
