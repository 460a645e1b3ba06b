/*
 * Connects the app to KakaoTalk for three jobs: posting a home-screen photo feed, posting an
 * anniversary badge, and refreshing that badge later. Requests go through two Retrofit services
 * built once in the constructor, ShareApi for the app's share endpoint and KakaoService for
 * Kakao's. State is shared through StateKey entries in the CacheScope store: postBadge records the
 * badge's anniversary id, and checkUpdateBadge reads it, resolves the anniversary, updates the
 * badge, then saves the update date or clears both keys. The session helpers wrap the Kakao SDK's
 * callback-based Session in Observables, and later calls chain on them to get an access token.
 */
package kr.co.talvatix.android.couple.feature.kakao;

import android.app.Activity;
import android.content.Context;
import android.util.Pair;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.googlecode.totallylazy.Option;
import com.googlecode.totallylazy.Sequences;
import com.kakao.auth.AuthType;
import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.util.exception.KakaoException;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryUtils;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.share.ShareApi;
import kr.co.talvatix.android.couple.between.share.ShareResponse;
import kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.green.GreenSession;
import kr.co.talvatix.android.couple.kakao.service.KakaoService;
import kr.co.talvatix.android.couple.kakao.module.KakaoRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.ShareRestAdapter;
import kr.co.talvatix.android.couple.kakao.model.KakaoKageResponse;
import kr.co.talvatix.android.couple.kakao.model.KakaoResponse;
import kr.co.talvatix.android.couple.model.table.AnniversaryRecord;
import kr.co.talvatix.android.couple.state.StateKey;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;
import kr.co.talvatix.android.couple.utils.log.ExceptionLogger;
import kr.co.talvatix.android.libs.cache.CacheScope;
import kr.co.talvatix.android.libs.PackageUtils;

import org.threeten.bp.LocalDate;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;

public class KakaoController {

    /**
     * Unchecked wrapper that labels a failed badge share; it keeps the original failure as its
     * cause.
     */
    public static class KakaoBadgeShareException extends IllegalStateException {
        public KakaoBadgeShareException(Throwable cause) {
            super(cause);
        }
    }

    public static class KakaoBadgeUpdateException extends IllegalStateException {
        public KakaoBadgeUpdateException(Throwable cause) {
            super(cause);
        }
    }

    public static class KakaoFeedShareException extends IllegalStateException {
        public KakaoFeedShareException(Throwable cause) {
            super(cause);
        }
    }

    /**
     * KakaoTalk package checked by checkUpdateBadge; when it is not installed the chain completes
     * without emitting anything.
     */
    private static final String KAKAO_PACKAGE = "com.kakao.talk";
    /**
     * Both badge fields are cut to their first 15 characters by limitStringLength before every
     * badge post or update.
     */
    private static final int KAKAO_BADGE_TITLE_LIMIT = 15;
    private static final int KAKAO_BADGE_TEXT_LIMIT = 15;
    /**
     * JSON object mapping icon sizes from 21x21 to 48x48 to image URLs, sent as the badge profile
     * by postBadge and updateBadge.
     */
    private static final String ANNIVERSARY_BADGE_PROFILE = "{\"21x21\": \"https://mud-kage.kakao.com/dn/ch9Q5Z/btqc6v8s5ws/ymQkIBbPhKsslmBbJDtykk/21x21s.png\",\"16x16\": \"https://mud-kage.kakao.com/dn/cA0lj3/btqc6uIsX5t/p8zj6uxkpJyffPkAO9UbiK/16x16s.png\",\"28x28\": \"https://mud-kage.kakao.com/dn/bbfFu0/btqc6uaDQMj/dCPonlIukC0bPjx83klZpK/28x28s.png\",\"32x32\": \"https://mud-kage.kakao.com/dn/bBtsCw/btqc6uBGYFT/CvgS6trjT9R1TJQpLOen8k/32x32s.png\",\"48x48\": \"https://mud-kage.kakao.com/dn/49ojy/btqc6tCOWll/720UNIBPkorFNaaND1a70K/48x48s.png\"}";

    private final Context context;
    private final CacheScope store;
    private final AnniversaryController anniversaryService;
    private final GreenSession greenSession;
    private final ExceptionLogger exceptionLogger;
    private final SchedulerProvider schedulers;
    private final ShareApi shareApi;
    private final KakaoService kakaoShareApi;
    private final LogbackLogger logger;

    /**
     * ShareRestAdapter backs ShareApi and KakaoRestAdapter backs KakaoService; the qualifiers are
     * the only thing telling the two adapters apart.
     */
    @Inject
    public KakaoController(Context context,
                           CacheScope store,
                           @ShareRestAdapter RestAdapter restAdapter,
                           @KakaoRestAdapter RestAdapter restAdapter1,
                           AnniversaryController anniversaryService,
                           GreenSession greenSession,
                           ExceptionLogger exceptionLogger,
                           SchedulerProvider schedulers,
                           LogbackLogger logger) {
        this.context = context;
        this.store = store;
        this.anniversaryService = anniversaryService;
        this.greenSession = greenSession;
        this.exceptionLogger = exceptionLogger;
        this.schedulers = schedulers;
        this.shareApi = restAdapter.create(ShareApi.class);
        this.kakaoShareApi = restAdapter1.create(KakaoService.class);
        this.logger = logger;
    }

    /**
     * Emits at most one response, and each filter can end the chain early, so an empty completion
     * means no refresh was due (no KakaoTalk, no stored id, or no anniversary found) rather than a
     * failure.
     */
    public Observable<KakaoResponse> checkUpdateBadge(String accessToken) {
        logger.debug("Kakao", "checkUpdateBadge {}", accessToken);

        return Observable.just(KAKAO_PACKAGE)
                .filter(packageName -> PackageUtils.isPackageInstalled(context, packageName))

                .map(s -> StateKey.KAKAO_BADGE_SHARE_ID.get(store))
                .doOnNext(anniversaryId -> logger.debug("Kakao", "badge's AnniversaryId {}", anniversaryId))
                .filter(anniversaryId -> !Strings.isNullOrEmpty(anniversaryId))

                .observeOn(schedulers.io())

                .flatMap(anniversaryId -> {
                    // Lookup order is Realm, then the cached title anniversary only if its id
                    // matches, then the network; e.g. stored id "a1", title anniversary "b2" and
                    // no Realm row go to the server.
                    CAnniversary anniversary = StateKey.TITLE_ANNIVERSARY.get(store);
                    // The query returns whatever the lambda returns, so a missing record yields
                    // null instead of an error.
                    CAnniversary localAnniversary = greenSession.query(realm -> {
                        AnniversaryRecord record = AnniversaryRecord.getAnniversary(realm, anniversaryId);
                        return record != null ? record.toCObject() : null;
                    });

                    if (localAnniversary != null) {
                        logger.debug("Kakao", "anniversary from Realm");
                        return Observable.just(localAnniversary);
                    } else if (anniversary != null && Objects.equal(anniversaryId, anniversary.getId())) {
                        logger.debug("Kakao", "anniversary from States");
                        return Observable.just(anniversary);
                    } else {
                        logger.debug("Kakao", "anniversary from Server");
                        // A server failure becomes a null item, which the null filter below drops,
                        // so the chain completes without an update instead of erroring.
                        return anniversaryService.getAnniversary(anniversaryId)
                                .onErrorReturn(throwable -> null);
                    }
                })
                .doOnNext(anniversary -> logger.debug("Kakao", "{}", anniversary))
                .filter(anniversary -> anniversary != null)

                .flatMap(anniversary -> updateBadgeObservable(anniversary, accessToken))

                .doOnNext(kakaoResponse -> {
                    logger.debug("Kakao", "kakaoResponse {}", kakaoResponse);
                    // A missing status code defaults to -1 and takes the failure branch; only
                    // status 1 counts as success.
                    int statusCode = Option.option(kakaoResponse.getStatusCode()).getOrElse(-1);
                    if (statusCode == 1) {
                        // LocalDate.toString gives an ISO yyyy-MM-dd string.
                        StateKey.KAKAO_BADGE_UPDATE_DATE.set(store, LocalDate.now().toString());
                    } else {
                        // Clearing the id makes later checkUpdateBadge calls stop at the empty-id
                        // filter until postBadge stores an id again.
                        StateKey.KAKAO_BADGE_SHARE_ID.clear(store);
                        StateKey.KAKAO_BADGE_UPDATE_DATE.clear(store);
                    }
                })

                .doOnError(throwable -> {
                    // Errors are only logged here and still reach the subscriber.
                    logger.error("Kakao", throwable.getMessage(), throwable);
                    exceptionLogger.logException(throwable);
                });
    }

    /**
     * Uploads the same photo twice in parallel, once to the share service for a share URL and once
     * to Kakao's image upload; zip waits for both, and if either fails no feed is posted.
     */
    public Observable<KakaoResponse> postFeed(String accessToken, File photo) {
        Observable<Pair<ShareResponse, KakaoKageResponse>> responseObservable = Observable.zip(
                shareApi.shareHomeScreen(new TypedFile("application/octet-stream", photo)),
                kakaoShareApi.uploadImage(bearerHeader(accessToken), true, "MAGAZINE2", new TypedFile("application/octet-stream", photo)),
                Pair::new);

        return responseObservable.flatMap(pair -> {
            ShareResponse shareResponse = pair.first;
            KakaoKageResponse kakaoKageResponse = pair.second;

            // Needs a USER entry cached in the store before this runs.
            String title = context.getResources().getString(R.string.kakao_share_home_title,
                    StateKey.USER.get(store).getNickname());
            String description = context.getResources().getString(R.string.kakao_share_home_description);
            // Takes the first image URL in the map's iteration order; an empty map gives null,
            // which is passed to postFeed as is.
            String url = Sequences.sequence(kakaoKageResponse.getImages().values()).headOption().getOrNull();
            return kakaoShareApi.postFeed(bearerHeader(accessToken), url, title, description, shareResponse.getShareUrl());
        });
    }

    /**
     * Badge fields are built at call time, but the network post runs only on subscription.
     */
    public Observable<KakaoResponse> postBadge(String accessToken, CAnniversary anni) {
        String url = CAnniversaryUtils.getShareUrl(anni);
        String title = limitStringLength(CAnniversaryResources.getDayCountString(context, anni), KAKAO_BADGE_TITLE_LIMIT);
        String text = limitStringLength(anni.getDescription(), KAKAO_BADGE_TEXT_LIMIT);

        return Observable.fromCallable(() -> {
            // Because the id is written even on failure, a failed post still lets checkUpdateBadge
            // try to update this badge later.
            try {
                return kakaoShareApi.postBadge(bearerHeader(accessToken), ANNIVERSARY_BADGE_PROFILE, title, text, url, anni.getId());
            } finally {
                // 뱃지를 공유하려 시도했을때에는 에러가 나더라도 애니버서리 아이디를 저장한다.
                StateKey.KAKAO_BADGE_SHARE_ID.set(store, anni.getId());
            }
        });
    }

    /**
     * Lazy wrapper, so checkUpdateBadge runs the blocking updateBadge inside its flatMap after
     * switching to the io scheduler.
     */
    public Observable<KakaoResponse> updateBadgeObservable(CAnniversary anniversary, String accessToken) {
        return Observable.fromCallable(() -> updateBadge(anniversary, accessToken));
    }

    /**
     * Blocks the calling thread. Unlike postBadge, it authorizes with the KakaoAK header and
     * passes the user's access token as a separate argument.
     */
    public KakaoResponse updateBadge(CAnniversary anniversary, String accessToken) {
        String url = CAnniversaryUtils.getShareUrl(anniversary);
        String title = limitStringLength(CAnniversaryResources.getDayCountString(context, anniversary), KAKAO_BADGE_TITLE_LIMIT);
        String text = limitStringLength(anniversary.getDescription(), KAKAO_BADGE_TEXT_LIMIT);

        return kakaoShareApi.updateBadge(kakaoAdminHeader(), accessToken, ANNIVERSARY_BADGE_PROFILE, title, text, url, anniversary.getId());
    }


    /**
     * Emits true when the SDK reports the session opened, and false when opening fails or
     * checkAndImplicitOpen returns false. The callback is added before checkAndImplicitOpen, so a
     * callback fired during that call is not missed.
     */
    public Observable<Boolean> implicitOpen() {
        logger.debug("Kakao", "[KakaoController] start implicitOpen");
        return Observable.<Boolean>create(emitter -> {
            ISessionCallback callback = new ISessionCallback() {
                @Override
                public void onSessionOpened() {
                    logger.debug("Kakao", "[KakaoController] onSessionOpened");
                    // Each handler removes itself from the shared SDK session before emitting, so
                    // it is not called again for a finished subscriber.
                    Session.getCurrentSession().removeCallback(this);
                    emitter.onNext(Boolean.TRUE);
                    emitter.onCompleted();
                }

                @Override
                public void onSessionOpenFailed(KakaoException exception) {
                    logger.debug("Kakao", "[KakaoController] onSessionOpenFailed");
                    Session.getCurrentSession().removeCallback(this);
                    emitter.onNext(Boolean.FALSE);
                    emitter.onCompleted();
                }
            };
            Session.getCurrentSession().addCallback(callback);

            boolean implicitOpen = Session.getCurrentSession().checkAndImplicitOpen();
            logger.debug("Kakao", "[KakaoController] implicitOpen {}", implicitOpen);

            // No implicit open was started, so no callback is expected; the callback is removed
            // and false is emitted directly.
            if (!implicitOpen) {
                Session.getCurrentSession().removeCallback(callback);
                emitter.onNext(Boolean.FALSE);
                emitter.onCompleted();
            }
        }, Emitter.BackpressureMode.BUFFER)
                .onErrorReturn(throwable -> {
                    // Any error becomes false, so callers only ever see a Boolean.
                    logger.error("Kakao", throwable.getMessage(), throwable);
                    return Boolean.FALSE;
                });
    }

    public Observable<String> getAccessToken() {
        return Observable.fromCallable(() -> {
            logger.debug("Kakao", "[KakaoAccessToekn] getAccessToken");
            return Session.getCurrentSession().getAccessToken();
        });
    }

    /**
     * Tries a silent open first; on false it closes the session and starts an interactive
     * KakaoTalk login from the given Activity, emitting the new token or an error.
     */
    public Observable<String> openAccessToken(Activity activity) {
        return implicitOpen().flatMap(validToken -> {
            if (validToken) {
                logger.debug("Kakao", "[KakaoAccessToekn] has valid accessToken");
                return getAccessToken();
            } else {
                return Observable.create(new Action1<Emitter<String>>() {
                    @Override
                    public void call(Emitter<String> emitter) {
                        // Closing first means open() below starts from a closed session.
                        Session.getCurrentSession().close();

                        Session.getCurrentSession().addCallback(new ISessionCallback() {
                            @Override
                            public void onSessionOpened() {
                                logger.debug("Kakao", "[KakaoAccessToekn] onSessionOpened");
                                Session.getCurrentSession().removeCallback(this);
                                emitter.onNext(Session.getCurrentSession().getAccessToken());
                                emitter.onCompleted();
                            }

                            @Override
                            public void onSessionOpenFailed(KakaoException exception) {
                                logger.debug("Kakao", "[KakaoAccessToekn] onSessionOpenFailed");
                                Session.getCurrentSession().removeCallback(this);
                                // The SDK may pass a null exception; firstNonNull puts an
                                // IllegalStateException in its place, so onError always gets a
                                // Throwable.
                                emitter.onError(MoreObjects.firstNonNull(exception, new IllegalStateException()));
                            }
                        });

                        logger.debug("Kakao", "[KakaoAccessToekn] Open new session");
                        // The callback is registered above before open(), so a result delivered
                        // during this call is still caught.
                        Session.getCurrentSession().open(AuthType.KAKAO_TALK, activity);
                    }
                }, Emitter.BackpressureMode.BUFFER);
            }
        });
    }

    /**
     * Fetches the token whatever implicitOpen emits, then calls deleteBadge synchronously inside
     * map and turns any response into true; request errors propagate.
     */
    public Observable<Boolean> deleteBadge(String anniId) {
        return implicitOpen()
                .flatMap(validToken -> getAccessToken())
                .map(accessToken -> kakaoShareApi.deleteBadge(bearerHeader(accessToken), anniId)).map(kakaoResponse -> Boolean.TRUE);
    }

    /**
     * String.format gives "Bearer <token>", and a null token becomes "Bearer null".
     */
    private String bearerHeader(String accessToken) {
        return String.format(Locale.US, "%s %s", "Bearer", accessToken);
    }

    /**
     * KakaoAK authorization header, used only by updateBadge.
     */
    private String kakaoAdminHeader() {
        return String.format(Locale.US, "%s %s", "KakaoAK", "YOUR_KAKAO_ADMIN_KEY");
    }

    public static String limitStringLength(String text, int limit) {
        // Clamps the end index, e.g. a 20-character text with limit 15 keeps its first 15
        // characters, while "abc" stays "abc"; a null text throws.
        int len = text.length() > limit ? limit : text.length();
        return text.substring(0, len);
    }
}
