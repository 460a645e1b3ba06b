/*
 * Cover image model that implements CoupleImage. It holds width and height, a source string, a
 * list of CImage entries, a palette and a base URL. equals and hashCode both use all six fields,
 * so two instances built from the same JSON compare equal. Only setBaseUrl returns the instance
 * for chaining.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;

@Keep
@JsonObject
public class CCoverImage implements CoupleImage {

	@SerializedName("height")
	@JsonField(name = "height")
	Integer height;

	@SerializedName("width")
	@JsonField(name = "width")
	Integer width;

	@SerializedName("source")
	@JsonField(name = "source")
	String source;

	@SerializedName("images")
	@JsonField(name = "images")
	List<CImage> images;

	@SerializedName("palette")
	@JsonField(name = "palette")
	CPalette palette;

	@SerializedName("base_url")
	@JsonField(name = "base_url")
	String baseUrl;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// getClass comparison rather than instanceof, so an instance of a subclass never equals a
		// CCoverImage.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CCoverImage that = (CCoverImage) o;
		// Objects.equal is null-safe, so two nulls match. The images lists are compared element by
		// element and in order.
		return Objects.equal(height, that.height) && Objects.equal(width, that.width)
						&& Objects.equal(source, that.source) && Objects.equal(images, that.images)
						&& Objects.equal(palette, that.palette) && Objects.equal(baseUrl, that.baseUrl);
	}

	@Override
	public String getBaseUrl() {
		return this.baseUrl;
	}

	@Override
	public Integer getHeight() {
		return this.height;
	}

	@Override
	public List<CImage> getImages() {
		return this.images;
	}

	@Override
	public CPalette getPalette() {
		return this.palette;
	}

	public String getSource() {
		return this.source;
	}

	@Override
	public Integer getWidth() {
		return this.width;
	}

	@Override
	public int hashCode() {
		// Uses the same six fields as equals, so equal instances hash alike. All fields are
		// mutable, so changing one after the object is put in a hashed collection stops it from
		// being found there.
		return Objects.hashCode(height, width, source, images, palette, baseUrl);
	}

	/**
	 * The only setter here that returns this.
	 */
	public CCoverImage setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
		return this;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public void setImages(List<CImage> images) {
		this.images = images;
	}

	public void setPalette(CPalette palette) {
		this.palette = palette;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setWidth(Integer width) {
		this.width = width;
	}

}
