/*
 * Holds the outcome of a purchase transfer as two flags, set by the mapper in the same package and
 * read through the public getters. Both stay false when the response omits them.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class PurchaseTransferResult {

    @JsonField(name = "alreadyTransferred")
    @SerializedName(value = "alreadyTransferred")
    boolean alreadyTransferred;

    @JsonField(name = "transferred")
    @SerializedName(value = "transferred")
    boolean transferred;

    public boolean isAlreadyTransferred() {
        return alreadyTransferred;
    }

    public boolean isTransferred() {
        return transferred;
    }
}
