/*
 * Dagger module providing the @Singleton RestAdapter qualified as HomeServerRestAdapter, which
 * sends requests through the injected OkHttp client to the home-server base URL and converts
 * bodies with JacksonHomeServerConverter. Its request interceptor reads the account state on each
 * request rather than once at construction, so a token stored or cleared later applies from the
 * next call.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.between.home.converter.JacksonHomeServerConverter;
import kr.co.talvatix.android.couple.inject.api.annotation.HomeServerRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

@dagger.Module
public class BetweenHomeServerModule {

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @HomeServerRestAdapter
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx,
                          final Crypter crypter, OkHttpClient okHttpClient) {
        // LogLevel NONE means Retrofit logs neither requests nor responses for this adapter,
        // headers included.
        RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
        return new RestAdapter.Builder().setClient(new OkClient(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_HOME_SERVER_URL)
                .setConverter(new JacksonHomeServerConverter())
                .setLogLevel(logLevel)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                        // The token check runs on every request, so the Authorization header is
                        // left out entirely while no access token is stored.
                        final boolean has = AccountStates.hasAccessToken(stateCtx, crypter);
                        if (has) { // 액세스 토큰이 있는 경우에만 등록.
                            // Example: a stored token abc gives the header value Between
                            // access_token="abc".
                            facade.addHeader(HEADER_NAME_AUTHORIZATION,
                                    String.format("Between access_token=\"%s\"",
                                            AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                }).build();
    }
}
