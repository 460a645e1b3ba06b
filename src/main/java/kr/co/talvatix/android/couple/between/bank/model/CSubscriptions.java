package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The store subscriptions the bank holds for an account.
 */
@Keep
@KeepClassMembers
public class CSubscriptions {

    @JsonProperty("subscriptions")
    private List<CRenew> subscriptions;

    public List<CRenew> getSubscriptions() {
        return subscriptions;
    }
}
