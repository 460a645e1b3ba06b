/*
 * Profile photo model implementing CoupleImage. It holds width, height, source, a list of CImage
 * entries, a creation time, a palette and a base URL. equals, hashCode and toString all cover the
 * same seven fields. Only setBaseUrl returns the instance for chaining.
 */
package kr.co.talvatix.android.couple.between.api.model.user;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;
import kr.co.talvatix.android.couple.utils.image.CoupleImage;

@Keep
@JsonObject
public class CProfilePhoto implements CoupleImage {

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

	@SerializedName("created_time")
	@JsonField(name = "created_time")
	Long createdTime;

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
		// getClass comparison, so a subclass instance never equals a CProfilePhoto even when every
		// field matches.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CProfilePhoto that = (CProfilePhoto) o;
		// Null-safe comparison of all seven fields. The images lists must match element by element
		// and in order.
		return Objects.equal(height, that.height) &&
						Objects.equal(width, that.width) &&
						Objects.equal(source, that.source) &&
						Objects.equal(images, that.images) &&
						Objects.equal(createdTime, that.createdTime) &&
						Objects.equal(palette, that.palette) &&
						Objects.equal(baseUrl, that.baseUrl);
	}

	@Override
	public String getBaseUrl() {
		return this.baseUrl;
	}

	/**
	 * Holds "created_time" as read, with no unit conversion.
	 */
	public Long getCreatedTime() {
		return this.createdTime;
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
		// Built from the same seven fields as equals, so equal photos hash alike. Changing a field
		// after insertion into a hashed collection makes the photo unfindable there.
		return Objects.hashCode(height, width, source, images, createdTime, palette, baseUrl);
	}

	/**
	 * Returns this, unlike the other setters.
	 */
	public CProfilePhoto setBaseUrl(String baseUrl) {
		this.baseUrl = baseUrl;
		return this;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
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

	/**
	 * Prints all seven fields by name through Guava's helper. The images list is printed with its
	 * own toString.
	 */
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
						.add("height", height)
						.add("width", width)
						.add("source", source)
						.add("images", images)
						.add("createdTime", createdTime)
						.add("palette", palette)
						.add("baseUrl", baseUrl)
						.toString();
	}
}
