/*
 * Extends CNotification with three local fields, key, isNew and version, each bound by @Bind to a
 * column of the same name. fromCBaseObject fills only those three fields, from a server object and
 * a version number. isCommentType groups three comment object types.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.between.api.model.notification.CNotification;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A notification row stored locally under its server id; isNew stays true until it is read.
 */
@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CNotificationModel extends CNotification implements CModel, CModelConvertable<CNotification> {
    /**
     * Copied from the server object's id in fromCBaseObject. The table builder makes this column
     * UNIQUE and names it as the persist key.
     */
    @PersistKey
    @Bind("key")
    private String key;

    @Bind("is_new")
    private Boolean isNew;

    @Bind("version")
    private Long version;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(Boolean isNew) {
        this.isNew = isNew;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /** Notifications about a comment on a photo, memo or video. */
    public boolean isCommentType() {
        // A null type matches none of the three types, so the result is false.
        return getType() == CObjectType.REL_PHOTO_CMT || getType() == CObjectType.REL_MEMO_CMT
                || getType() == CObjectType.REL_VIDEO_CMT;
    }

    @Override
    public void fromCBaseObject(CNotification object, Long version) throws Exception {
        // Only the id is taken from object; the inherited notification fields of this instance are
        // not touched here.
        setKey(object.getId());
        // Every conversion marks the row as new, whatever value it held before.
        setIsNew(true);
        setVersion(version);
    }
}
