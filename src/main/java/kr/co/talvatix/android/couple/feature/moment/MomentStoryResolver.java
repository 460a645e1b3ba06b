/*
 * Reads and writes moment stories through the persistence resolver bound to
 * CoupleContract.momentStory. Stories arrive as API models and are converted to CMomentStoryModel
 * with a timestamp before insertion. A batch save also records the paging cursor in the
 * last_object_id column.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.ContentValues;
import android.content.Context;

import com.google.common.base.Strings;

import java.util.List;

import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.moment.CMomentStory;

/**
 * moment story resolver
 */
public class MomentStoryResolver extends PersistModelResolverWrapper<CMomentStoryModel> {

    public MomentStoryResolver(Context cxt) {
        super(CoupleContract.momentStory.get(cxt));
    }

    public PersistCursor<CMomentStoryModel> queryByDate() {
        // Sorts newest first by date_millis; %S upper-cases the quoted column name, which SQLite
        // matches without regard to case.
        return query(null, null, String.format("%S DESC", SQLHelper.quote("date_millis")), null);
    }

    public void saveStory(CMomentStory model, boolean notify) throws Exception {
        // A single save stamps the row with the current time, while saveStories uses the sync time
        // the caller passes in.
        insert(CModels.convert(model, CMomentStoryModel.class, System.currentTimeMillis()), notify);
    }

    public void saveStories(List<CMomentStory> entities, String lastObjectId, Long syncTime, boolean notify) throws Exception {
        insertAll(CModels.convertList(entities, CMomentStoryModel.class, syncTime), notify);
        updateLastObjectId(lastObjectId, notify);
    }

    /**
     * Writes the same last_object_id to every row. It first nulls the column table-wide without
     * notifying, then sets the new id, or null for a null or empty one; only this second update
     * notifies, and only when asked.
     */
    private void updateLastObjectId(String lastObjectId, boolean notify) {
        final String fieldName = SQLHelper.quote("last_object_id");
        ContentValues values = new ContentValues();

        values.putNull(fieldName);

        updateValues(values, null, null, false);

        values = new ContentValues();
        if (!Strings.isNullOrEmpty(lastObjectId)) {
            values.put(fieldName, lastObjectId);
        }else{
            values.putNull(fieldName);
        }
        updateValues(values, null, null, notify);
    }
}
