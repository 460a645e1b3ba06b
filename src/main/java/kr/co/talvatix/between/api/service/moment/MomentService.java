/*
 * Retrofit interface for moments: listing them within a story, fetching a relationship's moments
 * by date, reading or deleting one moment, and reading or adding comments on an object. Each
 * method returns the parsed body directly, so the call runs on the calling thread. Query and form
 * values come from the param map classes, and keys those maps leave out do not appear in the
 * request.
 */
package kr.co.talvatix.between.api.service.moment;

import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.CValue;
import kr.co.talvatix.between.api.model.RangeParams;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.service.moment.param.CreateCommentParams;
import kr.co.talvatix.between.api.service.moment.param.GetMomentsParams;
import kr.co.talvatix.between.api.service.moment.param.GetSortedMomentParams;
import kr.co.talvatix.between.api.service.moment.response.SortedMomentResult;

import retrofit.http.DELETE;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

public interface MomentService {

    @GET("/{momentStoryId}/moments/v2")
    public CCollection<CMoment> getMoments(@Path("momentStoryId") String momentStoryId, @QueryMap GetMomentsParams getMomentParams);

    @GET("/{relationshipId}/moments/byDates")
    public SortedMomentResult getSortedMoments(@Path("relationshipId") String relationshipId, @QueryMap GetSortedMomentParams getSortedMomentParams);

    @GET("/{momentId}/v2")
    public CMoment getMoment(@Path("momentId") String momentId);

    /**
     * Takes a general object id rather than a moment id, so the path is built from whatever id is
     * passed. RangeParams supplies the paging values as query parameters.
     */
    @GET("/{objectId}/comments")
    public CCollection<CComment> getComments(@Path("objectId") String objectId, @QueryMap RangeParams params);

    @FormUrlEncoded
    @POST("/{objectId}/comments")
    public CComment createComment(@Path("objectId") String objectId, @FieldMap CreateCommentParams params);

    @DELETE("/{momentId}")
    public CValue<Boolean> deleteMoment(@Path("momentId") String momentId);

}
