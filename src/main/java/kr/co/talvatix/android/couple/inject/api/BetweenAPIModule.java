/*
 * Builds the app's HTTP clients for dependency injection: Retrofit 1 RestAdapters (one per backend
 * endpoint), two Retrofit 2 instances, and four Retrofit 2 service proxies created from those
 * instances. Every adapter wraps an injected OkHttpClient and installs an interceptor that adds
 * the app's user agent and, for most endpoints, a credential. The interceptor reads that
 * credential from StateCtx each time a request goes out, so singletons built before sign-in still
 * send a token saved later. Endpoints differ in which stored token they send, under which header,
 * in what format, and through which JSON converter. The service providers depend on the Retrofit
 * providers, which depend on the shared OkHttpClient.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.function.Function;

import com.jakewharton.retrofit.Ok3Client;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.service.registration.RegistrationService2;
import kr.co.talvatix.android.couple.between.api.service.user.UserService2;
import kr.co.talvatix.android.couple.between.bank.converter.LoganSquareBankConverter;
import kr.co.talvatix.android.couple.between.bank.service.BankService2;
import kr.co.talvatix.android.couple.between.bank.service.param.BankAuthorizationFormatter;
import kr.co.talvatix.android.couple.between.check.converter.LoganSquareCheckConverter;
import kr.co.talvatix.android.couple.between.community.converter.JacksonCommunityConverter;
import kr.co.talvatix.android.couple.between.linkpreview.LoganSquareLinkPreviewConverter;
import kr.co.talvatix.android.couple.between.lugia.converter.LoganSquareLugiaConverter;
import kr.co.talvatix.android.couple.between.share.LoganSquareShareConverter;
import kr.co.talvatix.android.couple.between.uploader.service.UploadService;
import kr.co.talvatix.android.couple.between.sticker.converter.LoganSquareStickerConverter;
import kr.co.talvatix.android.couple.between.sticker.service.param.StickerAuthorizationFormatter;
import kr.co.talvatix.android.couple.inject.api.annotation.BankProxyRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.BankRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.CheckRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.CommunityRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.FileRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.ForLinkPreview;
import kr.co.talvatix.android.couple.inject.api.annotation.ForUpload;
import kr.co.talvatix.android.couple.inject.api.annotation.LinkPreviewRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.LugiaRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.OAuthRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.ShareRestAdapter;
import kr.co.talvatix.android.couple.inject.api.annotation.StickerStoreRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.feature.community.CommunityPostView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@dagger.Module
@Deprecated
public class BetweenAPIModule {

    /**
     * USER_AGENT is a header name, not a value. The value comes from CoupleUtils.getAgent on every
     * request.
     */
    public static final String USER_AGENT = "User-Agent";
    public static final String HEADER_AUTHORIZATION = "Authorization";
    public static final String HEADER_NAME_LANGUAGE = "Accept-Language";
    /**
     * The main, share and file interceptors write this same string out literally and send the raw
     * access token under it with no prefix. buildRetrofit uses this constant for the main Retrofit
     * 2 instance.
     */
    public static final String HEADER_X_BETWEEN_AUTHORIZATION = "x-between-authorization";

    /**
     * Main API adapter at BASE_API_URL with LoganSquareAPIConverter. LogLevel.NONE keeps headers
     * and bodies, including the token, out of the log.
     */
    @Singleton
    @Provides
    public RestAdapter provideRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        // Ok3Client adapts the OkHttp 3 client to Retrofit 1's client interface. Every adapter
        // below follows the same pattern.
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_API_URL)
                .setConverter(new LoganSquareAPIConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // The interceptor runs for each request, so the agent string is recomputed
                        // every time rather than fixed when the adapter is built.
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        // hasAccessToken is checked first so that a signed-out request carries no
                        // authorization header at all instead of an empty one. The token is then
                        // read a second time through the crypter.
                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            request.addHeader("x-between-authorization", AccountStates.ACCESS_TOKEN.get(stateCtx, crypter));
                        }
                    }
                })
                .build();
    }

    /**
     * The OAuth authorizations are the main API's user resources, with the same authentication.
     */
    @Singleton
    @Provides
    @OAuthRestAdapter
    public RestAdapter provideOAuthRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        // This calls provideRestAdapter as a plain Java method, not through Dagger. The qualified
        // singleton is therefore a separate RestAdapter instance with the same endpoint, converter
        // and headers, not the same object as the unqualified one.
        return provideRestAdapter(context, stateCtx, crypter, okHttpClient);
    }

    /**
     * Sticker store adapter. It needs no Crypter because its credential is
     * UserStates.STICKER_AUTH_TOKEN, read straight from StateCtx rather than through the crypter
     * like AccountStates.ACCESS_TOKEN.
     */
    @Singleton
    @Provides
    @StickerStoreRestAdapter
    public RestAdapter provideStickerStoreRestAdapter(final Context context, final StateCtx stateCtx, final OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_STICKER_STORE_URL)
                .setConverter(new LoganSquareStickerConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        // The token is read per request, so a sticker token stored after this
                        // singleton is built is still sent.
                        String token = UserStates.STICKER_AUTH_TOKEN.get(stateCtx);
                        // A null or empty sticker token sends no Authorization header. Otherwise
                        // StickerAuthorizationFormatter turns the raw token into the header value.
                        if (!StringUtils.isEmptyOrNull(token)) {
                            request.addHeader("Authorization", StickerAuthorizationFormatter.formatStickerToken(token));
                        }
                    }
                })
                .build();
    }

    /**
     * Bank proxy adapter. It sends only the user agent, so it takes neither StateCtx nor Crypter.
     * It shares LoganSquareBankConverter with the bank adapter but targets BASE_BANK_PROXY_URL.
     */
    @Singleton
    @Provides
    @BankProxyRestAdapter
    public RestAdapter provideBankProxyRestAdapter(final Context context, final OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_BANK_PROXY_URL)
                .setConverter(new LoganSquareBankConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));
                    }
                })
                .build();
    }

    /**
     * Bank adapter: same converter as the proxy, but at BASE_BANK_URL. It sends the access token
     * through BankAuthorizationFormatter in the standard Authorization header instead of
     * x-between-authorization.
     */
    @Singleton
    @Provides
    @BankRestAdapter
    public RestAdapter provideBankRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_BANK_URL)
                .setConverter(new LoganSquareBankConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            // Same header and formatter as provideBankRetrofit, so Retrofit 1 and
                            // Retrofit 2 bank calls carry identical credentials.
                            request.addHeader("Authorization", BankAuthorizationFormatter.format(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                })
                .build();
    }

    /**
     * Check adapter at BASE_CHECK_URL with LoganSquareCheckConverter. Its header scheme matches
     * the Lugia adapter's.
     */
    @Singleton
    @Provides
    @CheckRestAdapter
    public RestAdapter provideCheckRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_CHECK_URL)
                .setConverter(new LoganSquareCheckConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            // The token is wrapped in a fixed scheme: for a token abc123 the
                            // header reads "Authorization: Between access_token=abc123".
                            request.addHeader("Authorization", String.format("Between access_token=%s", AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                })
                .build();
    }

    @Singleton
    @Provides
    @ShareRestAdapter
    public RestAdapter provideShareRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, @ForUpload OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_SHARE_URL)
                .setConverter(new LoganSquareShareConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            request.addHeader("x-between-authorization", AccountStates.ACCESS_TOKEN.get(stateCtx, crypter));
                        }
                    }
                })
                .build();
    }

    @Singleton
    @Provides
    @FileRestAdapter
    public RestAdapter provideFileRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, @ForUpload OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_UPLOAD_URL)
                .setConverter(new LoganSquareAPIConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            request.addHeader("x-between-authorization", AccountStates.ACCESS_TOKEN.get(stateCtx, crypter));
                        }
                    }
                })
                .build();
    }

    /**
     * Lugia adapter at BASE_LUGIA_URL with LoganSquareLugiaConverter and the check adapter's
     * "Between access_token=" header.
     */
    @Singleton
    @Provides
    @LugiaRestAdapter
    public RestAdapter provideLugiaRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_LUGIA_URL)
                .setConverter(new LoganSquareLugiaConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(BetweenAPIModule.USER_AGENT, CoupleUtils.getAgent(context));

                        if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                            // The format string is repeated from the check adapter, so editing one
                            // leaves the other unchanged.
                            request.addHeader("Authorization", String.format("Between access_token=%s", AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                        }
                    }
                })
                .build();
    }

    @Singleton
    @Provides
    @LinkPreviewRestAdapter
    public RestAdapter provideLinkPreviewRestAdapter(final Context context, final StateCtx stateCtx, final Crypter crypter, @ForLinkPreview OkHttpClient okHttpClient) {
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_LINK_PREVIEW_URL)
                .setConverter(new LoganSquareLinkPreviewConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
                    }
                })
                .build();
    }

    /**
     * The community server answers for its own login: the token it gives (UserStates.COMMUNITY_TOKEN)
     * goes out in the header that the post pages also send.
     */
    @Singleton
    @Provides
    @CommunityRestAdapter
    public RestAdapter provideCommunityRestAdapter(final Context context, final StateCtx stateCtx, OkHttpClient okHttpClient) {
        // Uses JacksonCommunityConverter rather than a LoganSquare converter. It needs no Crypter
        // because COMMUNITY_TOKEN is read straight from StateCtx.
        return new RestAdapter.Builder()
                .setClient(new Ok3Client(okHttpClient))
                .setEndpoint(CoupleStatePreference.BASE_COMMUNITY)
                .setConverter(new JacksonCommunityConverter())
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        request.addHeader(USER_AGENT, CoupleUtils.getAgent(context));

                        String token = UserStates.COMMUNITY_TOKEN.get(stateCtx);
                        // A null or empty community token sends the request without the header.
                        // Otherwise the token goes out exactly as stored, with no prefix.
                        if (!StringUtils.isEmptyOrNull(token)) {
                            request.addHeader(CommunityPostView.CommunityContentItemHolder.HEADER_NAME_AUTHORIZATION, token);
                        }
                    }
                })
                .build();
    }

    /**
     * The main API for the services written with Retrofit 2 and RxJava 2: the same endpoint, models
     * and headers as provideRestAdapter.
     */
    @Singleton
    @Provides
    public Retrofit provideRetrofit(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        // The identity function leaves the token unchanged, so the header carries the raw token,
        // as in the Retrofit 1 main adapter.
        return buildRetrofit(CoupleStatePreference.BASE_API_URL, HEADER_X_BETWEEN_AUTHORIZATION, token -> token,
                context, stateCtx, crypter, okHttpClient);
    }

    /**
     * The bank's Retrofit 2 connection, with the Authorization header of provideBankRestAdapter.
     */
    @Singleton
    @Provides
    @BankRestAdapter
    public Retrofit provideBankRetrofit(final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        // The method reference applies the bank formatter at request time. The @BankRestAdapter
        // qualifier here sits on a Retrofit, so Dagger keys it apart from the RestAdapter with the
        // same qualifier.
        return buildRetrofit(CoupleStatePreference.BASE_BANK_URL, HEADER_AUTHORIZATION, BankAuthorizationFormatter::format,
                context, stateCtx, crypter, okHttpClient);
    }

    /**
     * A Retrofit 2 connection to baseUrl: the app's user agent, the access token (as authorization
     * formats it) under authorizationHeader once signed in, and the LoganSquare models as JSON.
     */
    private static Retrofit buildRetrofit(String baseUrl, final String authorizationHeader, final Function<String, String> authorization,
                                          final Context context, final StateCtx stateCtx, final Crypter crypter, OkHttpClient okHttpClient) {
        // newBuilder gives a client that shares the injected one's connection pool and settings.
        // Adding the interceptor here leaves the injected OkHttpClient, and the Retrofit 1
        // adapters built on it, untouched.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient.newBuilder().addInterceptor(chain -> {
                    // header() replaces any User-Agent already on the request rather than adding a
                    // second one. The same holds for the authorization header below.
                    okhttp3.Request.Builder request = chain.request().newBuilder()
                            .header(USER_AGENT, CoupleUtils.getAgent(context));
                    // As in the Retrofit 1 interceptors, the token is looked up per request, so
                    // signing in or out takes effect on the next call without rebuilding this
                    // singleton.
                    if (AccountStates.hasAccessToken(stateCtx, crypter)) {
                        request.header(authorizationHeader, authorization.apply(AccountStates.ACCESS_TOKEN.get(stateCtx, crypter)));
                    }
                    // The rebuilt request, not chain.request(), must be passed on, or the headers
                    // added above would be lost.
                    return chain.proceed(request.build());
                }).build())
                .addConverterFactory(new Converter.Factory() {
                    // This factory returns a converter for every type, so Retrofit never consults
                    // a converter factory added after it. All parsing goes through
                    // LoganSquareAPIConverter.
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        // body.string() reads the whole response into memory before LoganSquare
                        // parses it into the requested type.
                        return body -> LoganSquareAPIConverter.parse(body.string(), type);
                    }

                    @Override
                    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
                        // Every request body is serialized to JSON and labelled "application/json;
                        // charset=UTF-8", whatever its type.
                        return value -> RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), LoganSquareAPIConverter.serialize(value));
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    public BankService2 provideBankService2(@BankRestAdapter Retrofit retrofit) {
        return retrofit.create(BankService2.class);
    }

    /**
     * Registration, user and upload services all come from the unqualified Retrofit, at
     * BASE_API_URL with the raw x-between-authorization token.
     */
    @Provides
    public RegistrationService2 provideRegistrationService2(Retrofit retrofit) {
        return retrofit.create(RegistrationService2.class);
    }

    @Provides
    public UserService2 provideUserService2(Retrofit retrofit) {
        return retrofit.create(UserService2.class);
    }

    /**
     * Because it uses the unqualified Retrofit, UploadService paths resolve against BASE_API_URL,
     * not the BASE_UPLOAD_URL used by the file adapter.
     */
    @Provides
    public UploadService provideUploadService(Retrofit retrofit) {
        return retrofit.create(UploadService.class);
    }
}
