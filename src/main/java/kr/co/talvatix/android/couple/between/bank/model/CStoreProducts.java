/*
 * Holds a list of images and a list of products, bound to the JSON keys images and products for
 * both LoganSquare and Gson. The setters return this so calls can be chained.
 */
package kr.co.talvatix.android.couple.between.bank.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

@JsonObject
public class CStoreProducts {

    @JsonField(name="images")
    @com.google.gson.annotations.SerializedName("images")
    List<CImage> images;
    @JsonField(name="products")
    @com.google.gson.annotations.SerializedName("products")
    List<CStoreProduct> products;
    public List<CStoreProduct> getProducts() {
        return products;
    }
    public CStoreProducts setProducts(List<CStoreProduct> products) {
        this.products = products;
        return this;
    }
    public List<CImage> getImages() {
        return images;
    }
    public CStoreProducts setImages(List<CImage> images) {
        this.images = images;
        return this;
    }
    /**
     * Two instances are equal when both lists are equal element by element or both null. An
     * instance of a subclass never equals a base instance, because the classes must match exactly.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CStoreProducts that = (CStoreProducts) o;
        return Objects.equal(images, that.images) && Objects.equal(products, that.products);
    }
    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal
        // hashes.
        return Objects.hashCode(images, products);
    }


}
