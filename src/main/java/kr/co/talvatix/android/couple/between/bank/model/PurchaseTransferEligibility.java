/*
 * Holds the server's answer on whether a purchase can be transferred: a primitive eligible flag
 * plus nullable ids. Fields are package-private so the mapper in the same package sets them
 * directly, only getters are public, and Gson and LoganSquare share the same JSON names.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class PurchaseTransferEligibility {

    @JsonField(name = "eligible")
    @SerializedName(value = "eligible")
    boolean eligible;

    @JsonField(name = "originalTransactionId")
    @SerializedName(value = "originalTransactionId")
    String originalTransactionId;

    /**
     * Boxed so a missing or null renewId stays null, which the mapper checks before writing it.
     */
    @JsonField(name = "renewId")
    @SerializedName(value = "renewId")
    Integer renewId;

    @JsonField(name = "sourceAccountId")
    @SerializedName(value = "sourceAccountId")
    String sourceAccountId;

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public Integer getRenewId() {
        return renewId;
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }

    public boolean isEligible() {
        return eligible;
    }
}
