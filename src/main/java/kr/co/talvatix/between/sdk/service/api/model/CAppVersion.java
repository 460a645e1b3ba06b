/*
 * Pairs a device type with a version string. Lombok generates the accessors, and the ProGuard keep
 * annotations stop the class and its members from being stripped or renamed.
 */
package kr.co.talvatix.between.sdk.service.api.model;

import kr.co.talvatix.between.sdk.service.api.model.account.CDeviceType;
import kr.co.talvatix.serial.annotation.Bind;

import lombok.Getter;
import lombok.Setter;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
@Getter
@Setter
public class CAppVersion extends CBaseObject {

    @Bind("device_type")
    private CDeviceType deviceType;

    @Bind("version")
    private String version;

    /**
     * Neither argument is checked, so a null device type or version is stored as given.
     */
    public static CAppVersion create(CDeviceType deviceType, String version) {
        CAppVersion appVersion = new CAppVersion();
        appVersion.setDeviceType(deviceType);
        appVersion.setVersion(version);
        return appVersion;
    }
}
