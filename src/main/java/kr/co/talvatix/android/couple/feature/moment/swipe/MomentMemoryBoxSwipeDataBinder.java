/*
 * Supplies the swipe viewer with memory-box entries. Queries run against the memory contract,
 * items are ordered by their creation time, and further pages come from the memory controller.
 * Each cursor row is read as a CMemoryModel, from which the photo, video and has-more flag are
 * taken.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.content.Context;

import kr.co.talvatix.android.couple.feature.home.MemoryController;
import kr.co.talvatix.android.couple.feature.moment.MomentQueryConditions;
import kr.co.talvatix.android.couple.model.CMemoryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.libs.db.persist.PersistContract;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

import rx.Observable;

public class MomentMemoryBoxSwipeDataBinder extends MomentSwipeDataBinder{
    private final MemoryController memoryController;

    public MomentMemoryBoxSwipeDataBinder(Context context, MemoryController memoryController) {
        super(context);
        this.memoryController = memoryController;
    }

    @Override
    public String getSortKey(PersistCursor instance) {
        // The sort key is the model's created time as text, so ordering follows that text form.
        return this.getModel(instance).getCreatedTime().toString();
    }

    @Override
    public QueryCondition getConditionAfter(String instanceId) {
        // The after condition matches a single moment by id.
        return MomentQueryConditions.byMomentId(instanceId);
    }

    @Override
    public QueryCondition getConditionBefore(String orderKey) {
        // The before condition selects media created after the given order key.
        return MomentQueryConditions.mediaCreatedAfter(orderKey);
    }

    @Override
    public QueryCondition getDefaultCondition() {
        // The default query keeps only rows that have media.
        return MomentQueryConditions.mediaNotNull();
    }

    @Override
    public PersistContract getContract() {
        return CoupleContract.memory;
    }

    @Override
    public CPhoto getPhoto(PersistCursor moment) {
        return this.getModel(moment).getPhoto();
    }

    @Override
    public CVideo getVideo(PersistCursor moment) {
        return this.getModel(moment).getVideo();
    }

    @Override
    public boolean hasNext(PersistCursor instance) {
        return this.getModel(instance).hasNextObject();
    }

    @Override
    public Observable loadNextPage(Object instance) {
        CMemoryModel model = (CMemoryModel) instance;
        // The next page starts after the model's last object id, with the flag set to false. The
        // instance must be a CMemoryModel, or the cast throws ClassCastException.
        return this.memoryController.fetchMemories(model.getLastObjectId(), false);
    }

    private CMemoryModel getModel(PersistCursor cursor) {
        // Rows are expected to hold CMemoryModel objects, and any other type fails the cast.
        return (CMemoryModel) PersistCursors.getObject(cursor);
    }
}
