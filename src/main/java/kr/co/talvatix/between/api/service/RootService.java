/*
 * Retrofit calls addressed by a bare object id: liking it with POST, and unliking or deleting it
 * with DELETE, the latter two returning a boolean value wrapper.
 */
package kr.co.talvatix.between.api.service;

import kr.co.talvatix.between.api.model.CValue;
import kr.co.talvatix.between.api.model.attachment.CLike;

import retrofit.http.DELETE;
import retrofit.http.POST;
import retrofit.http.Path;

public interface RootService {

    @POST("/{objectId}/like")
    CLike likeObject(@Path("objectId") String objectId);

    @DELETE("/{objectId}/like")
    CValue<Boolean> unlikeObject(@Path("objectId") String objectId);

    @DELETE("/{objectId}")
    CValue<Boolean> deleteObject(@Path("objectId") String objectId);

}
