/*
 * Extends a package view with a purchase list and a nullable availability flag, each bound to the
 * same JSON name for both Gson and LoganSquare. equals and hashCode compare only these two added
 * fields and ignore the inherited ones.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@JsonObject
@Keep
public class CProductPackageViewWithPurchases extends CProductPackageView {
    @SerializedName("purchases")
    @JsonField(name = "purchases")
    List<CPurchase> purchases;

    @SerializedName("hasAvailablePackage")
    @JsonField(name = "hasAvailablePackage")
    Boolean hasAvailablePackage;

    public List<CPurchase> getPurchases() {
        return purchases;
    }

    public void setPurchases(List<CPurchase> purchases) {
        this.purchases = purchases;
    }

    public Boolean getHasAvailablePackage() {
        return hasAvailablePackage;
    }

    public void setHasAvailablePackage(Boolean hasAvailablePackage) {
        this.hasAvailablePackage = hasAvailablePackage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check keeps a subclass instance from being equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        CProductPackageViewWithPurchases that = (CProductPackageViewWithPurchases) o;

        // Lists compare element by element in order, and two null lists count as equal.
        if (getPurchases() != null ? !getPurchases().equals(that.getPurchases()) : that.getPurchases() != null)
            return false;
        return getHasAvailablePackage() != null ? getHasAvailablePackage().equals(that.getHasAvailablePackage()) : that.getHasAvailablePackage() == null;
    }

    @Override
    public int hashCode() {
        int result = getPurchases() != null ? getPurchases().hashCode() : 0;
        // Standard 31-multiplier combine, with 0 standing in for each null field.
        result = 31 * result + (getHasAvailablePackage() != null ? getHasAvailablePackage().hashCode() : 0);
        return result;
    }
}
