/*
 * Bundles a status snapshot bound from serialized keys: the relationship, a user list, a memory
 * count, the account, a map of weather entries and a title anniversary. Every member is a plain
 * getter and setter pair with no derived logic. No field has a default, so each starts null until
 * it is set.
 */
package kr.co.talvatix.between.sdk.service.api.model.relationship;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.account.CAccount;
import kr.co.talvatix.between.sdk.service.api.model.anniversary.CAnniversary;
import kr.co.talvatix.between.sdk.service.api.model.user.CUser;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStatusView extends CBaseObject {

	@Bind("relationship")
	private CRelationship relationship;

	/**
	 * Kept as a list separate from the relationship members. Use CRelationship.getPartnerId to tell
	 * which entry is the partner.
	 */
	@Bind("users")
	private List<CUser> users;

	/**
	 * Boxed Integer, so an unset count stays null and can be told apart from zero.
	 */
	@Bind("memory_count")
	private Integer memoryCount;

	@Bind("account")
	private CAccount account;

	/**
	 * Maps string keys to CWeatherInfo entries. This class puts no rule on the keys and does not
	 * tie them to the users list, so readers must check each entry's own state before using its
	 * readings.
	 */
	@Bind("weathers")
	private Map<String, CWeatherInfo> weathers;

	@Bind("title_anniversary")
	private CAnniversary titleAnniversary;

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

	public Map<String, CWeatherInfo> getWeathers() {
		return weathers;
	}

	public void setWeathers(Map<String, CWeatherInfo> weathers) {
		this.weathers = weathers;
	}

	public CAnniversary getTitleAnniversary() {
		return titleAnniversary;
	}

	public void setTitleAnniversary(CAnniversary titleAnniversary) {
		this.titleAnniversary = titleAnniversary;
	}

}
