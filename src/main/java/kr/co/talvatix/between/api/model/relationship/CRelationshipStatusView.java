/*
 * Bundles one view around a relationship: the relationship itself, its users, a memory count, the
 * account, string-keyed weather entries, a title anniversary, and user and account preferences.
 * Each field is tied to the key in its @Bind annotation and starts null. No getter substitutes a
 * default, so callers see null for anything never set.
 */
package kr.co.talvatix.between.api.model.relationship;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.api.model.account.CAccount;
import kr.co.talvatix.between.api.model.account.CAccountPreference;
import kr.co.talvatix.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.api.model.weather.CWeather;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CRelationshipStatusView {
	
	@Bind("relationship")
	private CRelationship             relationship;
	
	@Bind("users")
	private List<CUser>               users;
	
	/**
	 * A boxed Integer, so null means unset and is distinct from zero, and unboxing a null value
	 * into an int throws NullPointerException.
	 */
	@Bind("memory_count")
	private Integer                   memoryCount;
	
	@Bind("account")
	private CAccount                  account;
	
	/**
	 * Keys are plain strings, and a get for a key with no entry returns null, as it also does when
	 * the map itself is absent.
	 */
	@Bind("weathers")
	private Map<String, CWeather>     weathers;
	
	@Bind("title_anniversary")
	private CAnniversary              titleAnniversary;

	@Bind("user_preference")
	private CUserPreference userPreference;

	@Bind("account_preference")
	private CAccountPreference accountPreference;
	
	public CRelationship getRelationship() {
		return relationship;
	}
	
	public void setRelationship(CRelationship relationship) {
		this.relationship = relationship;
	}
	
	public List<CUser> getUsers() {
		return users;
	}
	
	public void setUsers(List<CUser> users) {
		this.users = users;
	}
	
	public Integer getMemoryCount() {
		return memoryCount;
	}
	
	public void setMemoryCount(Integer memoryCount) {
		this.memoryCount = memoryCount;
	}

	public CAccount getAccount() {
		return account;
	}

	public void setAccount(CAccount account) {
		this.account = account;
	}

	public Map<String, CWeather> getWeathers() {
		return weathers;
	}

	public void setWeathers(Map<String, CWeather> weathers) {
		this.weathers = weathers;
	}

	public CAnniversary getTitleAnniversary() {
		return titleAnniversary;
	}

	public void setTitleAnniversary(CAnniversary titleAnniversary) {
		this.titleAnniversary = titleAnniversary;
	}

	public CUserPreference getUserPreference() {
		return userPreference;
	}

	public void setUserPreference(CUserPreference cUserPreference) {
		this.userPreference = cUserPreference;
	}

	public CAccountPreference getAccountPreference() {
		return accountPreference;
	}

	public void setAccountPreference(CAccountPreference accountPreference) {
		this.accountPreference = accountPreference;
	}
}
