/*
 * Jackson model of the two product lists behind CRenewResponse.getProducts. Either list is null
 * when the server omits it, because nothing here replaces a null with an empty list the way
 * CRenewResponse does for renews.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The products a premium renew can be bought with: store subscriptions and one-off purchases.
 */
@Keep
@KeepClassMembers
public class CRenewProducts {

    @JsonProperty("autoRenewProducts")
    private List<CAutoRenewProduct> autoRenewProducts;

    @JsonProperty("nonAutoRenewProducts")
    private List<CNonAutoRenewProduct> nonAutoRenewProducts;

    public List<CAutoRenewProduct> getAutoRenewProducts() {
        return autoRenewProducts;
    }

    public List<CNonAutoRenewProduct> getNonAutoRenewProducts() {
        return nonAutoRenewProducts;
    }
}
