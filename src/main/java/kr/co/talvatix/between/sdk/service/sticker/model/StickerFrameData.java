/*
 * Holds the values needed to show one frame of an animated sticker: the frame's own size and
 * duration, plus the sticker-wide frame count, loop count and thumbnail index.
 * createStickerFrameData fills these fields from thrift StickerMetadata, and the plain getters and
 * setters read and replace them. The ProGuard Keep annotations keep the class and its members
 * under their names.
 */
package kr.co.talvatix.between.sdk.service.sticker.model;

import java.io.Serializable;

import kr.co.talvatix.between.sdk.thrift.sticker.StickerFrame;
import kr.co.talvatix.between.sdk.thrift.sticker.StickerMetadata;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class StickerFrameData implements Serializable{


	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
	public long getDuration() {
		return duration;
	}
	public void setDuration(long duration) {
		this.duration = duration;
	}
	public int getCurrentIdx() {
		return currentIdx;
	}
	public void setCurrentIdx(int currentIdx) {
		this.currentIdx = currentIdx;
	}
	public int getFrameCount() {
		return frameCount;
	}
	public void setFrameCount(int frameCount) {
		this.frameCount = frameCount;
	}
	public int getThumbnailIdx() {
		return thumbnailIdx;
	}
	public void setThumbnailIdx(int thumbnailIdx) {
		this.thumbnailIdx = thumbnailIdx;
	}
	public int getLoopCount() {
		return loopCount;
	}
	public void setLoopCount(int loopCount) {
		this.loopCount = loopCount;
	}



	/**
	 * Fixed so that instances serialized earlier still deserialize; changing it makes Java
	 * serialization reject those streams.
	 */
	private static final long serialVersionUID = -1168267985298627735L;
	private int width;
	private int height;
	private long duration;
	private int currentIdx;
	private int frameCount;
	private int thumbnailIdx;
	private int loopCount;
	
	/**
	 * Width, height and duration come from the frame at currentIdx; the other three values are
	 * copied from the sticker as a whole. For example, currentIdx 2 reads the third entry of
	 * getFrames(). An index outside that list makes get throw before anything is returned.
	 */
	public static StickerFrameData createStickerFrameData(StickerMetadata metadata , int currentIdx){
		StickerFrameData data = new StickerFrameData();
		data.setCurrentIdx(currentIdx);
		data.setFrameCount(metadata.getFrameCount());
		data.setLoopCount(metadata.getLoopCount());
		data.setThumbnailIdx(metadata.getThumbnailIdx());
		StickerFrame stickerFrame = metadata.getFrames().get(currentIdx);
		data.setDuration(stickerFrame.getDuration());
		data.setWidth(stickerFrame.getImage().getSize().getWidth());
		data.setHeight(stickerFrame.getImage().getSize().getHeight());
		return data;
	}

	
}
