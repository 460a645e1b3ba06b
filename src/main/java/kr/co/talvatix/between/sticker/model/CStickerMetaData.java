/*
 * Describes a sticker image: its frames and segments, loop count, thumbnail index, size and
 * density. Every field is a nullable object bound to a JSON key and kept from ProGuard shrinking.
 * Readers must handle values that are absent.
 */
package kr.co.talvatix.between.sticker.model;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerMetaData {
	@Bind("frames")
	private List<CStickerFrame> frames;

	@Bind("segments")
	private List<CStickerSegment> segments;

	/**
	 * Boxed so an absent value stays null. Unboxing it into an int while unset throws
	 * NullPointerException, as with thumbnailIndex and density.
	 */
	@Bind("loopCount")
	private Integer loopCount;

	@Bind("thumbnailIndex")
	private Integer thumbnailIndex;

	@Bind("size")
	private CStickerSize size;

	@Bind("density")
	private Integer density;

	public CStickerMetaData() {
	}

	/**
	 * The list is stored and returned by reference, so changes made through it show in this
	 * object.
	 */
	public List<CStickerFrame> getFrames() {
		return frames;
	}

	public void setFrames(List<CStickerFrame> frames) {
		this.frames = frames;
	}

	public List<CStickerSegment> getSegments() {
		return segments;
	}

	public void setSegments(List<CStickerSegment> segments) {
		this.segments = segments;
	}

	public Integer getLoopCount() {
		return loopCount;
	}

	public void setLoopCount(Integer loopCount) {
		this.loopCount = loopCount;
	}

	public Integer getThumbnailIndex() {
		return thumbnailIndex;
	}

	public void setThumbnailIndex(Integer thumbnailIndex) {
		this.thumbnailIndex = thumbnailIndex;
	}

	public CStickerSize getSize() {
		return size;
	}

	public void setSize(CStickerSize size) {
		this.size = size;
	}

	public Integer getDensity() {
		return density;
	}

	public void setDensity(Integer density) {
		this.density = density;
	}
}
