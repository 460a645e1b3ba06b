package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * The bank's answer to a deposit: the receipts it accepted and the account afterwards.
 */
@Keep
@KeepClassMembers
public class CCoinReceipts {

    @JsonProperty("receipts")
    private List<CGooglePlayStoreReceipt> receipts;

    @JsonProperty("accountInfo")
    private CAccountInfo accountInfo;

    public List<CGooglePlayStoreReceipt> getReceipts() {
        return receipts;
    }

    public CAccountInfo getAccountInfo() {
        return accountInfo;
    }
}
