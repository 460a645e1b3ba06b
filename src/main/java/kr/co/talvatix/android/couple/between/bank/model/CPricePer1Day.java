package kr.co.talvatix.android.couple.between.bank.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A premium product's price per day in the currencies the purchase page shows.
 */
@Keep
@KeepClassMembers
public class CPricePer1Day {

    @JsonProperty("KRW")
    private Double krw;

    @JsonProperty("USD")
    private Double usd;

    @JsonProperty("JPY")
    private Double jpy;

    public Double getKRW() {
        return krw;
    }

    public Double getUSD() {
        return usd;
    }

    public Double getJPY() {
        return jpy;
    }
}
