package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Lists;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The bank's answer to reading or enrolling renews: the couple's renews after the call and the
 * products a renew can be bought with.
 */
@Keep
@KeepClassMembers
public class CRenewResponse {

    @JsonProperty("renews")
    private CRenews renews;

    @JsonProperty("products")
    private CRenewProducts products;

    public CRenews getRenews() {
        return renews;
    }

    public CRenewProducts getProducts() {
        return products;
    }

    public boolean hasProducts() {
        return products != null;
    }

    /**
     * The user's renews; empty when there are none.
     */
    @JsonIgnore
    public List<CRenew> getUserRenews() {
        return renews != null && renews.getUser() != null ? renews.getUser() : Lists.<CRenew>newArrayList();
    }

    @JsonIgnore
    public List<CRenew> getPartnerRenews() {
        return renews != null && renews.getPartner() != null ? renews.getPartner() : Lists.<CRenew>newArrayList();
    }
}
