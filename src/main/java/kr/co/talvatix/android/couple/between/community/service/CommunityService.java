/*
 * Declares the synchronous Retrofit calls for the community server: reading and renaming the
 * current user, listing posts, reading, adding, deleting, liking and reporting comments, and
 * logging in or creating a user. Each method returns its parsed model directly, so a call blocks
 * the calling thread. The path, query, form, part and body annotations decide where each argument
 * is placed in the request.
 */
package kr.co.talvatix.android.couple.between.community.service;

import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.between.community.model.CCommunityCommentLike;
import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;
import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;
import kr.co.talvatix.android.couple.between.community.service.param.GetPostsParams;
import kr.co.talvatix.android.couple.between.community.service.response.GetPostsResponse;
import kr.co.talvatix.android.couple.between.community.service.response.LoginResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Query;
import retrofit.http.QueryMap;
import retrofit.mime.TypedFile;

public interface CommunityService {

    @GET("/users/me")
    public CCommunityUser getMe();

    @FormUrlEncoded
    @PUT("/users/me")
    public CCommunityUser editMe(@Field("username") String username);

    /**
     * Every entry in the map becomes a query parameter. GetPostsParams holds only the keys whose
     * values were set, so unset fields are not sent.
     */
    @GET("/posts")
    public GetPostsResponse getPosts(@QueryMap GetPostsParams params);

    @GET("/posts/{postId}")
    public CCommunityPost getPost(@Path("postId") Long postId);

    @GET("/posts/{postId}/comments/best")
    public CCommunityCollection<CCommunityComment> getBestComments(@Path("postId") Long postId);

    /**
     * Paging uses the next_token from the previous page. Retrofit leaves out null query values, so
     * passing null for both the token and the count sends neither parameter.
     */
    @GET("/posts/{postId}/comments")
    public CCommunityCollection<CCommunityComment> getRecentComments(@Path("postId") Long postId, @Query("next_token") String nextToken, @Query("count") Integer size);

    @Multipart
    @POST("/posts/{postId}/comments")
    public CCommunityComment addComment(@Path("postId") Long postId, @Part("message") String message, @Part("image") TypedFile typedFile);

    @DELETE("/comments/{commentId}")
    public CCommunityComment deleteComment(@Path("commentId") Long commentId);

    @GET("/users/me/comments")
    public CCommunityCollection<CCommunityComment> getMyComments(@Query("next_token") String nextToken);

    /**
     * The dummy string is converted by the configured converter and sent as the request body. Only
     * the path identifies the comment.
     */
    @POST("/comments/{commentId}/likes")
    public CCommunityComment likeComment(@Path("commentId") Long commentId, @Body String dummy);

    @DELETE("/comments/{commentId}/likes")
    public CCommunityComment unlikeComment(@Path("commentId") Long commentId);

    @FormUrlEncoded
    @POST("/comments/{commentId}/reports")
    public CCommunityComment reportComment(@Path("commentId") Long commentId, @Field("description") String reason);

    @GET("/users/me/likes")
    public CCommunityCollection<CCommunityCommentLike> getMyLike(@Query("next_token") String nextToken);

    /**
     * The auto_create flag is fixed in the path. The authorization value travels in the
     * X-BETWEEN-AUTHORIZATION header, and the dummy argument is serialized as the body.
     */
    @POST("/login?auto_create=true")
    public LoginResponse login(@Header("X-BETWEEN-AUTHORIZATION") String authorization, @Body String dummy);

    @FormUrlEncoded
    @POST("/users")
    public LoginResponse createUser(@Header("X-BETWEEN-AUTHORIZATION") String authorization, @Field("username") String username);

}
