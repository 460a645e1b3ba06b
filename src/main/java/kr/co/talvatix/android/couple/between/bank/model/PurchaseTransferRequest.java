/*
 * Carries the body sent to the purchase-transfer endpoints: the account to transfer from and an
 * idempotency key. It is the body type of both the eligibility call and the transfer call in
 * BankService2.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

@Keep
@JsonObject
public class PurchaseTransferRequest {

    @JsonField(name = "idempotencyKey")
    @SerializedName(value = "idempotencyKey")
    String idempotencyKey;

    @JsonField(name = "sourceAccountId")
    @SerializedName(value = "sourceAccountId")
    String sourceAccountId;

    /**
     * The no-argument constructor lets the mapper create an empty instance before filling its
     * fields.
     */
    public PurchaseTransferRequest() {
    }

    /**
     * Argument order is source account first, then key, the reverse of field declaration order.
     */
    public PurchaseTransferRequest(String sourceAccountId, String idempotencyKey) {
        this.sourceAccountId = sourceAccountId;
        this.idempotencyKey = idempotencyKey;
    }

    public String getIdempotencyKey() {
        return idempotencyKey;
    }

    public String getSourceAccountId() {
        return sourceAccountId;
    }
}
