/*
 * Holds two image lists that are read from or written to JSON under the keys "images" and
 * "export_images". The setters return the instance so calls can chain, e.g. new
 * CDecorationContentBackground().setImages(a).setExportImages(b). Equality and hash both use the
 * two lists. The Keep annotations tell ProGuard to keep the class and its members unrenamed, so
 * the JSON mapping can still find them.
 */
package kr.co.talvatix.android.couple.between.api.model.relationship;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.Objects;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CDecorationContentBackground {

    @JsonProperty("images")
    private List<CImage> images;

    @JsonProperty("export_images")
    private List<CImage> exportImages;

    public List<CImage> getImages() {
        return images;
    }

    public CDecorationContentBackground setImages(List<CImage> images) {
        this.images = images;
        return this;
    }

    public List<CImage> getExportImages() {
        return exportImages;
    }

    public CDecorationContentBackground setExportImages(List<CImage> exportImages) {
        this.exportImages = exportImages;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        CDecorationContentBackground other = (CDecorationContentBackground) obj;
        // The lists compare element by element through List.equals, and a null list equals only
        // another null list.
        return Objects.equal(this.images, other.images)
                && Objects.equal(this.exportImages, other.exportImages);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(images, exportImages);
    }


}
