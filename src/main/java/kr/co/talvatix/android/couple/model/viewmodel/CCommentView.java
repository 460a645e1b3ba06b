/*
 * Mutable holder of a CComment with its key, a parent id, a last object id and a creation time as
 * a threetenbp ZonedDateTime. Each setter returns this so all fields can be set in one chain.
 * Unset fields stay null.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.apt.RealmGenerate;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import org.threeten.bp.ZonedDateTime;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * View model stored as RCommentView; key is its primary key.
 */
@RealmGenerate
@Keep
@KeepClassMembers
public class CCommentView {

    private String lastObjectId;
    /**
     * ZonedDateTime is immutable, so the stored value cannot change after it is set.
     */
    private ZonedDateTime createdTime;
    private CComment model;
    private String key;
    private String parentId;

    public String getLastObjectId() {
        return lastObjectId;
    }

    public CCommentView setLastObjectId(String lastObjectId) {
        this.lastObjectId = lastObjectId;
        return this;
    }

    public ZonedDateTime getCreatedTime() {
        return createdTime;
    }

    public CCommentView setCreatedTime(ZonedDateTime createdTime) {
        this.createdTime = createdTime;
        return this;
    }

    public CComment getModel() {
        return model;
    }

    public CCommentView setModel(CComment model) {
        this.model = model;
        return this;
    }

    public String getKey() {
        return key;
    }

    public CCommentView setKey(String key) {
        this.key = key;
        return this;
    }

    public String getParentId() {
        return parentId;
    }

    public CCommentView setParentId(String parentId) {
        this.parentId = parentId;
        return this;
    }
}
