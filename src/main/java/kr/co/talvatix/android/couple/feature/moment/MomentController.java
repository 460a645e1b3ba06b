/*
 * Each public method wraps a blocking MomentService or MomentStoryService call in a Callable, so
 * the work runs on whatever scheduler the subscriber chooses, and any thrown error, such as a
 * RetrofitError, reaches onError. After the server answers, results are written through
 * transaction(), which opens and closes its own Realm on the current thread. Calls that change
 * data then re-read the affected moment with fetchMoment or the story with reloadStory, so the
 * stored copies match the server. The relationship id is read from stateCtx each time a callable
 * runs, not when the Observable is built.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.RangeParams;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.model.video.CVideo;
import kr.co.talvatix.android.couple.between.api.service.moment.MomentService;
import kr.co.talvatix.android.couple.between.api.service.moment.response.CFoldersResponse;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.model.viewmodel.CCommentView;
import kr.co.talvatix.android.couple.model.viewmodel.CFoldersResponseView;
import kr.co.talvatix.android.couple.model.viewmodel.RCommentView;
import kr.co.talvatix.android.couple.model.viewmodel.RFoldersResponseView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.CValue;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CLike;
import kr.co.talvatix.between.api.model.memo.COwnershipState;
import kr.co.talvatix.android.couple.between.api.service.moment.param.CreateCommentParams;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import kr.co.talvatix.between.api.service.moment.MomentStoryService;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoriesParam;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoriesParams;
import kr.co.talvatix.between.api.service.moment.param.EditMomentStoryParams;

import rx.Observable;

import static rx.Observable.fromCallable;

/**
 * Wraps the moments API. Each Observable defers its call until subscription; what the server
 * returns is written to Realm (RMomentV3, RMomentStory, RCommentView), where the screens watch it.
 */
public class MomentController {

    /**
     * Primary-key value under which fetchFolders stores the whole folder response; it is public so
     * readers can look up that single row.
     */
    public static final String FOLDERS_KEY = "folders";
    /**
     * Page size for getComments: each request asks for at most 20 comments.
     */
    private static final int COMMENT_PAGE_SIZE = 20;
    /**
     * Page size for fetchMomentStories: each request asks for at most 20 stories.
     */
    private static final int STORY_PAGE_SIZE = 20;

    @Inject
    Context context;
    @Inject
    StateCtx stateCtx;

    private final MomentService momentService;
    private final MomentStoryService momentStoryService;

    /**
     * Both service interfaces are built from the same RestAdapter, so they share its endpoint and
     * configuration.
     */
    @Inject
    public MomentController(RestAdapter restAdapter) {
        this.momentService = restAdapter.create(MomentService.class);
        this.momentStoryService = restAdapter.create(MomentStoryService.class);
    }

    /**
     * The form the older (Dagger 1) story screens provide it in.
     */
    public MomentController(RestAdapter restAdapter, StateCtx stateCtx, ResolverWrapper resolverWrapper) {
        this(restAdapter);
        // stateCtx is assigned here because this path does not go through field injection.
        this.stateCtx = stateCtx;
    }

    /**
     * Changes one story (its description or main moment) and stores it as the server answers.
     */
    public Observable<kr.co.talvatix.between.api.model.moment.CMomentStory> editMomentStory(final String storyId, final EditMomentStoryParams params) {
        return fromCallable(new Callable<kr.co.talvatix.between.api.model.moment.CMomentStory>() {
            @Override
            public kr.co.talvatix.between.api.model.moment.CMomentStory call() throws Exception {
                // The edit response is what gets emitted. reloadStory then fetches the story again
                // and stores it, or removes it locally on a 404.
                kr.co.talvatix.between.api.model.moment.CMomentStory story = momentStoryService.editMomentStory(storyId, params);
                reloadStory(storyId);
                return story;
            }
        });
    }

    /**
     * Saves the edited stories of the relationship in one request; the server answers with them.
     */
    public Observable<CCollection<kr.co.talvatix.between.api.model.moment.CMomentStory>> editMomentStories(final List<EditMomentStoriesParam> stories) {
        return fromCallable(new Callable<CCollection<kr.co.talvatix.between.api.model.moment.CMomentStory>>() {
            @Override
            public CCollection<kr.co.talvatix.between.api.model.moment.CMomentStory> call() throws Exception {
                EditMomentStoriesParams params = new EditMomentStoriesParams.Builder().setStories(stories).build();
                // The server's answer is returned as is; nothing from this call is written to
                // Realm.
                return momentStoryService.editMomentStories(UserStates.getRelationshipId(stateCtx), params);
            }
        });
    }

    public Observable<CMomentV3> getMoment(final String momentId) {
        return fromCallable(new Callable<CMomentV3>() {
            @Override
            public CMomentV3 call() throws Exception {
                // Fetches the moment and stores it before emitting it.
                return fetchMoment(momentId);
            }
        });
    }

    /**
     * Blocking helper shared by most mutating callables. It fetches the moment, writes it, and
     * returns the same object. insertOrUpdate replaces any stored RMomentV3 with the same primary
     * key, so repeated calls leave a single row.
     */
    CMomentV3 fetchMoment(String momentId) {
        final CMomentV3 moment = momentService.getMoment(momentId);
        transaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(new RMomentV3(moment));
            }
        });
        return moment;
    }

    /**
     * Loads a page of the couple's stories, newest first, older than beforeId (the newest page when
     * null), and stores them.
     */
    public Observable<CCollection<CMomentStory>> fetchMomentStories(final String beforeId) {
        return fromCallable(new Callable<CCollection<CMomentStory>>() {
            @Override
            public CCollection<CMomentStory> call() throws Exception {
                // A null beforeId sets no upper bound, so the server returns the newest 20.
                // Passing the id of the last story shown asks for the next 20 older ones.
                RangeParams params = new RangeParams.Builder().setBeforeId(beforeId).setLimit(STORY_PAGE_SIZE).build();
                CCollection<CMomentStory> stories = momentService.getMomentStories(UserStates.getRelationshipId(stateCtx), params);
                // Conversion to Realm objects happens before the transaction, so the write block
                // only inserts.
                final List<RMomentStory> rStories = new ArrayList<>();
                for (CMomentStory story : stories.getItems()) {
                    rStories.add(new RMomentStory(story));
                }
                transaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Only the first page clears every stored story, so stories removed on the
                        // server disappear on refresh. For example, 35 stored stories become the
                        // newest 20; loading with the 20th story's id then adds up to 20 more.
                        if (beforeId == null) {
                            realm.delete(RMomentStory.class);
                        }
                        realm.insertOrUpdate(rStories);
                    }
                });
                return stories;
            }
        });
    }

    /**
     * Loads a story and its moments and stores them (the story is dropped when it is gone).
     */
    public Observable<CCollection<CMomentV3>> fetchStoryMoments(final String storyId) {
        return fromCallable(new Callable<CCollection<CMomentV3>>() {
            @Override
            public CCollection<CMomentV3> call() throws Exception {
                // The story is reloaded before its moments are requested, so a story that no
                // longer exists (404) is removed from Realm first.
                reloadStory(storyId);
                CCollection<CMomentV3> moments = momentService.getStoryMoments(storyId);
                final List<RMomentV3> rMoments = new ArrayList<>();
                for (CMomentV3 moment : moments.getItems()) {
                    rMoments.add(new RMomentV3(moment));
                }
                transaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.insertOrUpdate(rMoments);
                    }
                });
                return moments;
            }
        });
    }

    /**
     * Loads the couple's folders and stores them under FOLDERS_KEY.
     */
    public Observable<CFoldersResponse> fetchFolders() {
        return fromCallable(new Callable<CFoldersResponse>() {
            @Override
            public CFoldersResponse call() throws Exception {
                final CFoldersResponse folders = momentService.getFolders(UserStates.getRelationshipId(stateCtx));
                transaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // The whole response is stored as one row keyed by FOLDERS_KEY, so each
                        // fetch overwrites the previous one.
                        realm.insertOrUpdate(new RFoldersResponseView(new CFoldersResponseView().setKey(FOLDERS_KEY).setModel(folders)));
                    }
                });
                return folders;
            }
        });
    }

    public Observable<CPhoto> getPhoto(final String photoId, final boolean networkOnly) {
        return fromCallable(new Callable<CPhoto>() {
            @Override
            public CPhoto call() throws Exception {
                // Returns the server's photo without writing anything to Realm.
                return momentService.getPhoto(photoId);
            }
        });
    }

    /**
     * Loads the comments older than endKey (all the newest when null) and stores them under the
     * moment; appearedSize is how many are already shown.
     */
    public Observable<CCollection<CComment>> getComments(final String momentId, final String endKey, final int appearedSize) {
        return fromCallable(new Callable<CCollection<CComment>>() {
            @Override
            public CCollection<CComment> call() throws Exception {
                // A null endKey asks for the newest 20 comments; passing the id of the oldest one
                // shown asks for the 20 before it.
                RangeParams params = new RangeParams.Builder().setBeforeId(endKey).setLimit(COMMENT_PAGE_SIZE).build();
                CCollection<CComment> comments = momentService.getComments(momentId, params);
                // The page is stored under momentId as its parent, which is how
                // deleteMomentAndRealm later finds and removes these comments.
                storeComments(momentId, comments.getItems());
                return comments;
            }
        });
    }

    public Observable<CComment> createComment(final String momentId, final String message, final CAttachment attachment) {
        return fromCallable(new Callable<CComment>() {
            @Override
            public CComment call() throws Exception {
                // The new comment is stored right away from the create response. The moment is
                // then re-fetched so the stored moment matches the server after the change.
                CreateCommentParams params = new CreateCommentParams.Builder().setMessage(message).setAttachment(attachment).build();
                CComment comment = momentService.createComment(momentId, params);
                List<CComment> created = new ArrayList<>();
                created.add(comment);
                storeComments(momentId, created);
                fetchMoment(momentId);
                return comment;
            }
        });
    }

    public Observable<CValue<Boolean>> deleteComment(final String commentId) {
        return fromCallable(new Callable<CValue<Boolean>>() {
            @Override
            public CValue<Boolean> call() throws Exception {
                CValue<Boolean> result = momentService.deleteComment(commentId);
                transaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Matches on key because storeComments uses the comment id as each stored
                        // view's key.
                        realm.where(RCommentView.class).equalTo("key", commentId).findAll().deleteAllFromRealm();
                    }
                });
                return result;
            }
        });
    }

    public Observable<CLike> createLike(final String momentId) {
        return fromCallable(new Callable<CLike>() {
            @Override
            public CLike call() throws Exception {
                // The like is created first, then the moment is re-fetched so the stored copy
                // reflects the change; the create response is what gets emitted.
                CLike like = momentService.createLike(momentId);
                fetchMoment(momentId);
                return like;
            }
        });
    }

    public Observable<CValue<Boolean>> deleteLike(final String momentId) {
        return fromCallable(new Callable<CValue<Boolean>>() {
            @Override
            public CValue<Boolean> call() throws Exception {
                // The server's result is emitted, but only after the moment has been re-fetched
                // and stored again.
                CValue<Boolean> result = momentService.deleteLike(momentId);
                fetchMoment(momentId);
                return result;
            }
        });
    }

    /**
     * Writes a new memo moment under date (GMT ISO 8601; today when null).
     */
    public Observable<CMomentV3> createMemo(final String content, final String date, final COwnershipState ownershipState) {
        return fromCallable(new Callable<CMomentV3>() {
            @Override
            public CMomentV3 call() throws Exception {
                // A null ownershipState is sent as null; otherwise its enum name is sent. The
                // created moment is then fetched by its new id, so the stored and emitted copy is
                // the full server version rather than the create response.
                CMomentV3 moment = momentService.createMemo(UserStates.getRelationshipId(stateCtx), content, date,
                        ownershipState == null ? null : ownershipState.name());
                return fetchMoment(moment.getId());
            }
        });
    }

    /**
     * Changes a memo moment's text, its date, or both (a null one stays).
     */
    public Observable<CMomentV3> updateMemo(final String momentId, final String content, final String date) {
        return fromCallable(new Callable<CMomentV3>() {
            @Override
            public CMomentV3 call() throws Exception {
                // The edit response is ignored; the result comes from fetching the moment again.
                momentService.editMemo(momentId, content, date);
                return fetchMoment(momentId);
            }
        });
    }

    public Observable<CMomentV3> editPhoto(final String momentId, final String caption, final String date) {
        // Photos and videos are edited with the same request through editMoment.
        return editMoment(momentId, caption, date);
    }

    public Observable<CMomentV3> editVideo(final String momentId, final String caption, final String date) {
        return editMoment(momentId, caption, date);
    }

    private Observable<CMomentV3> editMoment(final String momentId, final String caption, final String date) {
        return fromCallable(new Callable<CMomentV3>() {
            @Override
            public CMomentV3 call() throws Exception {
                // The edit response is ignored; fetchMoment supplies both the stored copy and the
                // emitted value.
                momentService.editMoment(momentId, caption, date);
                return fetchMoment(momentId);
            }
        });
    }

    /**
     * Deletes the moment on the server and in Realm, then reloads its story; emits null when the
     * story went with its last moment.
     */
    public Observable<CMomentStory> deleteMomentAndRealm(final String momentId, final String storyId) {
        return fromCallable(new Callable<CMomentStory>() {
            @Override
            public CMomentStory call() throws Exception {
                // Local rows are removed only after the server delete returns. If it throws, Realm
                // is untouched and the error reaches the subscriber.
                momentService.deleteMoment(momentId);
                transaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        realm.where(RMomentV3.class).equalTo("id", momentId).findAll().deleteAllFromRealm();
                        // Comments were stored with the moment id as parentId, so this removes
                        // every stored comment of the deleted moment.
                        realm.where(RCommentView.class).equalTo("parentId", momentId).findAll().deleteAllFromRealm();
                    }
                });
                return reloadStory(storyId);
            }
        });
    }

    /**
     * Moves the moment to another date; it may land in another story, so the old one is reloaded
     * and emitted (null when it is gone).
     */
    public Observable<CMomentStory> editMomentDateAndRealm(final String momentId, final String date, final String storyId) {
        return fromCallable(new Callable<CMomentStory>() {
            @Override
            public CMomentStory call() throws Exception {
                // Only the date is sent (caption null). The moment is then re-fetched before the
                // old story is reloaded.
                momentService.editMoment(momentId, null, date);
                fetchMoment(momentId);
                return reloadStory(storyId);
            }
        });
    }

    public Observable<CPhoto> createPhotoFromMessage(final String relationshipId, final String fileId) {
        return fromCallable(new Callable<CPhoto>() {
            @Override
            public CPhoto call() throws Exception {
                // Returns the created photo without storing it; the caller supplies the
                // relationship id.
                return momentService.createPhotoFromMessage(relationshipId, fileId);
            }
        });
    }

    public Observable<CVideo> createVideoFromMessage(final String relationshipId, final String fileId) {
        return fromCallable(new Callable<CVideo>() {
            @Override
            public CVideo call() throws Exception {
                // Returns the created video without storing it; the caller supplies the
                // relationship id.
                return momentService.createVideoFromMessage(relationshipId, fileId);
            }
        });
    }

    /**
     * Blocking helper that returns the stored story, or null in two cases: when storyId is null
     * (no request is made) or when the server answers 404 (the local copy is deleted). Any other
     * failure is rethrown. For example, a 500 response, or a network error where getResponse() is
     * null, propagates to the caller's onError.
     */
    CMomentStory reloadStory(final String storyId) {
        if (storyId == null) {
            return null;
        }
        try {
            final CMomentStory story = momentService.getMomentStory(storyId);
            transaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(new RMomentStory(story));
                }
            });
            return story;
        } catch (RetrofitError e) {
            if (e.getResponse() == null || e.getResponse().getStatus() != 404) {
                throw e;
            }
            transaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.where(RMomentStory.class).equalTo("id", storyId).findAll().deleteAllFromRealm();
                }
            });
            return null;
        }
    }

    /**
     * Does nothing for a null list. Each comment is stored with both key and lastObjectId set to
     * its id and parentId set to momentId. Its created time, epoch milliseconds, is converted to
     * the device's time zone, and the time is left unset when the comment has none.
     */
    void storeComments(final String momentId, final List<CComment> comments) {
        if (comments == null) {
            return;
        }
        final List<RCommentView> views = new ArrayList<>();
        for (CComment comment : comments) {
            CCommentView view = new CCommentView()
                    .setKey(comment.getId())
                    .setLastObjectId(comment.getId())
                    .setModel(comment)
                    .setParentId(momentId);
            if (comment.getCreatedTime() != null) {
                view.setCreatedTime(ZonedDateTime.ofInstant(Instant.ofEpochMilli(comment.getCreatedTime()), ZoneId.systemDefault()));
            }
            views.add(new RCommentView(view));
        }
        transaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(views);
            }
        });
    }

    /**
     * Opens a Realm for the current thread for each call. executeTransaction commits on success,
     * or cancels and rethrows if the block throws. The finally close balances getInstance on both
     * paths.
     */
    private static void transaction(Realm.Transaction transaction) {
        Realm realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        try {
            realm.executeTransaction(transaction);
        } finally {
            realm.close();
        }
    }
}
