/*
 * Single-based version of KakaoController's session and badge-delete helpers. implicitOpen wraps
 * the Kakao SDK session callback in a Single, getAccessToken reads the current session token, and
 * deleteBadge chains the two into a KakaoBadgeApi delete call, each subscribed on
 * RxSchedulers.io(). The logger and API come from Providers looked up on each use.
 */
package kr.co.talvatix.android.couple.feature.kakao;

import com.kakao.auth.ISessionCallback;
import com.kakao.auth.Session;
import com.kakao.util.exception.KakaoException;

import io.reactivex.Single;

import java.util.Locale;

import javax.inject.Provider;
import kr.co.talvatix.android.couple.kakao.api.KakaoBadgeApi;
import kr.co.talvatix.android.couple.kakao.model.KakaoResponse;
import kr.co.talvatix.android.couple.rx.RxSchedulers;
import kr.co.talvatix.android.couple.utils.log.LogbackLogger;

public class KakaoController2 {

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
     * Providers are resolved at each call, so every log line or request uses whatever instance the
     * provider supplies at that moment.
     */
    private final Provider<LogbackLogger> loggerProvider;
    private final Provider<KakaoBadgeApi> kakaoBadgeApiProvider;

    public KakaoController2(Provider<LogbackLogger> loggerProvider,
                            Provider<KakaoBadgeApi> kakaoBadgeApiProvider    ) {
        this.loggerProvider = loggerProvider;
        this.kakaoBadgeApiProvider = kakaoBadgeApiProvider;
    }

    /**
     * A Single takes only the first onSuccess, and the cancellable removes the callback if the
     * subscriber disposes before the SDK answers.
     */
    public Single<Boolean> implicitOpen() {
        loggerProvider.get().debug("Kakao", "[KakaoController] start implicitOpen");
        return Single.<Boolean>create(emitter -> {
            ISessionCallback callback = new ISessionCallback() {
                @Override
                public void onSessionOpened() {
                    loggerProvider.get().debug("Kakao", "[KakaoController] onSessionOpened");
                    Session.getCurrentSession().removeCallback(this);
                    emitter.onSuccess(Boolean.TRUE);
                }

                @Override
                public void onSessionOpenFailed(KakaoException exception) {
                    loggerProvider.get().debug("Kakao", "[KakaoController] onSessionOpenFailed");
                    Session.getCurrentSession().removeCallback(this);
                    emitter.onSuccess(Boolean.FALSE);
                }
            };
            Session.getCurrentSession().addCallback(callback);
            emitter.setCancellable(() -> Session.getCurrentSession().removeCallback(callback));

            boolean implicitOpen = Session.getCurrentSession().checkAndImplicitOpen();
            loggerProvider.get().debug("Kakao", "[KakaoController] implicitOpen {}", implicitOpen);

            // The callback stays registered here; once onSuccess finishes the Single, the
            // cancellable set above removes it.
            if (!implicitOpen) {
                emitter.onSuccess(Boolean.FALSE);
            }
        }).onErrorReturn(throwable -> {
            // Any error becomes false, so downstream sees only a Boolean.
            loggerProvider.get().error("Kakao", throwable.getMessage(), throwable);
            return Boolean.FALSE;
        }).subscribeOn(RxSchedulers.io());
    }

    public Single<String> getAccessToken() {
        return Single.fromCallable(() -> {
            loggerProvider.get().debug("Kakao", "[KakaoAccessToken] getAccessToken");
            return Session.getCurrentSession().getAccessToken();
        }).subscribeOn(RxSchedulers.io());
    }

    /**
     * Fetches the token whatever implicitOpen emits; the second flatMap subscribes to the Single
     * from KakaoBadgeApi, and any response maps to true while errors propagate.
     */
    public Single<Boolean> deleteBadge(String anniId) {
        return implicitOpen()
                .flatMap(validToken -> getAccessToken())
                .flatMap(accessToken -> kakaoBadgeApiProvider.get()
                        .deleteBadge(bearerHeader(accessToken), anniId))
                .map(kakaoResponse -> Boolean.TRUE)
                .subscribeOn(RxSchedulers.io());
    }

    private String bearerHeader(String accessToken) {
        return String.format(Locale.US, "%s %s", "Bearer", accessToken);
    }

    public static String limitStringLength(String text, int limit) {
        // Same clamp as KakaoController: a 20-character text with limit 15 keeps 15 characters,
        // and shorter text is returned whole.
        int len = text.length() > limit ? limit : text.length();
        return text.substring(0, len);
    }
}
