/*
 * Holds a memory record extended with local storage fields: a unique key, a version, the owning
 * moment's id and a last object id. The @Bind names match the columns used by the companion
 * creator, accessor and table builder. @PersistKey marks key, the column the table builder makes
 * UNIQUE.
 */
package kr.co.talvatix.android.couple.model;

import com.google.common.base.Strings;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.memory.CMemory;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CMemoryModel extends CMemory implements CModel, CModelConvertable<CMemory> {
    @PersistKey
    @Bind("key")
    private String key;

    @Bind("version")
    private Long version;

    @Bind("moment_id")
    private String momentId;

    @Bind("last_object_id")
    private String lastObjectId;

    /**
     * @return the key
     */
    public String getKey() {
        return key;
    }

    /**
     * @param key the key to set
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @return the version
     */
    public Long getVersion() {
        return version;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * @return the momentId
     */
    public String getMomentId() {
        return momentId;
    }

    /**
     * @param momentId the momentId to set
     */
    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    /**
     * @return the lastObjectId
     */
    public String getLastObjectId() {
        return lastObjectId;
    }

    /**
     * @param lastObjectId the lastObjectId to set
     */
    public void setLastObjectId(String lastObjectId) {
        this.lastObjectId = lastObjectId;
    }

    /**
     * Returns true only for a non-empty lastObjectId, so both null and "" give false.
     */
    public boolean hasNextObject() {
        return !Strings.isNullOrEmpty(lastObjectId);
    }

    @Override
    public void fromCBaseObject(CMemory object, Long version) throws Exception {
        setKey(object.getId());
        if (getPhoto() != null) {
            setMomentId(getPhoto().getMomentId());
        }
        if (getMemo() != null) {
            setMomentId(getMemo().getMomentId());
        }
        if (getVideo() != null) {
            setMomentId(getVideo().getMomentId());
        }
        setVersion(version);
    }
}
