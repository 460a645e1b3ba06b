package kr.co.talvatix.android.couple.between.sticker.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.googlecode.totallylazy.Sequence;
import com.googlecode.totallylazy.Sequences;

import java.util.List;

import kr.co.talvatix.between.sticker.model.CProductPackageType;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * A sticker package as the store shows it: its texts and images and the options to get it.
 */
@Keep
@KeepClassMembers
public class CProductPackageView {

    @JsonProperty("id")
    String id;

    @JsonProperty("name")
    String name;

    @JsonProperty("brandName")
    String brandName;

    @JsonProperty("description")
    String description;

    @JsonProperty("discountDescription")
    String discountDescription;

    @JsonProperty("purchaseButtonText")
    String purchaseButtonText;

    @JsonProperty("type")
    CProductPackageType type;

    @JsonProperty("titleImage")
    String titleImage;

    @JsonProperty("previewImage")
    String previewImage;

    @JsonProperty("newPackage")
    Boolean newPackage;

    @JsonProperty("animatable")
    Boolean animatable;

    @JsonProperty("options")
    List<CProductPackageOption> options;

    /**
     * The first of the options bought for the given volume with nothing asked first, or null.
     */
    public static CProductPackageOption getSinglePurchaseOptionWithVolume(Sequence<CProductPackageOption> options,
                                                                          CProductPackagePurchaseVolume volume) {
        return options.filter(o -> o.getType() == volume)
                .filter(o -> o.getPreconditions() == null || o.getPreconditions().isEmpty())
                .headOption().getOrNull();
    }

    /**
     * The options this device can use: all but those paid through another platform's store.
     */
    @JsonIgnore
    public Sequence<CProductPackageOption> getUsableOptions() {
        return Sequences.sequence(options)
                .filter(o -> o.getPaymentMethod() == null || o.getPaymentMethod().getPayment() != CPayment.APPLE_IN_APP_PURCHASE);
    }

    /**
     * The usable option when the package has exactly one without preconditions, else null.
     */
    @JsonIgnore
    public CProductPackageOption getSimpleSingleOption() {
        Sequence<CProductPackageOption> simple = getUsableOptions()
                .filter(o -> o.getPreconditions() == null || o.getPreconditions().isEmpty());
        return simple.size() == 1 ? simple.first() : null;
    }

    /**
     * The option bought alone, whose price carries the package's discount if any.
     */
    @JsonIgnore
    public CProductPackageOption getDiscountOption() {
        return getSinglePurchaseOptionWithVolume(getUsableOptions(), CProductPackagePurchaseVolume.BUY_ALONE);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscountDescription() {
        return discountDescription;
    }

    public String getPurchaseButtonText() {
        return purchaseButtonText;
    }

    public CProductPackageType getType() {
        return type;
    }

    public String getTitleImage() {
        return titleImage;
    }

    public String getPreviewImage() {
        return previewImage;
    }

    public Boolean getNewPackage() {
        return newPackage;
    }

    public boolean isAnimatable() {
        return animatable != null && animatable;
    }

    public List<CProductPackageOption> getOptions() {
        return options;
    }
}
