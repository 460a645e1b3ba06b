package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.googlecode.totallylazy.Sequences;

import java.util.List;
import java.util.Set;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The premium periods of the user and of the partner; either list may be null.
 */
@Keep
@KeepClassMembers
public class CRenews {

    @JsonProperty("user")
    private List<CRenew> user;

    @JsonProperty("partner")
    private List<CRenew> partner;

    public List<CRenew> getUser() {
        return user;
    }

    public List<CRenew> getPartner() {
        return partner;
    }

    /**
     * The store products behind the user's own renews.
     */
    @JsonIgnore
    public Set<String> getMyProductIds() {
        return Sequences.sequence(user).map(CRenew::getProductId).filter(id -> id != null).toSet();
    }
}
