/*
 * Turns the ad units of the stored home extras into Rx streams of loaded MoPub native ads.
 * unitsInOrder filters the units while keeping each one's index in the original list as its place;
 * loadAd wraps one MoPubNative request in an Observable, and the headline and feed loaders pair
 * each result with its place so ads can later be sorted by it. getTerminationAd tries units one
 * after another and falls back through onErrorResumeNext; getUserActivityMopubs loads the first
 * unit, then the rest, and emits a single combined list. getMopub reads the home extras anew on
 * every call.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Pair;
import com.googlecode.totallylazy.Sequences;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.RequestParameters;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.homecard.CAdEventUnit;
import kr.co.talvatix.android.couple.between.api.model.homecard.CHomeExtra;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopub;
import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ad.log.AdLogger;
import kr.co.talvatix.android.couple.model.viewmodel.REventBox;
import kr.co.talvatix.android.couple.realm.RealmRunnable;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.logaggregator.model.ad.AdAction;
import kr.co.talvatix.android.logaggregator.model.ad.AdPlacementType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Emitter;
import rx.Observable;

/**
 * Loads the MoPub native ads of the main screen from the ad units of the home extras: the termination ad (the
 * in-house headline of the first unit that fills, else a sponsored one) and the ads among the activity feed's
 * notifications (the feed's first unit is its event box, whose ad shows a new badge until it is clicked). Each ad
 * keeps the place of its unit.
 */
public class AdController {

    /**
     * Shared by the static helpers, which have no instance.
     */
    static final Logger logger = LoggerFactory.getLogger(AdController.class);

    /**
     * Every request asks for these five assets; loadAd passes this same set each time.
     */
    static final EnumSet<RequestParameters.NativeAdAsset> DESIRED_ASSETS = EnumSet.of(
            RequestParameters.NativeAdAsset.TITLE,
            RequestParameters.NativeAdAsset.TEXT,
            RequestParameters.NativeAdAsset.ICON_IMAGE,
            RequestParameters.NativeAdAsset.MAIN_IMAGE,
            RequestParameters.NativeAdAsset.CALL_TO_ACTION_TEXT);

    final StateCtx stateCtx;
    final SchedulerProvider schedulerProvider;
    final AdLogger adLogger;

    /**
     * Dagger can build the controller through this constructor with the three collaborators.
     */
    @Inject
    public AdController(StateCtx stateCtx, SchedulerProvider schedulerProvider, AdLogger adLogger) {
        this.stateCtx = stateCtx;
        this.schedulerProvider = schedulerProvider;
        this.adLogger = adLogger;
    }

    public Observable<CMopubEvent> getTerminationAd(Activity activity) {
        // A missing unit list becomes empty. Example: units [A enabled with id, B disabled, C
        // enabled with id] give pairs (0, A) and (2, C), so C keeps place 2; concatMap then loads
        // them strictly one after another.
        final List<Pair<Number, CAdEventUnit>> units = unitsInOrder(Option.option(getMopub().getUnits()).getOrElse(Lists.newArrayList()));
        // No in-house headline (no unit filled) ends in an error that the sponsored fallback takes
        return Observable.from(units)
                .concatMap(AdControllerLambda3.lambdaFactory$(this, activity))
                .reduce(new ArrayList<Pair<Number, CMopubEvent>>(), AdControllerLambda4.lambdaFactory$())
                .map(AdControllerLambda5.lambdaFactory$())
                .map(AdControllerLambda29.lambdaFactory$())
                .onErrorResumeNext(AdControllerLambda6.lambdaFactory$(this, units, activity));
    }

    /**
     * One list per load, holding the ads of the enabled units that were served, in the units' order.
     */
    public Observable<List<CMopubEvent>> getUserActivityMopubs(Activity activity, List<CAdEventUnit> units) {
        // Each subscription runs the load anew; BUFFER holds emitted lists until the subscriber
        // asks for them.
        return Observable.create(AdControllerLambda7.lambdaFactory$(this, units, activity), Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Whether an ad shows its new badge: an event box whose badge was not clicked yet (the default when it has no
     * badge id); other ads never do.
     */
    static Observable<Boolean> checkAdAllowed(String badgeId, boolean eventBox, boolean noBadgeIdDefault, SchedulerProvider schedulerProvider) {
        // Checked in order: a non-event box is false, then a missing badge id gives the caller's
        // default, and only then is the stored event box consulted.
        if (!eventBox) {
            return Observable.just(false);
        }
        if (badgeId == null) {
            return Observable.just(noBadgeIdDefault);
        }
        // The query runs on the io scheduler when subscribed; clicked is a one-element array
        // because the lambda cannot assign a captured local.
        return Observable.fromCallable(() -> {
            boolean[] clicked = {false};
            RealmRunnable.query(realm -> {
                REventBox box = realm.where(REventBox.class).equalTo("key", badgeId).findFirst();
                clicked[0] = box != null && Boolean.TRUE.equals(box.isClicked());
            });
            // No stored box or a box not clicked gives true; only a box whose clicked flag is true
            // hides the badge.
            return !clicked[0];
        }).subscribeOn(schedulerProvider.io());
    }

    void emitUserActivity(List<CAdEventUnit> units, Activity activity, Emitter<List<CMopubEvent>> emitter) {
        // The ordered pairs are split once: the first enabled unit with an id is loaded as the
        // event box, and the rest go on to emitRemaining with the event box results.
        List<Pair<Number, CAdEventUnit>> pairs = unitsInOrder(units);
        // The event box first, then the other units
        Observable.from(Sequences.sequence(pairs).take(1).toList())
                .concatMap(AdControllerLambda24.lambdaFactory$(this, activity))
                .toList()
                .subscribe(BasicSubscriber2.create()
                        .next(AdControllerLambda19.lambdaFactory$(this, emitter, units, Sequences.sequence(pairs).drop(1).toList(), activity))
                        .error(AdControllerLambda20.lambdaFactory$(emitter)));
    }

    void emitRemaining(Emitter<List<CMopubEvent>> emitter, List<CAdEventUnit> units, List<Pair<Number, CAdEventUnit>> remaining,
                       Activity activity, List<Pair<Number, CMopubEvent>> eventBoxes) {
        logger.debug("user activity ads: {} units, event box served: {}", units.size(), !eventBoxes.isEmpty());
        // The remaining units load one at a time, and toList emits only after every one of them
        // has finished.
        Observable.from(remaining)
                .concatMap(AdControllerLambda24.lambdaFactory$(this, activity))
                .toList()
                .subscribe(BasicSubscriber2.create()
                        .next(AdControllerLambda25.lambdaFactory$(emitter, eventBoxes))
                        .complete(AdControllerLambda26.lambdaFactory$(emitter))
                        .error(AdControllerLambda27.lambdaFactory$(emitter)));
    }

    /**
     * zip with a single place value yields at most one pair, and none if the ad stream ends
     * without an ad.
     */
    Observable<Pair<Number, CMopubEvent>> loadHeadlineInhouse(Activity activity, Pair<Number, CAdEventUnit> unit) {
        return Observable.zip(
                Observable.just(unit.first()),
                loadAd(activity, unit.second().getUnitId(), false).map(AdControllerLambda35.lambdaFactory$(this)),
                AdControllerLambda28.lambdaFactory$());
    }

    /**
     * Same pairing as loadHeadlineInhouse, but without its extra map step on the ad.
     */
    Observable<Pair<Number, CMopubEvent>> loadSponsoredHeadline(Activity activity, Pair<Number, CAdEventUnit> unit) {
        return Observable.zip(
                Observable.just(unit.first()),
                loadAd(activity, unit.second().getUnitId(), false),
                AdControllerLambda28.lambdaFactory$());
    }

    Observable<Pair<Number, CMopubEvent>> loadNotificationSponsored(Activity activity, Pair<Number, CAdEventUnit> unit) {
        // The event box flag is true only for place 0, the first unit of the original list: with
        // units [disabled, X], X has place 1 and loads with the flag false.
        return loadAd(activity, unit.second().getUnitId(), unit.first().intValue() == 0)
                .zipWith(Observable.just(unit.first()), AdControllerLambda36.lambdaFactory$())
                .map(AdControllerLambda2.lambdaFactory$());
    }

    /**
     * Tries the units in order; take(1) unsubscribes as soon as one ad arrives, so the units after
     * it are never requested.
     */
    Observable<CMopubEvent> fallbackHeadline(List<Pair<Number, CAdEventUnit>> units, Activity activity, Throwable throwable) {
        logger.debug("no in-house headline: {}", throwable.toString());
        return Observable.from(units)
                .concatMap(AdControllerLambda30.lambdaFactory$(this, activity))
                .map(AdControllerLambda23.lambdaFactory$())
                .take(1);
    }

    CMopubEvent attachHeadlineInhouseLogging(CMopubEvent event) {
        // Replaces the event's click listener with one that logs clicks with the HOME placement.
        event.setEventClickListener(AdControllerLambda9.lambdaFactory$(adLogger, AdPlacementType.HOME));
        return event;
    }

    Observable<CMopubEvent> loadAd(Activity activity, String unitId, boolean eventBox) {
        // A missing keyword list becomes empty and is joined into an empty string; e.g. ["a", "b"]
        // is sent as "a,b".
        List<String> keywords = Option.option(getMopub().getKeywords()).getOrElse(Lists.newArrayList());
        return Observable.create(AdControllerLambda8.lambdaFactory$(this, activity, unitId, eventBox, keywords, DESIRED_ASSETS),
                Emitter.BackpressureMode.BUFFER);
    }

    void requestAd(Activity activity, String unitId, boolean eventBox, List<String> keywords,
                   EnumSet<RequestParameters.NativeAdAsset> assets, Emitter<CMopubEvent> emitter) {
        // The listener is given the emitter and the event box flag, so MoPub's answer reaches the
        // subscriber through it.
        MoPubNative moPubNative = new MoPubNative(activity, unitId, new AdControllerClosure(this, eventBox, emitter));
        // When the subscription ends, the MoPubNative is destroyed, including when take(1) in
        // fallbackHeadline drops a pending request.
        emitter.setCancellation(moPubNative::destroy);
        moPubNative.makeRequest(new RequestParameters.Builder()
                .keywords(Joiner.on(',').join(keywords))
                .desiredAssets(assets)
                .build());
    }

    CMopub getMopub() {
        // With no home extra stored, an empty CMopub is returned; callers wrap its unit and
        // keyword lists in Option.
        return Option.option(UserStates.HOME_EXTRA.get(stateCtx))
                .map(CHomeExtra::getMopub)
                .getOrElse(new CMopub());
    }

    /**
     * The enabled units with their places, less those without an id.
     */
    static List<Pair<Number, CAdEventUnit>> unitsInOrder(List<CAdEventUnit> units) {
        // The index is taken before filtering, so each kept unit keeps its position in the
        // original list.
        return Sequences.sequence(units)
                .zipWithIndex()
                .filter(unit -> isUnitEnabled(unit.second()))
                .filter(AdControllerLambda22.lambdaFactory$())
                .toList();
    }

    /**
     * Reverses a pair, putting the place first.
     */
    static Pair<Number, CMopubEvent> withPlaceFirst(Pair<CMopubEvent, Number> pair) {
        return Pair.pair(pair.second(), pair.first());
    }

    /**
     * Adds to the same list it is given and returns that list.
     */
    static ArrayList<Pair<Number, CMopubEvent>> addHeadline(ArrayList<Pair<Number, CMopubEvent>> headlines, Pair<Number, CMopubEvent> headline) {
        headlines.add(headline);
        return headlines;
    }

    /**
     * The headline of the first place; none throws.
     */
    static Pair<Number, CMopubEvent> firstPlaceHeadline(ArrayList<Pair<Number, CMopubEvent>> headlines) {
        // Event boxes are left out before sorting; with headlines at places 3 and 1 the one at
        // place 1 wins, and an empty result throws from first().
        return (Pair<Number, CMopubEvent>) Sequences.sequence(headlines)
                .filter(AdControllerLambda31.lambdaFactory$())
                .sort(AdControllerLambda32.lambdaFactory$())
                .first();
    }

    // A headline is never an event box
    static boolean isNotEventBox(Pair<Number, CMopubEvent> headline) {
        return !headline.second().isEventBox();
    }

    static int compareByPlace(Pair<Number, CMopubEvent> a, Pair<Number, CMopubEvent> b) {
        // Both places must be present, since Option.get fails on none; places from unitsInOrder
        // always are.
        Integer first = (Integer) Option.option(a.first()).map(AdControllerLambda34.lambdaFactory$()).get();
        Integer second = (Integer) Option.option(b.first()).map(AdControllerLambda34.lambdaFactory$()).get();
        return first.compareTo(second);
    }

    static CMopubEvent terminationAd(Pair<Number, CMopubEvent> headline) {
        logger.debug("termination ad of place {}", headline.first());
        return headline.second();
    }

    static boolean isUnitEnabled(CAdEventUnit unit) {
        // A null enable flag counts as disabled.
        return Boolean.TRUE.equals(unit.getEnable());
    }

    static boolean hasUnitId(Pair<Number, CAdEventUnit> unit) {
        // A null or empty id drops the unit before any request is made.
        return !Strings.isNullOrEmpty(unit.second().getUnitId());
    }

    static CMopubEvent headlineEvent(Pair<Number, CMopubEvent> headline) {
        return headline.second();
    }

    static void emitByPlace(Emitter<List<CMopubEvent>> emitter, List<Pair<Number, CMopubEvent>> eventBoxes, List<Pair<Number, CMopubEvent>> sponsored) {
        // The two lists are concatenated and then sorted by place, so each ad sits at its unit's
        // position; e.g. event boxes [(0, E)] and sponsored [(4, S2), (2, S1)] emit [E, S1, S2].
        emitter.onNext(Sequences.sequence(eventBoxes)
                .join(sponsored)
                .sort(AdControllerLambda32.lambdaFactory$())
                .map(AdControllerLambda33.lambdaFactory$())
                .toList());
    }

    static void logAdClick(AdLogger adLogger, AdPlacementType placementType, CMopubEvent event) {
        // The unit id is read from the clicked native ad itself, with "mopub" as the network name
        // and null as the last argument.
        adLogger.log(AdAction.CLICK, "mopub", event.getNativeAd().getAdUnitId(), placementType, null);
    }
}
