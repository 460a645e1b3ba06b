/*
 * Extends the CMomentStory API model with four locally stored fields: a key, the story date in
 * epoch milliseconds, a version, and the id of the last object. fromCBaseObject fills some of
 * these from a server object. The read-only helpers reach into the main moment or test whether
 * more items follow. Column names come from the Bind values, and the static getDateMillis(Cursor)
 * reuses one of them to read a date straight from a row.
 */
package kr.co.talvatix.android.couple.model;

import android.database.Cursor;
import android.text.format.Time;

import com.google.common.base.Strings;

import java.text.ParseException;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.between.api.model.moment.CMomentStory;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor @Keep @KeepClassMembers
public class CMomentStoryModel extends CMomentStory implements CModel, CModelConvertable<CMomentStory> {

    public static final String BIND_KEY = "key";
    public static final String BIND_DATE_MILLIS = "date_millis";
    public static final String BIND_VERSION = "version";
    public static final String BIND_LAST_OBJECT_ID = "last_object_id";

    @PersistKey
    @Bind(BIND_KEY)
    private String key;

    @Bind(BIND_DATE_MILLIS)
    private Long dateMillis;

    @Bind(BIND_VERSION)
    private Long version;

    @Bind(BIND_LAST_OBJECT_ID)
    private String lastObjectId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getDateMillis() {
        return dateMillis;
    }

    public void setDateMillis(Long dateMillis) {
        this.dateMillis = dateMillis;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public String getLastObjectId() {
        return lastObjectId;
    }

    public void setLastObjectId(String lastObjectId) {
        this.lastObjectId = lastObjectId;
    }

    /**
     * True only when lastObjectId is neither null nor empty.
     */
    public boolean hasNextObject(){
        return !Strings.isNullOrEmpty(getLastObjectId());
    }

    /**
     * Returns null when there is no main moment or the moment has no photo; otherwise returns the
     * moment's photo. The video and memo helpers below follow the same rule.
     */
    public CPhoto getMainPhoto(){
        CMoment mainMoment = getMainMoment();
        return mainMoment != null && mainMoment.getPhoto() != null ? mainMoment.getPhoto() : null;
    }

    public CVideo getMainVideo(){
        CMoment mainMoment = getMainMoment();
        return mainMoment != null && mainMoment.getVideo() != null ? mainMoment.getVideo() : null;
    }

    public CMemo getMainMemo(){
        CMoment mainMoment = getMainMoment();
        return mainMoment != null && mainMoment.getMemo() != null ? mainMoment.getMemo() : null;
    }

    @Override
    public void fromCBaseObject(CMomentStory obj, Long version) throws Exception {
        setKey(obj.getId());

        try {
            Long dateMillis = DateUtils.parseMillis(obj.getDate());
            Time time = new Time();
            time.set(dateMillis);
            setDateMillis(dateMillis);
            setVersion(version);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads date_millis from a cursor row through SQLHelper.getLong, passing the bind name
     * BIND_DATE_MILLIS.
     */
    public static Long getDateMillis(Cursor cursor) {
        return SQLHelper.getLong(cursor,BIND_DATE_MILLIS);
    }
}
