/*
 * Describes one account that can be recovered, with its account id, phone number, nickname and
 * profile photo. Lombok generates the accessors, and the ProGuard keep annotations preserve the
 * members.
 */
package kr.co.talvatix.between.sdk.service.api.model.account;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CProfilePhoto;
import kr.co.talvatix.between.sdk.service.api.model.user.CPhoneNumber;
import kr.co.talvatix.serial.annotation.Bind;

import lombok.Getter;
import lombok.Setter;
import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@KeepClassMembers
@Keep
@Getter
@Setter
public class CRecoveryViewAccount extends CBaseObject {

    @Bind("account_id")
    private String accountId;

    @Bind("phone_number")
    private CPhoneNumber phoneNumber;

    @Bind("nickname")
    private String nickName;

    @Bind("profile_photo")
    private CProfilePhoto profilePhoto;
}
