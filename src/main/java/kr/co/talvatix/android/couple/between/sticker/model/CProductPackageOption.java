/*
 * The Jackson model of one package option, read by its @JsonProperty names and exposed through
 * getters only. Every field is a reference or boxed type, so any key the server leaves out reads
 * as null.
 */
package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * One way to get a sticker package: for whom, at what price, paid how, after which preconditions,
 * with how many stickers and for how long (milliseconds; null for ever).
 */
@Keep
@KeepClassMembers
public class CProductPackageOption {

    @JsonProperty("id")
    private String id;

    @JsonProperty("type")
    private CProductPackagePurchaseVolume type;

    @JsonProperty("price")
    private CProductPrice price;

    @JsonProperty("originalPrice")
    private CProductPrice originalPrice;

    /**
     * Kept as the server's text; nothing here derives it from price and originalPrice.
     */
    @JsonProperty("discountRate")
    private String discountRate;

    /**
     * Returned boxed, so callers must handle null before using it as a boolean.
     */
    @JsonProperty("enabled")
    private Boolean enabled;

    /**
     * CProductPackageView.getUsableOptions keeps an option whose payment method is null and drops
     * only those paid by APPLE_IN_APP_PURCHASE.
     */
    @JsonProperty("paymentMethod")
    private CPaymentMethod paymentMethod;

    /**
     * CProductPackageView treats a null list and an empty list the same, as an option with no
     * preconditions.
     */
    @JsonProperty("preconditions")
    private List<CPrecondition> preconditions;

    @JsonProperty("countStickers")
    private Integer countStickers;

    @JsonProperty("duration")
    private Long duration;

    public String getId() {
        return id;
    }

    public CProductPackagePurchaseVolume getType() {
        return type;
    }

    public CProductPrice getPrice() {
        return price;
    }

    public CProductPrice getOriginalPrice() {
        return originalPrice;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public CPaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public List<CPrecondition> getPreconditions() {
        return preconditions;
    }

    public Integer getCountStickers() {
        return countStickers;
    }

    public Long getDuration() {
        return duration;
    }
}
