/*
 * A Dagger module that builds one RestAdapter for the sticker store, scoped @Singleton and
 * qualified with @StickerStoreRestAdapter, and binds StickerController2 to StickerStoreController.
 * Requests go through the injected OkHttpClient, use JacksonStickerConverter for bodies and log
 * nothing. Headers are added by the interceptor each time a request is sent, so they reflect the
 * state at call time, not at build time.
 */
package kr.co.talvatix.android.couple.between.sticker;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.sticker.converter.JacksonStickerConverter;
import kr.co.talvatix.android.couple.between.sticker.service.param.StickerAuthorizationFormatter;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.feature.sticker.StickerController2;
import kr.co.talvatix.android.couple.feature.sticker.StickerStoreController;
import kr.co.talvatix.android.couple.inject.api.annotation.StickerStoreRestAdapter;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * The sticker store for the Dagger 2 graph, in the same form as the Dagger 1 adapter of
 * BetweenAPIModule: the store's own token from UserStates, sent only when present.
 */
@dagger.Module
public class StickerServerModule {

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @StickerStoreRestAdapter
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx, OkHttpClient okHttpClient) {
        return new RestAdapter.Builder().setClient(new OkClient(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_STICKER_STORE_URL)
                .setConverter(new JacksonStickerConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                        // The token is read for each request, so a token stored or cleared after
                        // the adapter is built takes effect on the next call without rebuilding
                        // it.
                        String token = UserStates.STICKER_AUTH_TOKEN.get(stateCtx);
                        // isEmptyOrNull covers both cases, so neither a null token nor an empty
                        // string ever reaches formatStickerToken.
                        if (!StringUtils.isEmptyOrNull(token)) {
                            facade.addHeader(HEADER_NAME_AUTHORIZATION, StickerAuthorizationFormatter.formatStickerToken(token));
                        }
                    }
                }).build();
    }

    /**
     * This binding is not scoped: each injection asks Dagger for a StickerStoreController and
     * hands it out as the StickerController2 interface.
     */
    @Provides
    public StickerController2 provideStickerController2(StickerStoreController controller) {
        return controller;
    }
}
