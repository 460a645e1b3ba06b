/*
 * Supplies the Retrofit RestAdapter for check requests. It wraps the injected OkHttp client,
 * targets the check base URL, converts bodies with a Jackson-based converter and logs nothing. A
 * request interceptor adds a User-Agent to every outgoing call. It also adds an Authorization
 * header when an access token is stored, so the adapter can be built before login and starts
 * authenticating once a token exists.
 */
package kr.co.talvatix.android.couple.inject.api;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.CoupleStatePreference;
import kr.co.talvatix.android.couple.between.check.converter.JacksonCheckConverter;
import kr.co.talvatix.android.couple.inject.api.annotation.CheckRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CoupleUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

@dagger.Module
public class BetweenCheckModule {

	public static final String HEADER_NAME_AUTHORIZATION = "Authorization";
	public static final String USER_AGENT = "User-Agent";

	@Singleton
	@Provides
	@CheckRestAdapter
	public RestAdapter provideRestAdapter(final Context context, final StateCtx ctx, final Crypter crypter, OkHttpClient client) {
		com.squareup.okhttp.OkHttpClient clientForOkHttp = client;

		final JacksonCheckConverter converter = new JacksonCheckConverter();
		final RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;
		final RestAdapter.Builder builder = new RestAdapter.Builder()
				.setClient(new OkClient(clientForOkHttp))
				.setEndpoint(CoupleStatePreference.BASE_CHECK_URL)
				.setConverter(converter)
				.setLogLevel(logLevel)
		        .setRequestInterceptor(new RequestInterceptor() {

					@Override
					public void intercept(RequestFacade request) {
						request.addHeader(USER_AGENT, CoupleUtils.getAgent(context));
						if (AccountStates.hasAccessToken(ctx, crypter)) {
                            // The header value has the form Between access_token="<token>", with
                            // the stored token inside the quotes.
                            final String authorization = String.format("Between access_token=\"%s\"", AccountStates.ACCESS_TOKEN.get(ctx, crypter));
                            request.addHeader(HEADER_NAME_AUTHORIZATION, authorization);
                        }
					}

				});

		return builder.build();
	}



}
