/*
 * Wraps the memory table's persist resolver with the sort order used by the memory box and with an
 * update for stored moment content. updateMoment serializes the moment's photo, video and memo to
 * JSON and writes them into the rows with the given moment id.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.ContentValues;
import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;

import kr.co.talvatix.android.couple.model.CMemoryModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.PersistCursor;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.serial.jackson.Jackson;

public class MemoryResolver extends PersistModelResolverWrapper<CMemoryModel> {

    public static final String createdTimeColumn = SQLHelper.columnName("created_time");
    /**
     * Newest first; MemoryBoxFragment's loader passes this string as its sort order.
     */
    public static final String orderByClause = String.format("%s desc", createdTimeColumn);

    public MemoryResolver(Context context) {
        super(CoupleContract.memory.createResolver(context));
    }

    public PersistCursor<CMemoryModel> queryMemories() {
        // No selection or arguments are given, so all rows are returned in orderByClause order.
        return super.query((String) null, (String[]) null, orderByClause, (String) null);
    }

    public int updateMoment(String momentId, CMoment moment) {
        String momentIdColumn = SQLHelper.columnName("moment_id");

        ContentValues cv = new ContentValues();
        // Only the parts the moment has are put into the values; a null part adds no column.
        if (moment.getPhoto() != null) {
            String column = SQLHelper.columnName("photo");
            try {
                cv.put(column, Jackson.toJson(moment.getPhoto(), CPhoto.class));
            } catch (JsonProcessingException e) {
                // A part that fails to serialize is left out, and the other parts are still
                // written.
                e.printStackTrace();
            }
        }
        if (moment.getVideo() != null) {
            String column = SQLHelper.columnName("video");
            try {
                cv.put(column, Jackson.toJson(moment.getVideo(), CVideo.class));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }
        if (moment.getMemo() != null) {
            String column = SQLHelper.columnName("memo");
            try {
                cv.put(column, Jackson.toJson(moment.getMemo(), CMemo.class));
            } catch (JsonProcessingException e) {
                e.printStackTrace();
            }
        }

        String selection = String.format("%s = ?", momentIdColumn);
        // The moment id is bound as a selection argument rather than formatted into the SQL.
        return updateValues(cv, selection, new String[]{momentId}, true);
    }

}
