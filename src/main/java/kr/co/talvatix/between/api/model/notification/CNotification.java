/*
 * Carries one notification: its id, its creation time, and its occurrence time as both a date
 * string and milliseconds. It holds text as content, plain, preview and skeleton strings, preview
 * images as a list and as a string-keyed map, a word map, a reference string, and an object type.
 * Each field is read and written independently through plain accessors, with no checks linking
 * them.
 */
package kr.co.talvatix.between.api.model.notification;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.api.model.CObjectType;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CNotification extends CBaseObject {

	@Bind("id")
	private String id;

	/**
	 * This is a boxed Long, so it can be null when the value was never set.
	 */
	@Bind("created_time")
	private Long createdTime;

	@Bind("content")
	private String content;

	@Bind("preview_images")
	private List<CImage> previewImages;

	/**
	 * Defaults to CObjectType.T_DEFAULT, so a notification whose type is never set reports that
	 * value rather than null. Calling setType(null) can still clear it.
	 */
	@Bind("object_type")
	private CObjectType type = CObjectType.T_DEFAULT;

	@Bind("reference")
	private String reference;

	@Bind("plain_text")
	private String plainText;

	@Bind("skeleton")
	private String skeleton;

	@Bind("words")
	private Map<String, CWord> words;

	@Bind("preview_text")
	private String previewText;
	
	/**
	 * This map is kept apart from previewImages, and nothing here keeps the two consistent.
	 */
	@Bind("preview_images_map")
	private Map<String, List<CImage>> previewImagesMap;

	@Bind("occurrence_date")
	private String occurrenceDate;
	
	/**
	 * occurrenceDate and occurrenceMillis are stored separately, so setting one leaves the other
	 * unchanged.
	 */
	@Bind("occurrence_millis")
	private Long occurrenceMillis;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public List<CImage> getPreviewImages() {
		return previewImages;
	}

	public void setPreviewImages(List<CImage> previewImages) {
		this.previewImages = previewImages;
	}

	public CObjectType getType() {
		return type;
	}

	public void setType(CObjectType type) {
		this.type = type;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public String getPlainText() {
		return plainText;
	}

	public void setPlainText(String plainText) {
		this.plainText = plainText;
	}

	public String getSkeleton() {
		return skeleton;
	}

	public void setSkeleton(String skeleton) {
		this.skeleton = skeleton;
	}

	public Map<String, CWord> getWords() {
		return words;
	}

	public void setWords(Map<String, CWord> words) {
		this.words = words;
	}

	public String getPreviewText() {
		return previewText;
	}

	public void setPreviewText(String previewText) {
		this.previewText = previewText;
	}

	public Map<String, List<CImage>> getPreviewImagesMap() {
		return previewImagesMap;
	}

	public void setPreviewImagesMap(Map<String, List<CImage>> previewImagesMap) {
		this.previewImagesMap = previewImagesMap;
	}

	public String getOccurrenceDate() {
		return occurrenceDate;
	}

	public void setOccurrenceDate(String occurrenceDate) {
		this.occurrenceDate = occurrenceDate;
	}

	public Long getOccurrenceMillis() {
		return occurrenceMillis;
	}

	public void setOccurrenceMillis(Long occurrenceMillis) {
		this.occurrenceMillis = occurrenceMillis;
	}

}
