/*
 * Describes one notification bound field by field from serialized keys. It holds an id, a creation
 * time, content, preview images, preview text, an object type, a reference and a
 * CNotificationMethod. It also carries plain text, a skeleton string with a map of CWord values,
 * and a map from keys to image lists. Every member is a plain accessor with no derived logic, so
 * consumers decide which fields to read and how to combine them.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

import java.util.List;
import java.util.Map;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.CObjectType;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CImage;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CNotification extends CBaseObject {

	@Bind("id")
	private String id;

	@Bind("created_time")
	private Long createdTime;

	@Bind("content")
	private String content;

	@Bind("preview_images")
	private List<CImage> previewImages;

	/**
	 * The Java field is named type while the serialized key is object_type, so getType and setType
	 * are the accessors for that key.
	 */
	@Bind("object_type")
	private CObjectType type;

	@Bind("reference")
	private String reference;
	
	@Bind("plain_text")
	private String plainText;
	
	@Bind("skeleton")
	private String skeleton;
	
	@Bind("words")
	private Map<String,CWord> words;
	
	@Bind("preview_text")
	private String previewText;
	
	/**
	 * Each key maps to a whole list of images, unlike previewImages, which is one flat list; the
	 * two are stored and set independently.
	 */
	@Bind("preview_images_map")
	private Map<String,List<CImage>> previewImagesMap;
	
	/**
	 * The occurrence is held both as this String and as the Long below; the class never derives
	 * one from the other, so setting one leaves the other unchanged.
	 */
	@Bind("occurrence_date")
	private String occurrenceDate;

	/**
	 * Bound to the key occurrence_millis, but the Java field and accessors use the name
	 * occurenceMillis, so callers reach it through getOccurenceMillis.
	 */
	@Bind("occurrence_millis")
	private Long occurenceMillis;

	@Bind("method")
	private CNotificationMethod method;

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

	public Long getOccurenceMillis() {
		return occurenceMillis;
	}

	public void setOccurenceMillis(Long occurenceMillis) {
		this.occurenceMillis = occurenceMillis;
	}

	public CNotificationMethod getMethod() {
		return method;
	}

	public void setMethod(CNotificationMethod method) {
		this.method = method;
	}
}
