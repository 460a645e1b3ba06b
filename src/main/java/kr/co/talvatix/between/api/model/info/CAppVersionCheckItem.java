/*
 * Wraps a single CAppVersion, bound under the name "value" rather than "version", as a check
 * item's app-version payload.
 */
package kr.co.talvatix.between.api.model.info;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAppVersionCheckItem {

    @Bind("value")
    private CAppVersion version;

    public CAppVersion getVersion() {
        return version;
    }

    public void setVersion(CAppVersion version) {
        this.version = version;
    }

}
