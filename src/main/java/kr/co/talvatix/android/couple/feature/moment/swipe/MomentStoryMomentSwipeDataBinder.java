/*
 * Feeds the swipe viewer with the media of one story, read from the moment contract and filtered
 * by the story id given at construction. Rows are read as CMomentModel to get the photo, video and
 * has-more flag. Further pages are fetched for the story from the moment controller, starting at a
 * given moment's id.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentQueryConditions;
import kr.co.talvatix.android.couple.model.CMomentModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.PersistContract;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import rx.Observable;

public class MomentStoryMomentSwipeDataBinder extends MomentSwipeDataBinder{

    private String storyId;
    private String ownerId;
    private MomentController controller;

    /**
     * Package-private, so it can only be built from within this package. storyId drives every
     * query and page fetch, while ownerId is used only by the before condition.
     */
    MomentStoryMomentSwipeDataBinder(Context context, String storyId, String ownerId, MomentController controller){
        super(context);
        this.storyId = storyId;
        this.ownerId = ownerId;
        this.controller = controller;
    }

    @Override
    public String getSortKey(PersistCursor cursor) {
        // Returns null for every cursor, so no sort key is derived for story moments.
        return null;
    }

    @Override
    public QueryCondition getConditionAfter(String instanceId) {
        // Returns null, so no after condition is built for stories.
        return null;
    }

    @Override
    public QueryCondition getConditionBefore(String orderKey) {
        // Ignores orderKey: the condition comes from the story id and owner id alone.
        return MomentQueryConditions.mediaByStoryIdAfterKey(storyId, ownerId);
    }

    @Override
    public QueryCondition getDefaultCondition() {
        // The default query selects the media of this story.
        return MomentQueryConditions.mediaByStoryId(storyId);
    }

    @Override
    public PersistContract getContract() {
        return CoupleContract.moment;
    }

    @Override
    public CPhoto getPhoto(PersistCursor cursor) {
        return getModel(cursor).getPhoto();
    }

    @Override
    public CVideo getVideo(PersistCursor cursor) {
        return getModel(cursor).getVideo();
    }

    @Override
    public boolean hasNext(PersistCursor instance) {
        return getModel(instance).hasNextObject();
    }

    @Override
    public Observable<CCollection<CMoment>> loadNextPage(Object instance) {
        CMomentModel moment = (CMomentModel)instance;
        // Requests the next page for this story, starting from the given moment's id. The instance
        // must be a CMomentModel, or the cast throws.
        return controller.fetchStoryMoments(storyId, moment.getId(), false);
    }

    private CMomentModel getModel(PersistCursor cursor){
        return (CMomentModel) PersistCursors.getObject(cursor);
    }
}
