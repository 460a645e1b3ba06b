/*
 * Holds one account shown in a recovery view: an id, a nickname, a phone number and a profile
 * photo, all nullable and filled by the mapper through the setters. Each field carries the same
 * JSON key for LoganSquare and Gson, and @Keep keeps the class and its members through code
 * shrinking. No equals or hashCode is defined, so instances compare by identity, which also
 * decides how CRecoveryView compares its account lists.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;

@Keep
@JsonObject
public class CRecoveryViewAccount {
	@JsonField(name="account_id")
	@SerializedName("account_id")
	String				accountId		;
	@JsonField(name="nickname")
	@SerializedName("nickname")
	String				nickName		;
	@JsonField(name="phone_number")
	@SerializedName("phone_number")
	CPhoneNumber		phoneNumber		;
	@JsonField(name="profile_photo")
	@SerializedName("profile_photo")
	CProfilePhoto		profilePhoto	;

	public String getAccountId() {
		return accountId;
	}

	public String getNickName() {
		return nickName;
	}

	public CPhoneNumber getPhoneNumber() {
		return phoneNumber;
	}

	public CProfilePhoto getProfilePhoto() {
		return profilePhoto;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setPhoneNumber(CPhoneNumber phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public void setProfilePhoto(CProfilePhoto profilePhoto) {
		this.profilePhoto = profilePhoto;
	}
}
