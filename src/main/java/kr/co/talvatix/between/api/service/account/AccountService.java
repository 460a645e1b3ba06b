/*
 * Retrofit calls on one account by id: fetching the account, and editing its login-notification
 * preference.
 */
package kr.co.talvatix.between.api.service.account;

import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.between.api.model.account.CAccountPreference;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

public interface AccountService {
	
	@GET("/{accountId}")
	public CAccount getAccount(@Path("accountId") String accountId);

	/**
	 * Sends the flag as form field enable_login_notification and returns an Observable, whereas
	 * getAccount blocks and returns the account directly.
	 */
	@FormUrlEncoded
    @POST("/{accountId}/preference/edit")
    public Observable<CAccountPreference> editAccountPreference(@Path("accountId") String accountId, @Field("enable_login_notification") boolean enableLoginNotification);

}
