/*
 * Builds the form fields for editDevice. In both SessionService and SessionService2, editDevice
 * posts to the same path as createDevice and differs only in its parameter type. The Builder
 * gathers optional values, and build() hands them to the private constructor. The constructor
 * writes only the non-null ones under the same twelve keys that CreateDeviceParams uses, so an
 * edit sends just the fields the caller set.
 */
package kr.co.talvatix.android.couple.between.api.service.session.param;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.model.session.CDeviceType;

public class EditDeviceParams extends HashMap<String, String> {

    /**
     * A null argument means the field is not sent at all. For example, setting only
     * setRegistrationId("r") and setUseGCM(true) gives two entries, registration_id and use_gcm,
     * and nothing else.
     */
    private EditDeviceParams(CDeviceType deviceType, String registrationId, Boolean useGCM, String version, String mcc, String mnc, String aomId, String aomAppId, Boolean isSandBox, String adId, Boolean isTrackingEnabled, final String kochavaDeviceId) {
        super();
        if (deviceType != null) {
            put("type", deviceType.toString());
        }
        if (registrationId != null) {
            put("registration_id", registrationId);
        }
        if (useGCM != null) {
            try {
                // LoganSquare.serialize turns the Boolean into text. On IOException it prints the
                // trace and drops the key instead of throwing.
                put("use_gcm", LoganSquare.serialize(useGCM));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (version != null) {
            put("version", version);
        }
        if (mcc != null) {
            put("mcc", mcc);
        }
        if (mnc != null) {
            put("mnc", mnc);
        }
        if (aomId != null) {
            put("aom_id", aomId);
        }
        if (aomAppId != null) {
            put("aom_app_id", aomAppId);
        }
        if (isSandBox != null) {
            try {
                // Same rule as use_gcm: a serialize failure just omits sandbox.
                put("sandbox", LoganSquare.serialize(isSandBox));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (adId != null) {
            put("ad_id", adId);
        }
        if (isTrackingEnabled != null) {
            try {
                // Same rule: a serialize failure just omits ad_tracking_enabled.
                put("ad_tracking_enabled", LoganSquare.serialize(isTrackingEnabled));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (kochavaDeviceId != null) {
            put("kochava_device_id", kochavaDeviceId);
        }
    }

    /**
     * Values set here stay until they are overwritten, and there is no way to clear one back to
     * null except calling the setter with null. Each build() call makes a fresh map from the
     * current values.
     */
    public static class Builder {
        private CDeviceType deviceType;
        private String registrationId;
        private Boolean useGCM;
        private String version;
        private String mcc;
        private String mnc;
        private String aomId;
        private String aomAppId;

        private Boolean isSandBox;
        private String adId;
        private Boolean isTrackingEnabled;

        private String kochavaDeviceId;

        public EditDeviceParams build() {
            return new EditDeviceParams(deviceType, registrationId, useGCM, version, mcc, mnc, aomId, aomAppId, isSandBox, adId, isTrackingEnabled, kochavaDeviceId);
        }

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAomAppId(String aomAppId) {
            this.aomAppId = aomAppId;
            return this;
        }

        public Builder setAomId(String aomId) {
            this.aomId = aomId;
            return this;
        }

        public Builder setDeviceType(CDeviceType deviceType) {
            this.deviceType = deviceType;
            return this;
        }

        public Builder setIsSandBox(Boolean isSandBox) {
            this.isSandBox = isSandBox;
            return this;
        }

        public Builder setIsTrackingEnabled(Boolean isTrackingEnabled) {
            this.isTrackingEnabled = isTrackingEnabled;
            return this;
        }

        public Builder setKochavaDeviceId(String kochavaDeviceId) {
            this.kochavaDeviceId = kochavaDeviceId;
            return this;
        }

        public Builder setMcc(String mcc) {
            this.mcc = mcc;
            return this;
        }

        public Builder setMnc(String mnc) {
            this.mnc = mnc;
            return this;
        }

        public Builder setRegistrationId(String registrationId) {
            this.registrationId = registrationId;
            return this;
        }

        public Builder setUseGCM(Boolean useGCM) {
            this.useGCM = useGCM;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }
    }
}
