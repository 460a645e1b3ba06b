/*
 * Builds the form fields that SessionService and SessionService2 send with @FieldMap when they
 * create a device. Callers fill a CreateDeviceParams.Builder. Its build() passes every stored
 * value to the private constructor, which puts only the non-null ones into the map under fixed
 * snake_case keys. The map itself is the request payload, so each entry it holds becomes one form
 * field.
 */
package kr.co.talvatix.android.couple.between.api.service.session.param;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.HashMap;

import kr.co.talvatix.android.couple.between.api.model.session.CDeviceType;

public class CreateDeviceParams extends HashMap<String, String> {

    /**
     * Private, so instances come only from Builder.build(). Every argument is optional and a null
     * one leaves its key out. For example, a builder with only setVersion("1.0") gives a map with
     * the single entry version=1.0.
     */
    private CreateDeviceParams(CDeviceType deviceType, String registrationId, Boolean useGCM, String version, String mcc, String mnc, String aomId, String aomAppId, Boolean isSandBox, String adId, Boolean isTrackingEnabled, String kochavaDeviceId) {
        super();
        if (deviceType != null) {
            // The device type is sent as the enum's toString() text.
            put("type", deviceType.toString());
        }
        if (registrationId != null) {
            put("registration_id", registrationId);
        }
        if (useGCM != null) {
            try {
                // Boolean flags are turned into text with LoganSquare.serialize. If that throws
                // IOException, the stack trace is printed and this key is left out, so build()
                // still returns a map.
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
                // Same handling as use_gcm: on IOException the sandbox key is left out.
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
                // Same handling again: a failed serialize leaves ad_tracking_enabled out.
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
     * Mutable holder whose fields all start as null. Each setter returns this for chaining, so
     * calls can be chained and setting a value twice keeps the last one. build() can be called
     * again; each call makes a new map from the current values.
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

        public CreateDeviceParams build() {
            return new CreateDeviceParams(deviceType, registrationId, useGCM, version, mcc, mnc, aomId, aomAppId, isSandBox, adId, isTrackingEnabled, kochavaDeviceId);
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
