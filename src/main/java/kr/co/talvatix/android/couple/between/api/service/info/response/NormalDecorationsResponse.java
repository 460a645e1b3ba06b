/*
 * Jackson-mapped response body holding a list of CDecorationContent under "data", plus "count" and
 * "badge_version". All three are boxed values that stay null when the JSON leaves them out. The
 * ProGuard Keep annotations stop the shrinker from removing or renaming the class and its members,
 * so the JsonProperty mappings still bind. Each setter returns this so calls can be chained.
 */
package kr.co.talvatix.android.couple.between.api.service.info.response;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.relationship.CDecorationContent;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class NormalDecorationsResponse {

    @JsonProperty("data")
    private List<CDecorationContent> data;

    @JsonProperty("count")
    private Integer count;

    @JsonProperty("badge_version")
    private Integer badgeVersion;

    public List<CDecorationContent> getData() {
        return data;
    }

    public NormalDecorationsResponse setData(List<CDecorationContent> data) {
        this.data = data;
        return this;
    }

    public Integer getCount() {
        return count;
    }

    public NormalDecorationsResponse setCount(Integer count) {
        this.count = count;
        return this;
    }

    public Integer getBadgeVersion() {
        return badgeVersion;
    }

    public NormalDecorationsResponse setBadgeVersion(Integer badgeVersion) {
        this.badgeVersion = badgeVersion;
        return this;
    }

    /**
     * Value equality over all three fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NormalDecorationsResponse that = (NormalDecorationsResponse) o;
        return Objects.equal(data, that.data) &&
                Objects.equal(count, that.count) &&
                Objects.equal(badgeVersion, that.badgeVersion);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses produce the same
        // hash.
        return Objects.hashCode(data, count, badgeVersion);
    }
}
