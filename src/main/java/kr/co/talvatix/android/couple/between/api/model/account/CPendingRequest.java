/*
 * Holds one pending request as four nullable fields: two Long values keyed created_time and
 * expiry, and the sending and receiving phone numbers. The LoganSquare and Gson annotations map
 * each field to the same JSON key, and @Keep stops code shrinking from removing or renaming the
 * class. With no equals override, two instances compare by identity.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import kr.co.talvatix.android.couple.between.api.model.user.CPhoneNumber;

@Keep
@JsonObject
public class CPendingRequest {
	@JsonField(name="created_time")
	@SerializedName("created_time")
	Long createdTime		;
	@JsonField(name="expiry")
	@SerializedName("expiry")
	Long expiry				;
	@JsonField(name="from")
	@SerializedName("from")
	CPhoneNumber from		;
	@JsonField(name="to")
	@SerializedName("to")
	CPhoneNumber to			;

	public Long getCreatedTime() {
		return createdTime;
	}

	public Long getExpiry() {
		return expiry;
	}

	public CPhoneNumber getFrom() {
		return from;
	}

	public CPhoneNumber getTo() {
		return to;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public void setExpiry(Long expiry) {
		this.expiry = expiry;
	}

	public void setFrom(CPhoneNumber from) {
		this.from = from;
	}

	public void setTo(CPhoneNumber to) {
		this.to = to;
	}
	
	
}
