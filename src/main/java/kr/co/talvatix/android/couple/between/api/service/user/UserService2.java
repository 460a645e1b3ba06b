/*
 * Offers the user edit as a Retrofit 2 call that returns an RxJava Single. The path has no leading
 * slash, so Retrofit 2 resolves it against the base URL's path.
 */
package kr.co.talvatix.android.couple.between.api.service.user;

import io.reactivex.Single;

import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.service.user.param.EditUserParams;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserService2 {

	@FormUrlEncoded
	@POST("{userId}/edit")
	Single<CUser> editUser(@Path("userId") String userId, @FieldMap EditUserParams params);
}
