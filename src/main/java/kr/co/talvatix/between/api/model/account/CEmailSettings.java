/*
 * Holds one email preference, a primitive flag under the key disallow_promotion_email that reads
 * false until set; CAccountPreference nests it.
 */
package kr.co.talvatix.between.api.model.account;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CEmailSettings {
    @Bind("disallow_promotion_email")
    private boolean disallowPromotionEmail;

    public boolean isDisallowPromotionEmail() {
        return disallowPromotionEmail;
    }

    public void setDisallowPromotionEmail(boolean disallowPromotionEmail) {
        this.disallowPromotionEmail = disallowPromotionEmail;
    }
}
