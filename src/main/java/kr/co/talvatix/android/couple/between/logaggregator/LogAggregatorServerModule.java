/*
 * Supplies the single Retrofit 1 RestAdapter for the log aggregator endpoint. It sends requests
 * through the shared OkHttp 3 client and converts bodies with LoganSquareAPIConverter. Its one
 * request header is the app's User-Agent.
 */
package kr.co.talvatix.android.couple.between.logaggregator;

import android.content.Context;

import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.inject.api.annotation.LogAggregatorRestAdapter;
import kr.co.talvatix.android.couple.utils.CoupleUtils;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * The log aggregator (ad action logs) for the Dagger 2 graph. The logs carry no account token.
 */
@dagger.Module
public class LogAggregatorServerModule {

    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @LogAggregatorRestAdapter
    public RestAdapter provideRestAdapter(final Context context, OkHttpClient okHttpClient) {
        // Ok3Client adapts the injected OkHttpClient to Retrofit 1's client interface.
        // LogLevel.NONE keeps requests and responses out of the log.
        return new RestAdapter.Builder().setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_LOG_AGGREGATOR_URL)
                .setConverter(new LoganSquareAPIConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        // Runs for each request, so the agent string is built from context anew
                        // every time rather than once when the adapter is created.
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                    }
                }).build();
    }
}
