/*
 * A mutable bean of five string fields describing the device and app, each serialized under the
 * key in its @Bind annotation.
 */
package kr.co.talvatix.android.logaggregator.model;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * The device and app details sent with logs.
 */
public class DeviceInfo {

    @Bind("mcc")
    private String mcc;

    @Bind("mnc")
    private String mnc;

    @Bind("model")
    private String model;

    @Bind("os_version")
    private String osVersion;

    @Bind("app_version")
    private String appVersion;

    public String getMcc() {
        return mcc;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }

    public String getMnc() {
        return mnc;
    }

    public void setMnc(String mnc) {
        this.mnc = mnc;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }
}
