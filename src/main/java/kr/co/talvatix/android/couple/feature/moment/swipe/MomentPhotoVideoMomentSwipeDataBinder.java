/*
 * Feeds the swipe viewer from the photo-and-video-by-dates contract. Items are ordered by each
 * model's order key, and paging goes through the moment controller using a next token. Rows are
 * read as CMomentSortedModel, which gives the photo, video and whether more items follow.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentQueryConditions;
import kr.co.talvatix.android.couple.model.CMomentSortedModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.PersistContract;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import rx.Observable;

public class MomentPhotoVideoMomentSwipeDataBinder extends MomentSwipeDataBinder{
    private MomentController controller;

    public MomentPhotoVideoMomentSwipeDataBinder(Context context, MomentController controller){
        super(context);
        this.controller = controller;
    }

    @Override
    public String getSortKey(PersistCursor cursor) {
        // The model's order key is used directly as the sort key, and getConditionBefore filters
        // on that same kind of key.
        return getModel(cursor).getOrderKey();
    }

    @Override
    public QueryCondition getConditionAfter(String instanceId) {
        // Matches one item by its id.
        return MomentQueryConditions.byId(instanceId);
    }

    @Override
    public QueryCondition getConditionBefore(String orderKey) {
        // Selects items after the given order key.
        return MomentQueryConditions.afterOrderKey(orderKey);
    }

    @Override
    public QueryCondition getDefaultCondition() {
        // The default condition sorts by order key.
        return MomentQueryConditions.sortedByOrderKey();
    }

    @Override
    public PersistContract getContract() {
        return CoupleContract.photoVideoByDates;
    }

    @Override
    public CPhoto getPhoto(PersistCursor moment) {
        return getModel(moment).getPhoto();
    }

    @Override
    public CVideo getVideo(PersistCursor moment) {
        return getModel(moment).getVideo();
    }

    @Override
    public boolean hasNext(PersistCursor instance) {
        return getModel(instance).hasNextObject();
    }

    @Override
    public Observable loadNextPage(Object instance) {
        CMomentSortedModel moment = (CMomentSortedModel)instance;
        // Requests the next page with 128, the model's next token and two false flags. The
        // instance must be a CMomentSortedModel, or the cast throws.
        return controller.fetchSortedMoments(128, moment.getNextToken(), false, false);
    }

    private CMomentSortedModel getModel(PersistCursor<CMomentSortedModel> cursor){
        // The typed cursor lets the object be returned without an explicit cast.
        return PersistCursors.getObject(cursor);
    }
}
