/*
 * Provides the single Retrofit 1 RestAdapter for the ad server endpoint, backed by the injected
 * OkHttp 3 client and LoganSquareLugiaConverter. Every request gets the app's User-Agent. The
 * account token, read through StateCtx and Crypter, is attached to each request while one is
 * stored.
 */
package kr.co.talvatix.android.couple.between.lugia;

import android.content.Context;

import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.lugia.converter.LoganSquareLugiaConverter;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.inject.api.annotation.LugiaRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * The ad server (home image ads, splash) for the Dagger 2 graph, in the same form as the adapter of
 * BetweenAPIModule: "Between access_token=<token>" in Authorization when signed in.
 */
@dagger.Module
public class LugiaServerModule {

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @LugiaRestAdapter
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx,
                                          final Crypter crypter, OkHttpClient okHttpClient) {
        return new RestAdapter.Builder().setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_LUGIA_URL)
                .setConverter(new LoganSquareLugiaConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                        // Checked when each request is made, not when the singleton adapter is
                        // built, so signing in or out later changes the headers without a new
                        // adapter. With no token, the request goes out with the User-Agent only.
                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            // A stored token "abc" gives the header value "Between
                            // access_token=abc".
                            facade.addHeader(HEADER_NAME_AUTHORIZATION, String.format("Between access_token=%s",
                                    AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                }).build();
    }
}
