/*
 * Holds a single unitId string that both Gson and LoganSquare map under the same key, with
 * equality and hashing based on that string alone.
 */
package kr.co.talvatix.android.couple.between.lugia.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

@JsonObject
public class CLugiaMopubAd {

    @SerializedName("unitId")
    @JsonField(name = "unitId")
    String unitId;

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes keeps subclass instances from ever being equal to this one.
        if (o == null || getClass() != o.getClass()) return false;
        CLugiaMopubAd that = (CLugiaMopubAd) o;

        return Objects.equal(unitId, that.unitId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(unitId);
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("unitId", unitId)
                .toString();
    }
}
