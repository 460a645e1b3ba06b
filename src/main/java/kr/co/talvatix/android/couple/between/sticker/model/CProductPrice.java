package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A price: its currency ("COIN" for coins), the text shown for coins and the formatted store
 * price.
 */
@Keep
@KeepClassMembers
public class CProductPrice {

    @JsonProperty("currency")
    private String currency;

    @JsonProperty("displayPrice")
    private String displayPrice;

    @JsonProperty("formattedPrice")
    private String formattedPrice;

    public String getCurrency() {
        return currency;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }
}
