/*
 * Immutable request body for enrolling an automatic renew, made only through its Builder because
 * the constructor is private. Jackson writes the Play receipts under googlePlayReceipts, the same
 * member name the deposit body uses. The list is kept by reference, not copied.
 */
package kr.co.talvatix.android.couple.between.bank.service.param;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * Body of an automatic renew enrolment: the Play subscription purchases behind it.
 */
@Keep
@KeepClassMembers
public class EnrollAutoRenewBody {

    @JsonProperty("googlePlayReceipts")
    private final List<CGooglePlayStoreReceipt> googlePlayReceipts;

    private EnrollAutoRenewBody(List<CGooglePlayStoreReceipt> googlePlayReceipts) {
        this.googlePlayReceipts = googlePlayReceipts;
    }

    public List<CGooglePlayStoreReceipt> getGooglePlayReceipts() {
        return googlePlayReceipts;
    }

    public static class Builder {

        private List<CGooglePlayStoreReceipt> googlePlayReceipts;

        public Builder setGooglePlayReceipts(List<CGooglePlayStoreReceipt> googlePlayReceipts) {
            this.googlePlayReceipts = googlePlayReceipts;
            return this;
        }

        /**
         * Nothing is validated here, so a missing or empty receipt list is only caught, if at all,
         * by the server.
         */
        public EnrollAutoRenewBody build() {
            return new EnrollAutoRenewBody(googlePlayReceipts);
        }
    }
}
