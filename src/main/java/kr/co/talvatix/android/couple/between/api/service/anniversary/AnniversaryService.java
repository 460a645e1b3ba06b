/*
 * Retrofit 1 routes for the couple's anniversaries. Listing and creating are addressed by
 * relationship id, and the other calls by anniversary id. Create and edit send AnniversaryParams
 * as form fields through @FieldMap. The special-days call sends SpecialDaysParams as query
 * parameters. In both cases only the keys a builder set are sent.
 */
package kr.co.talvatix.android.couple.between.api.service.anniversary;

import kr.co.talvatix.android.couple.between.api.model.CCollection;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversariesAndOrders;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryShareTemplate;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryWithOrders;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CBooleanWithOrders;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.AnniversaryParams;
import kr.co.talvatix.android.couple.between.api.service.anniversary.param.SpecialDaysParams;

import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

/**
 * The couple's anniversaries, their special days and share templates. Calls block the caller.
 */
public interface AnniversaryService {

    @GET("/{relationshipId}/anniversaries/withOrders")
    CAnniversariesAndOrders getAnniversariesAndOrders(@Path("relationshipId") String relationshipId);

    @GET("/{anniversaryId}")
    CAnniversary getAnniversary(@Path("anniversaryId") String anniversaryId);

    /**
     * Creation posts to the relationship's v2 route, and the reply holds the new anniversary
     * together with orders.
     */
    @FormUrlEncoded
    @POST("/{relationshipId}/anniversaries/withOrders/v2")
    CAnniversaryWithOrders createAnniversary(@Path("relationshipId") String relationshipId, @FieldMap AnniversaryParams params);

    /**
     * An edit sends only the fields set on the builder, so the others are left out of the request.
     */
    @FormUrlEncoded
    @POST("/{anniversaryId}/v2")
    CAnniversary editAnniversary(@Path("anniversaryId") String anniversaryId, @FieldMap AnniversaryParams params);

    @DELETE("/{anniversaryId}/withOrders")
    CBooleanWithOrders deleteAnniversary(@Path("anniversaryId") String anniversaryId);

    /**
     * A builder with nothing set gives an empty map, and so a request with no query parameters.
     */
    @GET("/{anniversaryId}/specialDays")
    CCollection<CSpecialDay> getSpecialDays(@Path("anniversaryId") String anniversaryId, @QueryMap SpecialDaysParams params);

    @GET("/anniversaries/shareTemplates")
    CCollection<CAnniversaryShareTemplate> getTemplates();
}
