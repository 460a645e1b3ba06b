/*
 * Holds account preferences: nested email settings under the key email_settings and a
 * login-notification flag, with a getter and setter only for the flag.
 */
package kr.co.talvatix.between.api.model.account;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAccountPreference {
    @Bind("email_settings")
    private CEmailSettings emailSettings;

    /**
     * Primitive, so it reads false until set.
     */
    @Bind("enable_login_notification")
    private boolean enableLoginNotification;

    public boolean isEnableLoginNotification() {
        return enableLoginNotification;
    }

    public void setEnableLoginNotification(boolean enableLoginNotification) {
        this.enableLoginNotification = enableLoginNotification;
    }
}
