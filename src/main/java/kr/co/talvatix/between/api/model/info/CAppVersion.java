/*
 * Pairs a device type with a version string; create builds an instance and sets both fields in one
 * call.
 */
package kr.co.talvatix.between.api.model.info;

import kr.co.talvatix.between.api.model.session.CDeviceType;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAppVersion {

    @Bind("device_type")
    private CDeviceType deviceType;

    @Bind("version")
    private String version;

    /**
     * Arguments are stored as given, so a null argument leaves the matching field null.
     */
    public static CAppVersion create(CDeviceType deviceType, String version) {
        CAppVersion appVersion = new CAppVersion();

        appVersion.setDeviceType(deviceType);
        appVersion.setVersion(version);

        return appVersion;
    }

    public CDeviceType getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(CDeviceType deviceType) {
        this.deviceType = deviceType;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
