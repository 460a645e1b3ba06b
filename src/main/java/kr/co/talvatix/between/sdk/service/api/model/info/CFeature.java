/*
 * Holds the Android push feature settings in a single field, which the Bind annotation maps to the
 * serialized key androidPush, with a plain getter and setter.
 */
package kr.co.talvatix.between.sdk.service.api.model.info;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CFeature extends CBaseObject {
    @Bind("androidPush")
    private CAndroidPushFeature androidPush;

    public CAndroidPushFeature getAndroidPush() {
        return androidPush;
    }

    public void setAndroidPush(CAndroidPushFeature androidPush) {
        this.androidPush = androidPush;
    }
}
