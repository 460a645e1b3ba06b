/*
 * Exposes the community back end to the app as RxJava Observables. Each public method wraps a
 * package-private blocking helper in an ObservableZygote and passes it RxJava's io scheduler.
 * Every helper calls the CommunityService proxy that the constructor builds once. Some helpers
 * also keep StateCtx up to date: login stores the community token, fetchMe stores the community
 * user, and updateMe rewrites that stored user's name. fetchPosts reads the stored app user, and
 * updateMe reads the stored community user, so both need those entries to be in state already.
 */
package kr.co.talvatix.android.couple.feature.community;

import android.content.Context;
import android.os.Build;

import com.google.common.base.Strings;

import java.io.File;
import java.util.Locale;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.community.model.CCommunityCollection;
import kr.co.talvatix.android.couple.between.community.model.CCommunityComment;
import kr.co.talvatix.android.couple.between.community.model.CCommunityCommentLike;
import kr.co.talvatix.android.couple.between.community.model.CCommunityPost;
import kr.co.talvatix.android.couple.between.community.model.CCommunityUser;
import kr.co.talvatix.android.couple.between.community.service.CommunityService;
import kr.co.talvatix.android.couple.between.community.service.param.GetPostsParams;
import kr.co.talvatix.android.couple.between.community.service.response.GetPostsResponse;
import kr.co.talvatix.android.couple.between.community.service.response.LoginResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.inject.api.annotation.CommunityRestAdapter;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.AppStoreUtils;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;
import retrofit.mime.TypedFile;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CommunityController {

    /**
     * Used only by fetchPosts, to read the locale and the telephony network codes.
     */
    private Context context;
    private final CommunityService service;
    /**
     * Shared state store that the helpers read and write through UserStates keys.
     */
    private StateCtx stateCtx;

    @Inject
    public CommunityController(Context context, StateCtx stateCtx, @CommunityRestAdapter RestAdapter restAdapter) {
        this.context = context;
        this.stateCtx = stateCtx;
        // Retrofit builds an implementation of the CommunityService interface from the adapter
        // chosen by the CommunityRestAdapter qualifier, so every call below goes to that adapter's
        // endpoint.
        this.service = restAdapter.create(CommunityService.class);
    }


    public Observable<LoginResponse> getCommunityToken(final String nextToken){
        return new ObservableZygote<LoginResponse>(() -> login(nextToken)).toObservable(Schedulers.io());
    }

    /**
     * Sends the next token with an empty second argument. The returned token is saved under
     * COMMUNITY_TOKEN only after the call returns, so a failing call leaves the stored token
     * unchanged.
     */
    LoginResponse login(String nextToken) throws Exception {
        LoginResponse loginResponse = service.login(nextToken, "");
        UserStates.COMMUNITY_TOKEN.set(stateCtx, loginResponse.getToken());
        return loginResponse;
    }

    public Observable<GetPostsResponse> getPosts(final String nextToken) {
        return new ObservableZygote<GetPostsResponse>(() -> fetchPosts(nextToken)).toObservable(Schedulers.io());
    }

    /**
     * Gathers device, locale, app and user details into one params object for the posts request.
     * It throws a NullPointerException if no user is stored under UserStates.USER.
     */
    GetPostsResponse fetchPosts(String nextToken) throws Exception {
        // Locale.getLanguage and getCountry split this locale: for en_US, lang becomes "en" and
        // region becomes "US".
        Locale locale = context.getResources().getConfiguration().locale;
        final CUser currentUser = UserStates.USER.get(stateCtx);

        // Strings.nullToEmpty turns a missing network code into "", so the builder never gets null
        // for mnc or mcc.
        GetPostsParams params = new GetPostsParams.Builder()
                .setPlatform("android")
                .setOsVersion(Build.VERSION.RELEASE)
                .setModel(Build.MODEL)
                .setMnc(Strings.nullToEmpty(TelephonyUtils.getMnc(context)))
                .setMcc(Strings.nullToEmpty(TelephonyUtils.getMcc(context)))
                .setLang(locale.getLanguage())
                .setRegion(locale.getCountry())

                .setAppVersion(CoupleApplication.getAppVersion().toString())
                .setMarket(AppStoreUtils.getMarketType().toString())

                .setUserId(currentUser.getId())
                .setEmail(currentUser.getEmail())
                .setGender(currentUser.getGender())
                .setRelationshipId(currentUser.getRelationshipId())

                .setNextToken(nextToken)
                .build();
        return service.getPosts(params);

    }

    public Observable<CCommunityUser> getMe(){
        return new ObservableZygote<CCommunityUser>(() -> fetchMe()).toObservable(Schedulers.io());
    }

    /**
     * Stores the fetched profile as well as returning it, which gives updateMe a stored user to
     * edit later.
     */
    CCommunityUser fetchMe() throws Exception {
        CCommunityUser user = service.getMe();
        UserStates.COMMUNITY_USER.set(stateCtx, user);
        return user;
    }

    CCommunityCollection<CCommunityComment> fetchBestComments(Long postId) throws Exception {
        return service.getBestComments(postId);
    }

    public Observable<CCommunityCollection<CCommunityComment>> getBestComments(final Long postId) {
        return new ObservableZygote<CCommunityCollection<CCommunityComment>>(() -> fetchBestComments(postId))
                .toObservable(Schedulers.io());
    }

    /**
     * postId, nextToken and limit go to the service unchanged, so any of them may be null if the
     * service accepts that.
     */
    CCommunityCollection<CCommunityComment> fetchRecentComments(Long postId, String nextToken, Integer limit) throws Exception {
        return service.getRecentComments(postId, nextToken, limit);
    }

    public Observable<CCommunityCollection<CCommunityComment>> getRecentComments(final Long postId, final String nextToken, final Integer limit) {
        return new ObservableZygote<CCommunityCollection<CCommunityComment>>(
                () -> fetchRecentComments(postId, nextToken, limit)).toObservable(Schedulers.io());
    }

    CCommunityCollection<CCommunityComment> fetchMyComments(String nextToken) throws Exception {
        return service.getMyComments(nextToken);
    }

    public Observable<CCommunityCollection<CCommunityComment>> getMyComments(final String nextToken) {
        return new ObservableZygote<CCommunityCollection<CCommunityComment>>(() -> fetchMyComments(nextToken))
                .toObservable(Schedulers.io());
    }

    CCommunityCollection<CCommunityCommentLike> fetchMyLikeComments(String nextToken) throws Exception {
        return service.getMyLike(nextToken);
    }

    public Observable<CCommunityCollection<CCommunityCommentLike>> getMyLikeComments(final String nextToken) {
        return new ObservableZygote<CCommunityCollection<CCommunityCommentLike>>(() -> fetchMyLikeComments(nextToken))
                .toObservable(Schedulers.io());
    }

    CCommunityPost fetchPost(Long postId) throws Exception {
        return service.getPost(postId);
    }

    public Observable<CCommunityPost> getPost(final Long postId) {
        return new ObservableZygote<CCommunityPost>(() -> fetchPost(postId)).toObservable(Schedulers.io());
    }

    /**
     * Like login, this passes an empty string as the second service argument.
     */
    CCommunityComment doLikeComment(Long commentId) throws Exception {
        return service.likeComment(commentId, "");
    }

    public Observable<CCommunityComment> likeComment(final Long commentId) {
        return new ObservableZygote<CCommunityComment>(() -> doLikeComment(commentId)).toObservable(Schedulers.io());
    }

    CCommunityComment doUnlikeComment(Long commentId) throws Exception {
        return service.unlikeComment(commentId);
    }

    public Observable<CCommunityComment> unlikeComment(final Long commentId) {
        return new ObservableZygote<CCommunityComment>(() -> doUnlikeComment(commentId)).toObservable(Schedulers.io());
    }

    CCommunityComment doReportComment(Long commentId, String reason) throws Exception {
        return service.reportComment(commentId, reason);
    }

    public Observable<CCommunityComment> reportComment(final Long commentId, final String reason) {
        return new ObservableZygote<CCommunityComment>(() -> doReportComment(commentId, reason))
                .toObservable(Schedulers.io());
    }

    public Observable<CCommunityComment> addComment(final Long postId, final String comment, final File imageFile) {
        return new ObservableZygote<CCommunityComment>(() -> uploadComment(imageFile, postId, comment))
                .toObservable(Schedulers.io());
    }

    /**
     * Posts a comment and, when an image is given, attaches a resized copy of that image.
     */
    CCommunityComment uploadComment(File imageFile, Long postId, String comment) throws Exception {
        CCommunityComment response;
        if (imageFile == null) {
            // Without an image, the multipart file argument is null and only the text is sent.
            response = service.addComment(postId, comment, null);
        } else {
            // Works on a temporary copy, so the caller's imageFile is only read and never changed.
            File tempFile = CoupleImageUtils.createResizingTempFile(imageFile, "jpg");
            try {
                // Writes a resized version of imageFile into tempFile, limited by the given value,
                // before the upload reads tempFile.
                CoupleImageUtils.resizeImage(tempFile, imageFile, 1920000L);
                // The file goes up as a generic binary part, even though the temp file carries a
                // jpg extension.
                TypedFile typedFile = new TypedFile("application/octet-stream", tempFile);
                response = service.addComment(postId, comment, typedFile);
            } finally {
                // Runs whether the resize or upload succeeds or throws, so no temp file is left
                // behind. The boolean result of delete is ignored.
                tempFile.delete();
            }
        }
        return response;
    }

    public Observable<CCommunityUser> editMe(final String username) {
        return new ObservableZygote<CCommunityUser>(() -> updateMe(username)).toObservable(Schedulers.io());
    }

    /**
     * Uses only the username from the edit response and copies it onto the stored community user,
     * so the other stored fields stay as they were.
     */
    CCommunityUser updateMe(String username) throws Exception {
        String newUsername = service.editMe(username).getUsername();
        // Throws a NullPointerException at the next line if no community user is stored yet, for
        // example before fetchMe has run.
        CCommunityUser ret = UserStates.COMMUNITY_USER.get(stateCtx);
        ret.setUsername(newUsername);
        // Writes the edited user back, so the stored entry holds the new name even if get returned
        // a separate object.
        UserStates.COMMUNITY_USER.set(stateCtx, ret);
        return ret;
    }

    CCommunityComment doDeleteComment(Long commentId) throws Exception {
        return service.deleteComment(commentId);
    }

    public Observable<CCommunityComment> deleteComment(final Long commentId) {
        return new ObservableZygote<CCommunityComment>(() -> doDeleteComment(commentId)).toObservable(Schedulers.io());
    }

}
