package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * How an option is paid, and the option it pays for.
 */
@Keep
@KeepClassMembers
public class CPaymentMethod {

    @JsonProperty("payment")
    private CPayment payment;

    @JsonProperty("packageOptionId")
    private String packageOptionId;

    public CPayment getPayment() {
        return payment;
    }

    public String getPackageOptionId() {
        return packageOptionId;
    }
}
