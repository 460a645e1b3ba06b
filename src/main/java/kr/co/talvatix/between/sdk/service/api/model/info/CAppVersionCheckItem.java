/*
 * Wraps a single CAppVersion bound from the "value" key so that CCheckItem can hold it in its
 * appVersion field; the getter returns the stored object as set, or null when nothing was set.
 */
package kr.co.talvatix.between.sdk.service.api.model.info;

import kr.co.talvatix.between.sdk.service.api.model.CAppVersion;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAppVersionCheckItem extends CBaseObject {
    @Bind("value")
    private CAppVersion version;

    public CAppVersion getVersion() {
        return version;
    }

    public void setVersion(CAppVersion version) {
        this.version = version;
    }

}
