/*
 * Holds a recovery view: a list of accounts and two Long timestamps, broken_time and created_time,
 * each mapped to the same key for LoganSquare and Gson. equals, hashCode and toString all cover
 * the same three fields. Because CRecoveryViewAccount does not override equals, lists holding
 * separately parsed accounts compare unequal even when their contents match.
 */
package kr.co.talvatix.android.couple.between.api.model.account;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
@JsonObject
public class CRecoveryView {
	@JsonField(name="accounts")
	@SerializedName("accounts")
	List<CRecoveryViewAccount>	accounts	;
	@JsonField(name="broken_time")
	@SerializedName("broken_time")
	Long						brokenTime	;
	@JsonField(name="created_time")
	@SerializedName("created_time")
	Long						createdTime	;

	/**
	 * Requires the exact same runtime class, so a subclass instance never equals a CRecoveryView.
	 * Guava's Objects.equal treats two nulls as equal.
	 */
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CRecoveryView w = (CRecoveryView) o;
		if (!Objects.equal(this.accounts, w.accounts)) {
			return false;
		} else if (!Objects.equal(this.createdTime, w.createdTime)) {
			return false;
		} else if (!Objects.equal(this.brokenTime, w.brokenTime)) {
			return false;
		}
		return true;
	}

	public List<CRecoveryViewAccount> getAccounts() {
		return this.accounts;
	}

	public Long getBrokenTime() {
		return this.brokenTime;
	}

	public Long getCreatedTime() {
		return this.createdTime;
	}

	/**
	 * Hashes the same three fields that equals compares, so equal objects get equal hashes.
	 */
	public int hashCode() {
		return Objects.hashCode(new Object[]{this.accounts, this.createdTime, this.brokenTime});
	}

	public void setAccounts(List<CRecoveryViewAccount> accounts) {
		this.accounts = accounts;
	}

	/**
	 * Returns this so calls can be chained, e.g. new
	 * CRecoveryView().setBrokenTime(1L).setCreatedTime(2L). setAccounts returns nothing and cannot
	 * be chained this way.
	 */
	public CRecoveryView setBrokenTime(Long brokenTime) {
		this.brokenTime = brokenTime;
		return this;
	}

	public CRecoveryView setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
		return this;
	}

	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("accounts", this.accounts)
				.add("createdTime", this.createdTime)
				.add("brokenTime", this.brokenTime)
				.toString();
	}
}
