/*
 * Maps a JSON record of four string fields: id, source, groupId and creativeId. The ProGuard keep
 * annotations stop shrinking from removing or renaming the members that Jackson binds by
 * reflection. getUniqueKey joins the group and creative ids into one key, while equals and
 * hashCode use all four fields.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;
import com.googlecode.totallylazy.Option;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CHomeFrontPopup {

    @JsonProperty("id")
    private String id;
    @JsonProperty("source")
    private String source;

    @JsonProperty("groupId")
    private String groupId;
    @JsonProperty("creativeId")
    private String creativeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getCreativeId() {
        return creativeId;
    }

    /**
     * The group and creative setters return this so calls can be chained, while the id and source
     * setters return void.
     */
    public CHomeFrontPopup setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public CHomeFrontPopup setCreativeId(String creativeId) {
        this.creativeId = creativeId;
        return this;
    }

    /**
     * Each null part becomes an empty string: groupId "g1" with a null creativeId gives "g1/", and
     * two nulls give "/". The key ignores id and source, so two popups that equals treats as
     * different can still share a key.
     */
    public String getUniqueKey() {
        return Option.option(getGroupId()).getOrElse("") + "/" + Option.option(getCreativeId()).getOrElse("");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CHomeFrontPopup that = (CHomeFrontPopup) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(source, that.source) &&
                Objects.equal(groupId, that.groupId) &&
                Objects.equal(creativeId, that.creativeId);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Objects.hashCode(id, source, groupId, creativeId);
    }
}
