/*
 * Declares the Retrofit calls for moments: reading, editing and deleting a moment or memo, reading
 * stories, their moments and folders, commenting on and liking an object by its id, and turning a
 * chat file into a photo or video moment. Each method returns the parsed model itself rather than
 * a callback or stream, so the request runs on the calling thread.
 */
package kr.co.talvatix.android.couple.between.api.service.moment;

import kr.co.talvatix.android.couple.between.api.model.RangeParams;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.model.video.CVideo;
import kr.co.talvatix.android.couple.between.api.service.moment.response.CFoldersResponse;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.CValue;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.android.couple.between.api.service.moment.param.CreateCommentParams;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.QueryMap;

/**
 * The moments API (v3 models): a moment, its comments and like, its story, and moments made from
 * chat files.
 */
public interface MomentService {

    @GET("/{momentId}/v2")
    CMomentV3 getMoment(@Path("momentId") String momentId);

    /**
     * Shares its path with editMemo and differs only in sending caption where editMemo sends
     * content.
     */
    @FormUrlEncoded
    @POST("/{momentId}/edit")
    CMomentV3 editMoment(@Path("momentId") String momentId, @Field("caption") String caption, @Field("date") String date);

    /**
     * The path takes the relationship id, not a moment id, and the new memo comes back as a
     * CMomentV3 like any other moment.
     */
    @FormUrlEncoded
    @POST("/{relationshipId}/memos")
    CMomentV3 createMemo(@Path("relationshipId") String relationshipId, @Field("content") String content,
                         @Field("date") String date, @Field("ownership_state") String ownershipState);

    @FormUrlEncoded
    @POST("/{momentId}/edit")
    CMomentV3 editMemo(@Path("momentId") String momentId, @Field("content") String content, @Field("date") String date);

    /**
     * Answers a wrapped Boolean rather than the deleted moment.
     */
    @DELETE("/{momentId}")
    CValue<Boolean> deleteMoment(@Path("momentId") String momentId);

    @GET("/{momentStoryId}/v2")
    CMomentStory getMomentStory(@Path("momentStoryId") String momentStoryId);

    @GET("/{momentStoryId}/moments/v2")
    CCollection<CMomentV3> getStoryMoments(@Path("momentStoryId") String momentStoryId);

    /**
     * The RangeParams map is added as query parameters; getComments pages the same way.
     */
    @GET("/{relationshipId}/momentStories/v2")
    CCollection<CMomentStory> getMomentStories(@Path("relationshipId") String relationshipId, @QueryMap RangeParams params);

    @GET("/{relationshipId}/folders")
    CFoldersResponse getFolders(@Path("relationshipId") String relationshipId);

    @GET("/{photoId}")
    CPhoto getPhoto(@Path("photoId") String photoId);

    @GET("/{objectId}/comments")
    CCollection<CComment> getComments(@Path("objectId") String objectId, @QueryMap RangeParams params);

    /**
     * Same path as getComments, told apart by POST; the params map already leaves out unset fields
     * and holds the attachment as JSON text.
     */
    @FormUrlEncoded
    @POST("/{objectId}/comments")
    CComment createComment(@Path("objectId") String objectId, @FieldMap CreateCommentParams params);

    @DELETE("/{commentId}")
    CValue<Boolean> deleteComment(@Path("commentId") String commentId);

    /**
     * Liking and unliking share one path and differ only by HTTP method; createLike sends no form
     * fields.
     */
    @POST("/{objectId}/like")
    CLike createLike(@Path("objectId") String objectId);

    @DELETE("/{objectId}/like")
    CValue<Boolean> deleteLike(@Path("objectId") String objectId);

    /**
     * The chat file id goes in the form field reference; createVideoFromMessage does the same at
     * its own path.
     */
    @FormUrlEncoded
    @POST("/{relationshipId}/photos")
    CPhoto createPhotoFromMessage(@Path("relationshipId") String relationshipId, @Field("reference") String fileId);

    @FormUrlEncoded
    @POST("/{relationshipId}/videos")
    CVideo createVideoFromMessage(@Path("relationshipId") String relationshipId, @Field("reference") String fileId);
}
