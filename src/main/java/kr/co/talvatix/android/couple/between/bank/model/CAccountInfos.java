/*
 * Wraps the list of per-store balances and sums them for Google Play. Each of the three totals
 * runs the same filter, keeping Google Play entries whose amount is non-null and positive, then
 * adds a different field from the entries that remain.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;
import com.googlecode.totallylazy.Sequences;
import com.googlecode.totallylazy.numbers.Numbers;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAccountInfos {

    @JsonProperty("states")
    private List<CAccountInfo> states;

    public List<CAccountInfo> getStates() {
        return states;
    }

    public void setStates(List<CAccountInfo> states) {
        this.states = states;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CAccountInfos that = (CAccountInfos) o;
        return Objects.equal(getStates(), that.getStates());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getStates());
    }

    /**
     * Sums amount over the kept entries, starting from 0L. For example, Google Play entries with
     * amounts 5, 3 and 0 plus another store with 10 give 8. The fold result is loosely typed,
     * hence the cast to Number before longValue().
     */
    public long getCoinAmount() {
        return ((Number) Sequences.sequence(getStates())
                .filter(it -> it.isGooglePlayStore())
                .filter(it -> it.getAmount() != null && 0 < it.getAmount())
                .map(it -> it.getAmount())
                .fold(0L, Numbers.sum)).longValue();
    }

    /**
     * Uses the same filter as getCoinAmount, so an entry with a zero balance adds no expiry amount
     * even when that field is set.
     */
    public long getExpiableCoinAmount() {
        return ((Number) Sequences.sequence(getStates())
                .filter(it -> it.isGooglePlayStore())
                .filter(it -> it.getAmount() != null && 0 < it.getAmount())
                .map(it -> it.getExpiryCoinAmount())
                .fold(0L, Numbers.sum)).longValue();
    }

    /**
     * Entries are selected by amount, not by the next-expiry field itself.
     */
    public long getWillExpireCoinAmount() {
        return ((Number) Sequences.sequence(getStates())
                .filter(it -> it.isGooglePlayStore())
                .filter(it -> it.getAmount() != null && 0 < it.getAmount())
                .map(it -> it.getNextExpiryCoinAmount())
                .fold(0L, Numbers.sum)).longValue();
    }

}
