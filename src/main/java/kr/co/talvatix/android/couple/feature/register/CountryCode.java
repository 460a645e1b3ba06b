package kr.co.talvatix.android.couple.feature.register;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Strings;
import com.google.common.primitives.Ints;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.Locale;

import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.couple.utils.TelephonyUtils;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * CallingCode 에 해당하는 ISO CountryCode 와 CountryCode 의 이름을 담고있는 Model 클래스
 * <p><ul>
 * <li>isoCountryCode : ISO 3166-1 두자리 국가코드 (e.g. "KR")</li>
 * <li>displayCountryName : isoCountryCode 의 display country 이름 (en_US locale)</li>
 * <li>CountryCallingCode : 국가번호 (e.g. "+82")</li>
 * </ul></p>
 */
public class CountryCode implements Parcelable {

    @JsonProperty("isoCountryCode")
    private String isoCountryCode;

    @JsonProperty("displayCountryName")
    private String displayCountryName;

    @JsonProperty("countryCallingCode")
    private String countryCallingCode;

    public String getIsoCountryCode() {
        return isoCountryCode;
    }

    public CountryCode setIsoCountryCode(String isoCountryCode) {
        this.isoCountryCode = isoCountryCode;
        return this;
    }

    public String getDisplayCountryName() {
        return displayCountryName;
    }

    public CountryCode setDisplayCountryName(String displayCountryName) {
        this.displayCountryName = displayCountryName;
        return this;
    }

    public String getCountryCallingCode() {
        return countryCallingCode;
    }

    public CountryCode setCountryCallingCode(String countryCallingCode) {
        this.countryCallingCode = countryCallingCode;
        return this;
    }

    public static CountryCode create(String isoCountryCode, String displayCountryName, String countryCallingCode) {
        return new CountryCode()
                .setIsoCountryCode(isoCountryCode)
                .setDisplayCountryName(displayCountryName)
                .setCountryCallingCode(countryCallingCode);
    }

    /**
     * ISOCountryCode 에 해당하는 CountryCode 객체를 생성하여 반환
     * display country name 은 미국식 영어 locale 에 기반함 (en_US)
     *
     * @param isoCountryCode ISO 3166-1 두자리 국가코드 (e.g. "KR")
     * @return ISOCountryCode 애 해당되는 CountryCode 객체
     */
    public static CountryCode create(String isoCountryCode) {
        // en_US locale 사용
        String displayCountryName = new Locale("", isoCountryCode).getDisplayCountry(Locale.US);
        // getDisplayCountry returns an empty string for a code Java has no name for, so the ISO
        // code itself becomes the display name and the field is never empty.
        if (Strings.isNullOrEmpty(displayCountryName)) {
            // 국가명이 비어있는 경우, ISO Country Code 를 그대로 사용하도록함
            displayCountryName = isoCountryCode;
        }
        String countryCallingCode = TelephonyUtils.getCountryCallingCode(isoCountryCode);
        return CountryCode.create(isoCountryCode, displayCountryName, countryCallingCode);
    }

    /**
     * @param callingCode ("+82" etc)
     * @return CountryCallingCode 에 해당되는 CountryCode 객체를 반환 (해당되는 객체가 없는 경우, "KR" 의 CountryCode 객체를 반환)
     */
    @SuppressWarnings("ConstantConditions")
    public static CountryCode createFromCallingcode(String callingCode) {
        try {
            if (!Strings.isNullOrEmpty(callingCode)) {
                // If the callingCode has '+' char, remove the char.
                if (callingCode.startsWith("+")) {
                    callingCode = callingCode.substring(1);
                }
                // tryParse returns null instead of throwing on non-digits, so input like "+abc"
                // skips the lookup and falls through to the "KR" default.
                Integer phoneNumberCountryCallingCode = Ints.tryParse(callingCode);
                if (phoneNumberCountryCallingCode != null) {
                    // libphonenumber answers an unknown calling code with its unknown-region value
                    // ("ZZ") rather than null, so that value is rejected along with null or empty.
                    String regionCode = PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(phoneNumberCountryCallingCode);
                    if (!Strings.isNullOrEmpty(regionCode) && !"ZZ".equals(regionCode)) {
                        // Unlike create(String), an empty display name is not replaced with the
                        // region code on this path.
                        String displayCountry = new Locale("", regionCode).getDisplayCountry(Locale.US);
                        return CountryCode.create(regionCode, displayCountry, TelephonyUtils.getCountryCallingCode(regionCode));
                    }
                }
            }
        } catch (Exception e) {
            // The logged calling code is the value with any leading '+' already stripped, since
            // the parameter was reassigned above.
            FabricUtils.logException(new Exception("Calling Code : " + callingCode, e));
        }

        // Empty, non-numeric, empty-region and failing inputs all end here, so callers always get
        // a non-null CountryCode.
        return CountryCode.create("KR");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CountryCode> CREATOR = new Creator<CountryCode>() {
        @Override
        public CountryCode createFromParcel(Parcel in) {
            CountryCode countryCode = null;
            try {
                // The parcel carries one JSON string; if it cannot be parsed, this returns null
                // instead of throwing, so readers must handle a null CountryCode.
                countryCode = Jackson.stringToObject(in.readString(), CountryCode.class);
            } catch (Exception e) {
                // ignore
            }
            return countryCode;
        }

        @Override
        public CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            // If serialization throws, nothing is written, and the reader then reads whatever
            // string comes next in the parcel.
            dest.writeString(Jackson.objectToString(this));
        } catch (Exception e) {
            // ignore
        }
    }
}
