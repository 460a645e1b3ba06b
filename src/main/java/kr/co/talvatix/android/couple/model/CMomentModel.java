/*
 * Adds local-storage fields to a server moment: a unique key copied from the moment's id, a
 * version stamp, and lastObjectId, which hasNextObject checks.
 */
package kr.co.talvatix.android.couple.model;

import com.google.common.base.Strings;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.moment.CMoment;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A moment row stored locally under the moment's server id; lastObjectId is where the next page of
 * the story starts.
 */
@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CMomentModel extends CMoment implements CModel, CModelConvertable<CMoment> {
    @PersistKey
    @Bind("key")
    private String key;

    @Bind("version")
    private Long version;

    @Bind("last_object_id")
    private String lastObjectId;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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
     * True only for a non-empty id. null gives false and "" gives false, while any other string,
     * even a blank one like " ", gives true.
     */
    public boolean hasNextObject() {
        return !Strings.isNullOrEmpty(lastObjectId);
    }

    /**
     * Sets just key and version; lastObjectId and the moment's own fields are not taken from
     * object here.
     */
    @Override
    public void fromCBaseObject(CMoment object, Long version) throws Exception {
        setKey(object.getId());
        setVersion(version);
    }
}
