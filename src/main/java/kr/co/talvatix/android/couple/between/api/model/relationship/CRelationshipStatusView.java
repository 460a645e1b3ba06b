/*
 * Holds one snapshot of a relationship's status: its users, account and preference data, covers
 * and weathers maps with string keys, the title anniversary, a memory count and any pending import
 * request. LoganSquare and Gson map every field under the same JSON names. Besides the plain
 * getters and setters, four lookups take a user id and return either that user's entry or another
 * one from the users list or the weathers map.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CAccountPreference;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.api.model.weather.CWeather;

@Keep
@JsonObject
public class CRelationshipStatusView {

	@SerializedName("users")
	@JsonField(name = "users")
	List<CUser> users;

	@SerializedName("weathers")
	@JsonField(name = "weathers")
	Map<String, CWeather> weathers;

	@SerializedName("title_anniversary")
	@JsonField(name = "title_anniversary")
	CAnniversary titleAnniversary;

	@SerializedName("memory_count")
	@JsonField(name = "memory_count")
	Integer memoryCount;

	@SerializedName("covers")
	@JsonField(name = "covers")
	Map<String, CCover> covers;

	@SerializedName("relationship")
	@JsonField(name = "relationship")
	CRelationship relationship;

	@SerializedName("account")
	@JsonField(name = "account")
	CAccount account;

	@SerializedName("user_preference")
	@JsonField(name = "user_preference")
	CUserPreference userPreference;

	@SerializedName("account_preference")
	@JsonField(name = "account_preference")
	CAccountPreference accountPreference;

	@SerializedName("pending_import_request")
	@JsonField(name = "pending_import_request")
	CImportRequest pendingImportRequest;

	public CRelationshipStatusView() {
	}

	public CAccount getAccount() {
		return this.account;
	}

	public CAccountPreference getAccountPreference() {
		return this.accountPreference;
	}

	public Map<String, CCover> getCovers() {
		return this.covers;
	}

	public Integer getMemoryCount() {
		return this.memoryCount;
	}

	/**
	 * Returns the first user in list order whose id differs from uid. With users [A, B] and uid
	 * "A" it returns B; with an unknown uid "C" it returns A. A user with a null id counts as
	 * different. users must be set, since the loop reads the list directly; an empty list gives
	 * null.
	 */
	public CUser getPartner(@Nonnull String uid) {
		List<CUser> users = getUsers();
		for (CUser user : users) {
			if (!uid.equals(user.getId())) {
				return user;
			}
		}
		return null;
	}

	/**
	 * Returns the value of the first weathers entry whose key is not uid, so weathers must be set.
	 * With more than one other key, the result depends on the map's iteration order. It returns
	 * null both when no other key exists and when that entry's value is null.
	 */
	public CWeather getPartnerWeather(String uid) {
		for (Map.Entry<String, CWeather> item : getWeathers().entrySet()) {
			if (!item.getKey().equals(uid)) {
				return item.getValue();
			}
		}
		return null;
	}

	public CImportRequest getPendingImportRequest() {
		return this.pendingImportRequest;
	}

	public CRelationship getRelationship() {
		return this.relationship;
	}

	public CAnniversary getTitleAnniversary() {
		return this.titleAnniversary;
	}

	/**
	 * Returns the first user whose id equals uid, or null if none does; a user with a null id
	 * never matches. Like getPartner, it needs users to be non-null.
	 */
	public CUser getUser(@Nonnull String uid) {
		List<CUser> users = getUsers();
		for (CUser user : users) {
			if (uid.equals(user.getId())) {
				return user;
			}
		}
		return null;
	}

	public CUserPreference getUserPreference() {
		return this.userPreference;
	}

	/**
	 * Scans for the entry whose key equals uid, which gives the same result as looking uid up
	 * directly. A missing key and a null value both return null, and weathers must be set.
	 */
	public CWeather getUserWeather(String uid) {
		for (Map.Entry<String, CWeather> item : getWeathers().entrySet()) {
			if (item.getKey().equals(uid)) {
				return item.getValue();
			}
		}
		return null;
	}

	public List<CUser> getUsers() {
		return this.users;
	}

	public Map<String, CWeather> getWeathers() {
		return this.weathers;
	}

	public void setAccount(CAccount account) {
		this.account = account;
	}

	public void setAccountPreference(CAccountPreference accountPreference) {
		this.accountPreference = accountPreference;
	}

	public void setCovers(Map<String, CCover> covers) {
		this.covers = covers;
	}

	public void setMemoryCount(Integer memoryCount) {
		this.memoryCount = memoryCount;
	}

	public void setPendingImportRequest(CImportRequest pendingImportRequest) {
		this.pendingImportRequest = pendingImportRequest;
	}

	public void setRelationship(CRelationship relationship) {
		this.relationship = relationship;
	}

	public void setTitleAnniversary(CAnniversary titleAnniversary) {
		this.titleAnniversary = titleAnniversary;
	}

	public void setUserPreference(CUserPreference userPreference) {
		this.userPreference = userPreference;
	}

	public void setUsers(List<CUser> users) {
		this.users = users;
	}

	public void setWeathers(Map<String, CWeather> weathers) {
		this.weathers = weathers;
	}
}
