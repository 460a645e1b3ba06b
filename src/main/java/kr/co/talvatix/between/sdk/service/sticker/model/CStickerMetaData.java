/*
 * Serializable layout data for a sticker image: pixel density, overall size, lists of segments and
 * frames, a loop count and a thumbnail index. Fields bind by @Bind keys, and ProGuard annotations
 * keep them by name.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.util.List;

import kr.co.talvatix.between.sdk.BetweenObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CStickerMetaData extends BetweenObject {
	
	/**
	 * Boxed Integer fields such as density, loopCount and thumbnailIndex stay null until set, so
	 * callers must check them before unboxing.
	 */
	@Bind(value="density")
	private Integer density;
	
	@Bind(value="size")
	private CStickerSize size;
	
	@Bind(value="segments")
	private List<CStickerSegment> segments;
	
	@Bind(value="frames")
	private List<CStickerFrame> frames;
	
	@Bind(value="loopCount")
	private Integer loopCount;
	
	@Bind(value="thumbnailIndex")
	private Integer thumbnailIndex;
	
	public CStickerMetaData(){
		
	}

	public List<CStickerFrame> getFrames() {
		return frames;
	}

	public void setFrames(List<CStickerFrame> frames) {
		this.frames = frames;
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

	public List<CStickerSegment> getSegments() {
		return segments;
	}

	public void setSegments(List<CStickerSegment> segments) {
		this.segments = segments;
	}

	public Integer getDensity() {
		return density;
	}

	public void setDensity(Integer density) {
		this.density = density;
	}
}
