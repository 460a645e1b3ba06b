/*
 * Carries one notification as read from JSON: its sender, time and read flag, its object type,
 * method, label and type, plus words, skeleton, reference, previews with their count, and
 * extensions. Each field has a getter and a setter. The two checkType methods test what kind of
 * notification this is. getAnniversaryExtension reaches into the extensions without failing when
 * they are missing.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import java.util.List;
import java.util.Map;
import kr.co.talvatix.android.couple.between.api.model.CType;
import kr.co.talvatix.android.couple.between.api.model.banner.CWord;
import kr.co.talvatix.between.api.model.CObjectType;
import org.threeten.bp.ZonedDateTime;

/**
 * API model read from the server's JSON; RNotification is its stored copy.
 */
@JsonObject
public class CNotification {

    @JsonField(name = "created_time")
    ZonedDateTime createdTime;

    @JsonField(name = "read")
    Boolean read;

    @JsonField(name = "method")
    CNotificationMethod method;

    @JsonField(name = "object_type")
    CObjectType objectType;

    /**
     * Sent as its own key beside previews; nothing here keeps it equal to the size of that list.
     */
    @JsonField(name = "previews_count")
    Integer previewsCount;

    @JsonField(name = "words")
    Map<String, CWord> words;

    @JsonField(name = "label")
    String label;

    @JsonField(name = "type")
    CType type;

    @JsonField(name = "reference")
    String reference;

    /**
     * Stored as the raw string; the code here does not combine it with words.
     */
    @JsonField(name = "skeleton")
    String skeleton;

    @JsonField(name = "extensions")
    CNotificationExtensions extensions;

    @JsonField(name = "previews")
    List<CNotificationPreview> previews;

    @JsonField(name = "from")
    String from;

    @JsonField(name = "id")
    String id;

    public ZonedDateTime getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(ZonedDateTime createdTime) {
        this.createdTime = createdTime;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public CNotificationMethod getMethod() {
        return method;
    }

    public void setMethod(CNotificationMethod method) {
        this.method = method;
    }

    public CObjectType getObjectType() {
        return objectType;
    }

    public void setObjectType(CObjectType objectType) {
        this.objectType = objectType;
    }

    public Integer getPreviewsCount() {
        return previewsCount;
    }

    public void setPreviewsCount(Integer previewsCount) {
        this.previewsCount = previewsCount;
    }

    public Map<String, CWord> getWords() {
        return words;
    }

    public void setWords(Map<String, CWord> words) {
        this.words = words;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CType getType() {
        return type;
    }

    public void setType(CType type) {
        this.type = type;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getSkeleton() {
        return skeleton;
    }

    public void setSkeleton(String skeleton) {
        this.skeleton = skeleton;
    }

    public CNotificationExtensions getExtensions() {
        return extensions;
    }

    public void setExtensions(CNotificationExtensions extensions) {
        this.extensions = extensions;
    }

    public List<CNotificationPreview> getPreviews() {
        return previews;
    }

    public void setPreviews(List<CNotificationPreview> previews) {
        this.previews = previews;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Compares by identity with ==, so a null argument matches only a notification whose
     * objectType is also null.
     */
    public boolean checkType(CObjectType objectType) {
        return this.objectType == objectType;
    }

    /**
     * Whether this is a notification of the given object type, method and label.
     */
    public boolean checkType(CObjectType objectType, CNotificationMethod method, String label) {
        // The checks run in order: object type, then method, then label, and they stop at the
        // first mismatch. equals is called on the argument, so label must not be null once type
        // and method match. A null stored label just gives false.
        return this.objectType == objectType && this.method == method && label.equals(this.label);
    }

    /**
     * Returns null instead of throwing when the notification has no extensions; otherwise it
     * passes on the anniversary part of the extensions as it is.
     */
    public CNotificationAnniversaryExtension getAnniversaryExtension() {
        return extensions == null ? null : extensions.getAnniversary();
    }
}
