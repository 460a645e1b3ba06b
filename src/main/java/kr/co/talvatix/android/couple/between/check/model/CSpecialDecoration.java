/*
 * Holds a decoration's content together with a version number, mapped to and from the JSON keys
 * "content" and "version" by Jackson. The ProGuard keep annotations stop the class and its members
 * from being stripped or renamed. Equality and hashing both cover the two fields, so equal values
 * behave as one key in sets and maps.
 */
package kr.co.talvatix.android.couple.between.check.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CSpecialDecoration {

    @JsonProperty("content")
    private CDecorationContent content;
    @JsonProperty("version")
    private Long version;

    public CDecorationContent getContent() {
        return content;
    }

    public void setContent(CDecorationContent content) {
        this.content = content;
    }

    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CSpecialDecoration that = (CSpecialDecoration) o;
        // Guava's Objects.equal treats two nulls as equal, so two empty decorations compare equal.
        return Objects.equal(content, that.content) && Objects.equal(version, that.version);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(content, version);
    }

}
