/*
 * An immutable value class implementing CountryCode's three string getters, with value equality,
 * hashing and Parcelable support. Each constructor, including the one used when reading from a
 * Parcel, rejects null fields. Fields are written to a Parcel and read back in the same order: ISO
 * code, display name, calling code.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoParcel_CountryCode extends kr.co.talvatix.android.couple.feature.register.CountryCode {

    /**
     * Rebuilds instances through the private Parcel constructor, so a parcel holding a null field
     * throws NullPointerException on read.
     */
    public static final Parcelable.Creator<CountryCode> CREATOR = new Parcelable.Creator<CountryCode>() {
        public kr.co.talvatix.android.couple.feature.register.CountryCode createFromParcel(Parcel in) {
            return new AutoParcel_CountryCode(in);
        }

        public kr.co.talvatix.android.couple.feature.register.CountryCode[] newArray(int size) {
            return new CountryCode[size];
        }
    };

    /**
     * The class loader passed to Parcel.readValue when the fields are read back.
     */
    private static final ClassLoader CL = AutoParcel_CountryCode.class.getClassLoader();

    private final String isoCountryCode;

    private final String displayCountryName;

    private final String countryCallingCode;

    AutoParcel_CountryCode(
            String isoCountryCode,
            String displayCountryName,
            String countryCallingCode) {
        // Each field is checked before it is assigned, so equals, hashCode and toString can
        // dereference all three fields without null checks.
        if (isoCountryCode == null) {
            throw new NullPointerException("Null isoCountryCode");
        }
        this.isoCountryCode = isoCountryCode;
        if (displayCountryName == null) {
            throw new NullPointerException("Null displayCountryName");
        }
        this.displayCountryName = displayCountryName;
        if (countryCallingCode == null) {
            throw new NullPointerException("Null countryCallingCode");
        }
        this.countryCallingCode = countryCallingCode;
    }

    @Override
    String getIsoCountryCode() {
        return isoCountryCode;
    }

    @Override
    String getDisplayCountryName() {
        return displayCountryName;
    }

    @Override
    String getCountryCallingCode() {
        return countryCallingCode;
    }

    @Override
    public String toString() {
        return "CountryCode{"
             + "isoCountryCode=" + isoCountryCode + ", "
             + "displayCountryName=" + displayCountryName + ", "
             + "countryCallingCode=" + countryCallingCode
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any CountryCode counts, not just this class; the comparison goes through the other
        // object's getters.
        if (o instanceof CountryCode) {
            CountryCode that = (CountryCode) o;
            return (this.isoCountryCode.equals(that.getIsoCountryCode()))
                 && (this.displayCountryName.equals(that.getDisplayCountryName()))
                 && (this.countryCallingCode.equals(that.getCountryCallingCode()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and XORs in one field's hash, with int overflow
        // wrapping. The first multiply turns 1 into 1000003, and the ISO code's hash is XORed in
        // next.
        int h = 1;
        h *= 1000003;
        h ^= isoCountryCode.hashCode();
        h *= 1000003;
        h ^= displayCountryName.hashCode();
        h *= 1000003;
        h ^= countryCallingCode.hashCode();
        return h;
    }

    /**
     * Reads the three values in the order writeToParcel wrote them; changing either order would
     * put values into the wrong fields.
     */
    private AutoParcel_CountryCode(Parcel in) {
        this(
            (String) in.readValue(CL),
            (String) in.readValue(CL),
            (String) in.readValue(CL));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(isoCountryCode);
        dest.writeValue(displayCountryName);
        dest.writeValue(countryCallingCode);
    }

    @Override
    public int describeContents() {
        // Zero reports that the parcel carries no file descriptors.
        return 0;
    }
}
