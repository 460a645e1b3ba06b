/*
 * Gives the graph a singleton Retrofit 1 adapter for the check server under the CheckRestAdapter
 * qualifier, and a CheckService created from that adapter. Unlike the bank module, it wraps the
 * older com.squareup OkHttpClient in OkClient and reads bodies with JacksonCheckConverter. The
 * interceptor runs again on every request, so the header carries whatever token is stored at call
 * time.
 */
package kr.co.talvatix.android.couple.between.check;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.check.converter.JacksonCheckConverter;
import kr.co.talvatix.android.couple.between.check.service.CheckService;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.inject.api.annotation.CheckRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

/**
 * The check server (maintenance, forced update, notices) for the Dagger 2 graph, in the same form as
 * the Dagger 1 BetweenCheckModule.
 */
@dagger.Module
public class CheckServerModule {

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @CheckRestAdapter
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx,
                          final Crypter crypter, OkHttpClient okHttpClient) {
        // The base URL is read once, when the singleton is built.
        return new RestAdapter.Builder().setClient(new OkClient(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_CHECK_URL)
                .setConverter(new JacksonCheckConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                        // When the account state holds no access token, the request goes out with
                        // only the User-Agent header.
                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            // The token is quoted here, e.g. Between access_token="abc", while the
                            // bank header leaves it unquoted.
                            facade.addHeader(HEADER_NAME_AUTHORIZATION,
                                    String.format("Between access_token=\"%s\"",
                                            AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                }).build();
    }

    @Provides
    @Singleton
    public CheckService provideCheckService(@CheckRestAdapter RestAdapter restAdapter) {
        // Takes the qualified adapter, so the service sends its calls to the check server and not
        // through any other adapter in the graph.
        return restAdapter.create(CheckService.class);
    }
}
