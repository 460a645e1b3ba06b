/*
 * Extends the server's comment with three stored fields: a unique key, the parent id and a
 * version. fromCBaseObject copies the server id into key and stamps the version. parentId is left
 * for the caller to set.
 */
package kr.co.talvatix.android.couple.model;

import kr.co.talvatix.android.libs.db.persist.PersistKey;
import kr.co.talvatix.between.api.model.attachment.CComment;
import kr.co.talvatix.persist.apt.GeneratePersistAccessor;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A comment row stored locally under the comment's server id, with the id of the moment it belongs
 * to.
 */
@GeneratePersistAccessor
@Keep
@KeepClassMembers
public class CCommentModel extends CComment implements CModel, CModelConvertable<CComment> {
    /**
     * Matches getPersistKeyName in the table builder, whose key column is declared UNIQUE.
     */
    @PersistKey
    @Bind("key")
    private String key;

    @Bind("parent_id")
    private String parentId;

    @Bind("version")
    private Long version;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Only key and version are written here; the inherited comment fields are not copied from
     * object.
     */
    @Override
    public void fromCBaseObject(CComment object, Long version) throws Exception {
        setKey(object.getId());
        setVersion(version);
    }
}
