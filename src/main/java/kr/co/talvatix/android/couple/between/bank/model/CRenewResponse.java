package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The bank's answer to reading or enrolling renews: the couple's renews after the call.
 */
@Keep
@KeepClassMembers
public class CRenewResponse {

    @JsonProperty("renews")
    private CRenews renews;

    public CRenews getRenews() {
        return renews;
    }
}
