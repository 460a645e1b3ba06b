/*
 * Supplies the photo-specific parts that MomentSwipeDataBinder needs for swiping: the photo
 * contract, query conditions from MomentQueryConditions for all photos or for those after or
 * before a key, and reads of the stored photo model under the cursor. Rows are ordered by each
 * photo's order key. When a photo reports a further object, loadNextPage has MomentController
 * fetch the next page of photos using the token stored on that photo.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.content.Context;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentQueryConditions;
import kr.co.talvatix.android.couple.model.CPhotoModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.PersistContract;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;

public class MomentPhotoMomentSwipeDataBinder extends MomentSwipeDataBinder {

    /**
     * Created right after super from the context the base class keeps, so that context must
     * already be set by the base constructor.
     */
    private MomentController momentController;

    public MomentPhotoMomentSwipeDataBinder(Context context) {
        super(context);
        momentController = new MomentController(this.context);
    }

    @Override
    public String getSortKey(PersistCursor cursor) {
        return readModel(cursor).getOrderKey();
    }

    @Override
    public QueryCondition getConditionAfter(String key) {
        return MomentQueryConditions.photosAfter(key);
    }

    @Override
    public QueryCondition getConditionBefore(String key) {
        return MomentQueryConditions.photosBefore(key);
    }

    @Override
    public QueryCondition getDefaultCondition() {
        return MomentQueryConditions.allPhotos();
    }

    @Override
    public PersistContract getContract() {
        return CoupleContract.PHOTO;
    }

    @Override
    public CPhoto getPhoto(PersistCursor cursor) {
        // The stored model is returned where a CPhoto is expected, which works because CPhotoModel
        // is a CPhoto.
        return readModel(cursor);
    }

    @Override
    public boolean hasNext(PersistCursor cursor) {
        CPhotoModel photo = readModel(cursor);
        return photo.hasNextObject();
    }

    @Override
    public CAPIControllerFuture loadNextPage(Object item) {
        // item must be a CPhotoModel, as getPhoto returns; any other type throws
        // ClassCastException here.
        CPhotoModel photo = (CPhotoModel) item;

        String nextToken = photo.getNextToken();
        return momentController.fetchPhotos(nextToken, false);
    }

    private CPhotoModel readModel(PersistCursor<CPhotoModel> cursor) {
        CPhotoModel photo = null;
        try {
            // A conversion failure is printed and this method returns null, which getSortKey,
            // getPhoto and hasNext then receive.
            photo = PersistCursors.toModel(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return photo;
    }
}
