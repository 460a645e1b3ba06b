/*
 * Retrofit 1 routes for one account, addressed by its id in the path: fetch the account, or change
 * its password with a form POST. Both methods return the parsed body and block the calling thread.
 */
package kr.co.talvatix.android.couple.between.api.service.account;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;

import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

public interface AccountService {

    @GET("/{accountId}")
    CAccount getAccount(@Path("accountId") String accountId);

    @FormUrlEncoded
    @POST("/{accountId}/changePassword")
    CValue<Boolean> changePassword(@Path("accountId") String accountId, @Field("prev_password") String prevPassword,
                                   @Field("new_password") String newPassword);
}
