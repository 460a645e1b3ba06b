/*
 * Holds a list of package views together with a "next" string, bound by the same JSON names for
 * Gson and LoganSquare. equals and hashCode are built from these two fields only.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonObject
@Keep
public class CProductPackageViews {
    @SerializedName("data")
    @JsonField(name = "data")
    List<CProductPackageView> data;

    @SerializedName("next")
    @JsonField(name = "next")
    String next;

    public List<CProductPackageView> getData() {
        return data;
    }

    public void setData(List<CProductPackageView> data) {
        this.data = data;
    }

    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Instances of a different runtime class, subclasses included, are never equal.
        if (o == null || getClass() != o.getClass()) return false;

        CProductPackageViews that = (CProductPackageViews) o;

        if (getData() != null ? !getData().equals(that.getData()) : that.getData() != null)
            return false;
        return getNext() != null ? getNext().equals(that.getNext()) : that.getNext() == null;
    }

    @Override
    public int hashCode() {
        // Hash combines data then next with multiplier 31; a null field contributes 0.
        int result = getData() != null ? getData().hashCode() : 0;
        result = 31 * result + (getNext() != null ? getNext().hashCode() : 0);
        return result;
    }
}
