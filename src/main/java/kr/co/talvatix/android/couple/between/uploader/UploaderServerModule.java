/*
 * Supplies the singleton Retrofit 1 RestAdapter bound to @FileRestAdapter. It sends requests
 * through the @ForUpload OkHttp client, wrapped in Ok3Client, to the upload base URL, with
 * LoganSquare converting bodies and logging turned off. The request interceptor runs for each
 * request, so its headers reflect the account state when the request is sent, not when the adapter
 * was built once for the graph.
 */
package kr.co.talvatix.android.couple.between.uploader;

import android.content.Context;

import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.inject.api.annotation.FileRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.ForUpload;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import okhttp3.OkHttpClient;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * The file uploader for the Dagger 2 graph, in the same form as the file adapter of
 * BetweenAPIModule: the upload client, and the account token in x-between-authorization.
 */
@dagger.Module
public class UploaderServerModule {

    public static final String HEADER_X_BETWEEN_AUTHORIZATION = "x-between-authorization";
    public static final String USER_AGENT = "User-Agent";

    @Provides
    @Singleton
    @FileRestAdapter
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx,
                                          final Crypter crypter, @ForUpload OkHttpClient okHttpClient) {
        return new RestAdapter.Builder().setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_UPLOAD_URL)
                .setConverter(new LoganSquareAPIConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade facade) {
                        // Every request carries the app's user agent, built from the context.
                        facade.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                        // The authorization header is added only while an access token is stored.
                        // Without one, the request still goes out, just without that header. The
                        // check and the read use the same StateCtx and Crypter.
                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            facade.addHeader(HEADER_X_BETWEEN_AUTHORIZATION, AccountStates.ACCESS_TOKEN.get(stateCtx, crypter));
                        }
                    }
                }).build();
    }
}
