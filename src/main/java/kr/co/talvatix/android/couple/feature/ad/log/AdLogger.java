/*
 * Sends ad action events to the log aggregator service. log() builds a deferred Observable whose
 * callable assembles an AdActionLog from the arguments plus values read from the shared StateCtx
 * (gender, keywords and country code), serialises it with Jackson and posts it with the time of
 * sending. The work is subscribed on the io scheduler and retried, so the caller returns at once
 * and never sees the outcome. The country code comes from the HOME_EXTRA state and falls back to
 * the device locale read once in the constructor.
 */
package kr.co.talvatix.android.couple.feature.ad.log;

import android.content.Context;

import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Callable1;
import com.googlecode.totallylazy.Option;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopub;
import kr.co.talvatix.android.couple.between.api.model.user.CGender;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.inject.api.annotation.LogAggregatorRestAdapter;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.logaggregator.model.ad.AdAction;
import kr.co.talvatix.android.logaggregator.model.ad.AdActionLog;
import kr.co.talvatix.android.logaggregator.model.ad.AdGender;
import kr.co.talvatix.android.logaggregator.model.ad.AdPlacementType;
import kr.co.talvatix.android.logaggregator.service.AdLogService;
import kr.co.talvatix.serial.jackson.Jackson;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit.RestAdapter;
import retrofit.mime.TypedString;

import rx.Observable;

import static com.googlecode.totallylazy.Option.option;

public class AdLogger {

    private static final Logger logger = LoggerFactory.getLogger(AdLogger.class);

    /**
     * Country of the device locale, read once at construction; used only when no HOME_EXTRA state
     * is stored.
     */
    final String countryCode;
    final StateCtx stateCtx;
    final AdLogService adLogService;
    final SchedulerProvider schedulerProvider;

    public AdLogger(Context context,
                    StateCtx stateCtx,
                    @LogAggregatorRestAdapter RestAdapter restAdapter,
                    SchedulerProvider schedulerProvider) {
        this.countryCode = context.getResources()
                .getConfiguration().locale.getCountry();
        this.stateCtx = stateCtx;
        // Retrofit proxy built once from the log aggregator adapter and shared by every log()
        // call.
        adLogService = restAdapter.create(AdLogService.class);
        this.schedulerProvider = schedulerProvider;
    }

    public void log(AdAction action, String demandSource, String adUnitId, AdPlacementType placement, String placementId) {
        logger.debug("{} {} {} {} {}", action, demandSource, adUnitId, placement, placementId);

        // Nothing runs until subscribe; subscribeOn moves the callable onto the io scheduler.
        // retry(2) resubscribes after up to two errors, so one event is tried at most three times.
        buildLogObservable(action, demandSource, adUnitId, placement, placementId)
                .subscribeOn(schedulerProvider.io())
                .retry(2)
                .subscribe(BasicSubscriber2.<Void>create());
    }

    private Observable<Void> buildLogObservable(final AdAction action, final String demandSource, final String adUnitId, final AdPlacementType placement, final String placementId) {
        // Taken once per log() call, outside the callable, so every retry sends the same timestamp
        // and requestId. Only logAt is read again on each attempt: a failed first try and a
        // successful second share a requestId but carry different logAt values.
        final long timestamp = System.currentTimeMillis();
        final String requestId = UUID.randomUUID().toString();

        return Observable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final long logAt = System.currentTimeMillis();

                // AdGender.valueOf throws IllegalArgumentException when AdGender has no constant
                // with the CGender name. That error fails this attempt and counts toward the
                // retries.
                AdActionLog adActionLog = new AdActionLog(
                        action, AdGender.valueOf(getGenderName()),
                        "ANDROID",
                        timestamp,
                        requestId,
                        placement.name(),
                        demandSource,
                        adUnitId,
                        fetchKeywords(),
                        getCountryCode(),
                        placementId);

                // Sends the send time and the JSON body as plain text parts; any exception thrown
                // here fails the attempt and triggers a retry.
                adLogService.log(new TypedString(String.valueOf(logAt)), new TypedString(Jackson.objectToString(adActionLog)));

                return null;
            }
        });
    }

    /**
     * Keywords of the home extra's mopub section; a new empty list when no HOME_EXTRA state is
     * stored.
     */
    List<String> fetchKeywords() {
        Option<CHomeExtra> homeExtra = option(UserStates.HOME_EXTRA.get(stateCtx));
        return homeExtra
                .map(new Callable1<CHomeExtra, CMopub>() {
                    @Override
                    public CMopub call(CHomeExtra cHomeExtra) {
                        return cHomeExtra.getMopub();
                    }
                })
                .map(new Callable1<CMopub, List<String>>() {
                    @Override
                    public List<String> call(CMopub cMopub) {
                        return cMopub.getKeywords();
                    }
                })
                .getOrElse(Lists.<String>newArrayList());
    }

    /**
     * Name of the stored user's gender, or MALE when no user is in state. buildLogObservable
     * passes this name to AdGender.valueOf, so it must match an AdGender constant.
     */
    String getGenderName() {
        return option(UserStates.USER.get(stateCtx))
                .map(new Callable1<CUser, CGender>() {
                    @Override
                    public CGender call(CUser cUser) {
                        return cUser.getGender();
                    }
                })
                .getOrElse(CGender.MALE)
                .name();
    }

    /**
     * Prefers the country code that came with the home extra, then the locale country captured in
     * the constructor.
     */
    String getCountryCode() {
        return option(UserStates.HOME_EXTRA.get(stateCtx))
                .map(new Callable1<CHomeExtra, String>() {
                    @Override
                    public String call(CHomeExtra cHomeExtra) {
                        return cHomeExtra.getCountryCode();
                    }
                })
                .getOrElse(countryCode);
    }
}
