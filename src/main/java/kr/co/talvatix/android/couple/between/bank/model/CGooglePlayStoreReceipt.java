package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A Play purchase as the bank checks it: the purchase's original JSON and its signature.
 */
@Keep
@KeepClassMembers
public class CGooglePlayStoreReceipt {

    @JsonProperty("data")
    private String data;

    @JsonProperty("signature")
    private String signature;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
