/*
 * Jackson model whose fields are both boxed, so a missing amount reads as null rather than 0.
 * Unlike most of the bank models it has setters, so it can be changed after it is read.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The coins an account holds, as kept in the account state.
 */
@Keep
@KeepClassMembers
public class CCoinAmount {

    @JsonProperty("amount")
    private Long amount;

    @JsonProperty("expiryCoinAmount")
    private Long expiryCoinAmount;

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getExpiryCoinAmount() {
        return expiryCoinAmount;
    }

    public void setExpiryCoinAmount(Long expiryCoinAmount) {
        this.expiryCoinAmount = expiryCoinAmount;
    }
}
