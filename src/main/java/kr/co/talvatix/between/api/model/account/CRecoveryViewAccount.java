/*
 * One entry in a recovery view: account id, phone number, nickname and profile photo, each bound
 * by its @Bind key and exposed through plain getters and setters with no checks, so any of them
 * may be null.
 */
package kr.co.talvatix.between.api.model.account;

import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRecoveryViewAccount {
    @Bind("account_id")
    private String accountId;
    
    @Bind("phone_number")
    private CPhoneNumber phoneNumber;
    
    @Bind("nickname")
    private String nickName;
    
    @Bind("profile_photo")
    private CProfilePhoto profilePhoto;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public CPhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(CPhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public CProfilePhoto getProfilePhoto() {
        return profilePhoto;
    }

    public void setProfilePhoto(CProfilePhoto profilePhoto) {
        this.profilePhoto = profilePhoto;
    }
}
