/*
 * Holds the registration wizard's input in one NonVolatile object: status, sign-up and sign-in
 * credentials, and the user's and partner's country codes and phone numbers. That object is
 * written as JSON under a single key, both into the starting Intent and into saved instance state.
 * It is parsed back from whichever source restores the task, and a missing or unreadable value
 * falls back to an empty object. Accessors read and write its fields directly. Two static helpers
 * derive a CountryCode from typed text and check a number against a country with libphonenumber.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest;
import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.ActivityTask;
import kr.co.talvatix.serial.jackson.Jackson;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

public class RegisterTask extends ActivityTask {
    private static final Logger logger = LoggerFactory.getLogger(RegisterTask.class);
    /**
     * The prefix is the canonical class name, so the key cannot clash with extras of other
     * classes.
     */
    private static final String keyPrefix = RegisterTask.class.getCanonicalName() + ".";
    private static final String nonVolatileKey = keyPrefix + "BUNDLE_KEY_NON_VOLATILE";

    /**
     * The JsonProperty names are the stored JSON keys: renaming a field is harmless, but changing
     * a key stops earlier saved JSON from restoring that value. The Keep annotations keep these
     * members through ProGuard so that Jackson can reach them by reflection.
     */
    @Keep @KeepClassMembers
    private static class NonVolatile {

        @JsonProperty("status")
        private RegisterStatus status;

        @JsonProperty("signUpUserId")
        private String signUpUserId;

        @JsonProperty("signUpPassword")
        private String signUpPassword;

        @JsonProperty("signUpPasswordConfirm")
        private String signUpPasswordConfirm;

        @JsonProperty("signUpCheckTerm")
        private Boolean signUpCheckTerm;

        @JsonProperty("signUpCheckPrivacy")
        private Boolean signUpCheckPrivacy;

        @JsonProperty("signInUserId")
        private String signInUserId;

        @JsonProperty("signInPassword")
        private String signInPassword;

        @JsonProperty("countryCodeUser")
        private CountryCode countryCodeUser;

        @JsonProperty("countryCodePartner")
        private CountryCode countryCodePartner;

        @JsonProperty("phoneNumberUser")
        private String phoneNumberUser;

        @JsonProperty("phoneNumberPartner")
        private String phoneNumberPartner;
    }

    /**
     * Only status is filled in; the rest starts null. Returns null if serialization fails, so
     * callers must check the result.
     */
    public static Intent intentRegister(Context context, @NonNull RegisterStatus status) {
        Intent intent = null;
        NonVolatile nonVolatile = new NonVolatile();
        nonVolatile.status = status;
        Bundle extras = new Bundle();
        try {
            extras.putString(nonVolatileKey, Jackson.objectToString(nonVolatile, NonVolatile.class));
        } catch (Exception e) {
            logger.error("intentRegister()", e);
            return intent;
        }
        intent = new Intent(context, RegisterActivity.class);
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Assigned only by the restore methods; every accessor dereferences it without a null check.
     */
    private NonVolatile nonVolatile;

    public RegisterTask(@NonNull Activity activity, Bundle bundle) {
        super(activity, bundle);
    }

    public RegisterTask(Bundle savedInstanceState) {
        super(savedInstanceState);
    }

    @Override
    protected void restoreFromIntent(Intent intent) {
        try {
            String json = intent.getStringExtra(nonVolatileKey);
            // A missing extra skips parsing, and the fallback below supplies an empty object.
            if (json != null) {
                nonVolatile = Jackson.stringToObject(json, NonVolatile.class);
            }
        } catch (Exception e) {
            logger.error("", e);
        }
        if (nonVolatile == null) {
            nonVolatile = new NonVolatile();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        try {
            // Nothing is written while nonVolatile is null; a later restoreFromBundle then reads a
            // missing key and falls back to an empty object.
            if (nonVolatile != null) {
                outState.putString(nonVolatileKey, Jackson.objectToString(nonVolatile, NonVolatile.class));
            }
        } catch (Exception e) {
            logger.error("", e);
        }
    }

    @Override
    protected void restoreFromBundle(@NonNull Bundle savedInstanceState) {
        try {
            // A missing key yields the default string; whether parsing then throws or returns
            // null, the fallback below applies.
            nonVolatile = Jackson.stringToObject(savedInstanceState.getString(nonVolatileKey, ""), NonVolatile.class);
        } catch (Exception e) {
            logger.error("", e);
        }
        if (nonVolatile == null) {
            nonVolatile = new NonVolatile();
        }
    }

    @NonNull
    public RegisterStatus getStatus() {
        // Never returns null: an unset status, as after a failed restore, reads as UNKNOWN.
        return nonVolatile.status == null ? RegisterStatus.UNKNOWN : nonVolatile.status;
    }

    public void setStatus(@NonNull RegisterStatus status) {
        this.nonVolatile.status = status;
    }

    public String getSignUpUserId() {
        return nonVolatile.signUpUserId;
    }

    public void setSignUpUserId(String signUpUserId) {
        this.nonVolatile.signUpUserId = signUpUserId;
    }

    public String getSignUpPassword() {
        return nonVolatile.signUpPassword;
    }

    public void setSignUpPassword(String signUpPassword) {
        this.nonVolatile.signUpPassword = signUpPassword;
    }

    public String getSignUpPasswordConfirm() {
        return nonVolatile.signUpPasswordConfirm;
    }

    public void setSignUpPasswordConfirm(String signUpPasswordConfirm) {
        this.nonVolatile.signUpPasswordConfirm = signUpPasswordConfirm;
    }

    public Boolean getSignUpCheckTerm() {
        return nonVolatile.signUpCheckTerm;
    }

    public void setSignUpCheckTerm(Boolean signUpCheckTerm) {
        this.nonVolatile.signUpCheckTerm = signUpCheckTerm;
    }

    public Boolean getSignUpCheckPrivacy() {
        return nonVolatile.signUpCheckPrivacy;
    }

    public void setSignUpCheckPrivacy(Boolean signUpCheckPrivacy) {
        this.nonVolatile.signUpCheckPrivacy = signUpCheckPrivacy;
    }

    public String getSignInUserId() {
        return nonVolatile.signInUserId;
    }

    public void setSignInUserId(String signInUserId) {
        this.nonVolatile.signInUserId = signInUserId;
    }

    public String getSignInPassword() {
        return nonVolatile.signInPassword;
    }

    public void setSignInPassword(String signInPassword) {
        this.nonVolatile.signInPassword = signInPassword;
    }

    public CountryCode getCountryCodeUser() {
        return nonVolatile.countryCodeUser;
    }

    public void setCountryCodeUser(CountryCode countryCodeUser) {
        this.nonVolatile.countryCodeUser = countryCodeUser;
    }

    public CountryCode getCountryCodePartner() {
        return nonVolatile.countryCodePartner;
    }

    public void setCountryCodePartner(CountryCode countryCodePartner) {
        this.nonVolatile.countryCodePartner = countryCodePartner;
    }

    public String getPhoneNumberUser() {
        return nonVolatile.phoneNumberUser;
    }

    public void setPhoneNumberUser(String phoneNumberUser) {
        this.nonVolatile.phoneNumberUser = phoneNumberUser;
    }

    public String getPhoneNumberPartner() {
        return nonVolatile.phoneNumberPartner;
    }

    public void setPhoneNumberPartner(String phoneNumberPartner) {
        this.nonVolatile.phoneNumberPartner = phoneNumberPartner;
    }

    /**
     * Both country codes must be set, or the calling-code lookups throw NullPointerException.
     * Phone numbers are copied exactly as stored, with no normalisation. Creation time and expiry
     * each take their own call to the current time.
     */
    public CPendingRequest createPendingRequest() {
        String userCCC = getCountryCodeUser().getCountryCallingCode();
        String userPN = getPhoneNumberUser();
        String partnerCCC = getCountryCodePartner().getCountryCallingCode();
        String partnerPN = getPhoneNumberPartner();
        CPhoneNumber fromCPN = new CPhoneNumber();
        CPhoneNumber toCPN = new CPhoneNumber();

        fromCPN.setCountryCode(userCCC);
        fromCPN.setLocalNumber(userPN);

        toCPN.setCountryCode(partnerCCC);
        toCPN.setLocalNumber(partnerPN);

        CPendingRequest pendingRequest = new CPendingRequest();

        pendingRequest.setCreatedTime(System.currentTimeMillis());
        pendingRequest.setFrom(fromCPN);
        pendingRequest.setTo(toCPN);
        pendingRequest.setExpiry(System.currentTimeMillis());
        return pendingRequest;
    }

    public static CountryCode pickCountryCodeFromPhoneNumberText(String phoneNumberText) {
        CountryCode countryCodeUser = null;
        // Any exception from the lookup is swallowed, so the method returns null for unrecognised
        // text instead of throwing.
        try {
            countryCodeUser = TelephonyUtils.getCountryCodeFromNumber(phoneNumberText);
        } catch (Exception e) {

        }
        return countryCodeUser;
    }

    /**
     * Returns (formatted, original): the first element is the NATIONAL-format number when the
     * input parses and is valid for the given country, otherwise null; the second is always the
     * input unchanged. Example: a null countryCode or an empty number gives (null, phoneNumber)
     * without parsing.
     */
    public static Pair<String, String> pickValidPhoneNumber(CountryCode countryCode, String phoneNumber) {
        if (countryCode == null || StringUtils.isEmptyOrNull(phoneNumber)) {
            return new Pair<>(null, phoneNumber);
        }
        try {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
            // The ISO code is the default region, used only when the text carries no international
            // prefix.
            Phonenumber.PhoneNumber number = phoneNumberUtil.parse(phoneNumber, countryCode.getIsoCountryCode());
            if (phoneNumberUtil.isValidNumber(number)) {
                return new Pair<>(phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL), phoneNumber);
            }
        } catch (NumberParseException e) {
        }
        // Reached when the number parses but is invalid or when parsing fails; both give a null
        // first element.
        return new Pair<>(null, phoneNumber);
    }
}
