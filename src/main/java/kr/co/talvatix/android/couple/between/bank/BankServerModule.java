/*
 * Builds the single Retrofit 1 RestAdapter that the graph hands out under the BankRestAdapter
 * qualifier for bank calls. Requests go through the injected OkHttp 3 client wrapped in Ok3Client
 * to the fixed bank base URL, and LoganSquareBankConverter reads and writes the bodies. The
 * interceptor runs on every request, so the Authorization header carries the token stored in the
 * account state at call time, not at build time.
 */
package kr.co.talvatix.android.couple.between.bank;

import android.content.Context;

import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.bank.converter.LoganSquareBankConverter;
import kr.co.talvatix.android.couple.between.bank.service.param.BankAuthorizationFormatter;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.inject.api.annotation.BankRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * The bank (coins, products, renews) for the Dagger 2 graph, in the same form as the adapter of
 * BetweenAPIModule: the account token goes in Authorization through BankAuthorizationFormatter.
 */
@dagger.Module
public class BankServerModule {

    public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @BankRestAdapter
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx,
                                          final Crypter crypter, OkHttpClient okHttpClient) {
        // Singleton scope means one adapter per component, but the state and crypter it captures
        // are read again on each request.
        return new RestAdapter.Builder().setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_BANK_URL)
                .setConverter(new LoganSquareBankConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        // User-Agent is added to every request, whether or not an account is
                        // logged in.
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                        // With no stored token the request goes out with only the User-Agent
                        // header; otherwise the token is read again through the same crypter.
                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            // The token is not quoted here, e.g. Between access_token=abc, while
                            // the check server's header wraps it in quotes.
                            facade.addHeader(HEADER_NAME_AUTHORIZATION,
                                    BankAuthorizationFormatter.format(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                }).build();
    }
}
