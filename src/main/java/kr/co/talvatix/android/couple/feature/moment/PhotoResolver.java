/*
 * Reads and writes photo models through the photo content resolver held by the base class.
 * queryPhotos returns a cursor with at most one photo, the one with the lowest order_key, and
 * savePhoto turns an API photo into a stored model and returns the Uri that insert gives for it.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;
import android.net.Uri;

import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CPhotoModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.QueryCondition;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.android.libs.db.persist.SQLiteOrder;
import kr.co.talvatix.between.sdk.service.api.model.photo.CPhoto;

public class PhotoResolver extends PersistModelResolverWrapper<CPhotoModel> {
    public PhotoResolver(Context context) {
        super(CoupleContract.PHOTO.getResolver(context));
    }

    public PersistCursor<CPhotoModel> queryPhotos() {
        // The column name is escaped through SQLHelper before it is used in the ordering.
        final String orderKey = SQLHelper.escape("order_key");
        final QueryCondition condition = new QueryCondition();
        condition.addOrder(orderKey, SQLiteOrder.ASC);
        // A limit of 1 leaves only the first row in ascending order_key order, or none when no
        // photo is stored.
        condition.setLimit(Integer.valueOf(1));

        return query(condition);
    }

    public Uri savePhoto(final CPhoto photo) throws Exception {
        // The current time in milliseconds is passed to the conversion with the photo; failures
        // from conversion or insert propagate to the caller.
        CPhotoModel photoModel = CModels.convert(photo, CPhotoModel.class, System.currentTimeMillis());
        return insert(photoModel);
    }
}
