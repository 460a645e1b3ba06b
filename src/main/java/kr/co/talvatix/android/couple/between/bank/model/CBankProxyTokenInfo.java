package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * What a bank proxy ticket stands for: the account it buys for and until when it is valid.
 */
@Keep
@KeepClassMembers
public class CBankProxyTokenInfo {

    @JsonProperty("buyerId")
    private String buyerId;

    @JsonProperty("expiresAt")
    private Long expiresAt;

    public String getBuyerId() {
        return buyerId;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }
}
