/*
 * Holds one store's coin balance as bound from JSON, with value equality over all four fields and
 * a check for whether the store is Google Play. Boxed Longs let any amount be absent (null) in the
 * payload.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The ProGuard keep annotations preserve the class and its members, so reflective JSON binding
 * still finds them after shrinking.
 */
@Keep
@KeepClassMembers
public class CAccountInfo {

    @JsonProperty("store")
    private CStore store;

    /**
     * This is the current balance; CAccountInfos only counts entries where it is non-null and
     * above zero.
     */
    @JsonProperty("amount")
    private Long amount;

    @JsonProperty("expiryCoinAmount")
    private Long expiryCoinAmount;

    @JsonProperty("nextExpiryCoinAmount")
    private Long nextExpiryCoinAmount;

    public CStore getStore() {
        return store;
    }

    public void setStore(CStore store) {
        this.store = store;
    }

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

    public Long getNextExpiryCoinAmount() {
        return nextExpiryCoinAmount;
    }

    public void setNextExpiryCoinAmount(Long nextExpiryCoinAmount) {
        this.nextExpiryCoinAmount = nextExpiryCoinAmount;
    }

    /**
     * Every field is compared null-safely through Objects.equal, consistent with hashCode below.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CAccountInfo that = (CAccountInfo) o;
        return Objects.equal(store, that.store) &&
                Objects.equal(amount, that.amount) &&
                Objects.equal(expiryCoinAmount, that.expiryCoinAmount) &&
                Objects.equal(nextExpiryCoinAmount, that.nextExpiryCoinAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(store, amount, expiryCoinAmount, nextExpiryCoinAmount);
    }

    /**
     * The enum is compared by identity, and a null store yields false.
     */
    public boolean isGooglePlayStore() {
        return store == CStore.GOOGLE_PLAY;
    }
}
