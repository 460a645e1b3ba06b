/*
 * Declares the Retrofit calls that read a relationship and its status, pair two accounts by phone
 * numbers or by a connection pin, and break, recover or cancel. Pairing by numbers sends
 * CreateRelationshipParams as form fields, and pairing by pin sends the pin alone. Both answer a
 * CreateRelationshipResponse, whose status tells a match apart from a request left pending.
 */
package kr.co.talvatix.android.couple.between.api.service.relationship;

import kr.co.talvatix.android.couple.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.account.CConnectPin;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationship;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRelationshipStatusView;
import kr.co.talvatix.android.couple.between.api.model.relationship.CRecoverRelationshipRequestType;
import kr.co.talvatix.android.couple.between.api.service.relationship.param.CreateRelationshipParams;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.CreateRelationshipResponse;
import kr.co.talvatix.android.couple.between.api.service.relationship.response.RecoverRelationshipResponse;

import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;

/**
 * Pairing with the partner and ending or recovering the relationship; every path is under the
 * caller's own account. Calls block the caller.
 */
public interface RelationshipService {

    /**
     * Read calls take a relationship id, while the calls that change the pairing take an account
     * id.
     */
    @GET("/{relationshipId}")
    CRelationship getRelationship(@Path("relationshipId") String relationshipId);

    @GET("/{relationshipId}/views/status")
    CRelationshipStatusView getStatusView(@Path("relationshipId") String relationshipId);

    /**
     * The params map holds the phone numbers as JSON strings. Check isCreated on the answer before
     * reading its relationship.
     */
    @FormUrlEncoded
    @POST("/{accountId}/createRelationship")
    CreateRelationshipResponse createRelationship(@Path("accountId") String accountId, @FieldMap CreateRelationshipParams params);

    /**
     * The body is sent as given; the request needs none.
     */
    @POST("/{accountId}/cancelPendingRequest")
    CValue<Boolean> cancelPendingRelationship(@Path("accountId") String accountId, @Body String body);

    /**
     * The email and password go in the form body, not in the path or the query.
     */
    @FormUrlEncoded
    @POST("/{accountId}/breakRelationship")
    CValue<Boolean> breakRelationship(@Path("accountId") String accountId, @Field("email") String email,
                                      @Field("password") String password);

    /**
     * Retrofit writes the enum into the form field with its toString.
     */
    @FormUrlEncoded
    @POST("/{accountId}/recoverRelationship")
    RecoverRelationshipResponse recoverRelationship(@Path("accountId") String accountId,
                                                    @Field("type") CRecoverRelationshipRequestType type);

    /**
     * Like cancelPendingRelationship, this takes a body string that is sent as given.
     */
    @POST("/{accountId}/cancelRecoverRequest")
    CValue<Boolean> cancelRecoverRelationship(@Path("accountId") String accountId, @Body String body);

    /**
     * The account's connection code for the partner, with the texts and link to share it.
     */
    @GET("/{accountId}/connectPin")
    CConnectPin getConnectPin(@Path("accountId") String accountId);

    /**
     * Pairs by a pin of the kind getConnectPin returns, and answers the same type as
     * createRelationship.
     */
    @FormUrlEncoded
    @POST("/{accountId}/createRelationshipByPin")
    CreateRelationshipResponse createRelationshipByPin(@Path("accountId") String accountId, @Field("pin") String pin);
}
