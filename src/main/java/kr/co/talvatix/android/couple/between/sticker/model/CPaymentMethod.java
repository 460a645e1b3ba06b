/*
 * A Jackson model with three independent fields and getters only. @Keep and @KeepClassMembers stop
 * ProGuard from stripping or renaming them, so Jackson still finds the fields by reflection.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import kr.co.talvatix.between.sticker.model.CGoogleInAppBillingPaymentMethod;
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

    /**
     * Null unless the server sends a googleInAppBilling object; nothing here ties its presence to
     * the value of payment.
     */
    @JsonProperty("googleInAppBilling")
    private CGoogleInAppBillingPaymentMethod googleInAppBilling;

    public CPayment getPayment() {
        return payment;
    }

    public String getPackageOptionId() {
        return packageOptionId;
    }

    public CGoogleInAppBillingPaymentMethod getGoogleInAppBilling() {
        return googleInAppBilling;
    }
}
