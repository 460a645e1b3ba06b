/*
 * Holds one chat message: content text, sender, id, content type, created and updated times, and a
 * list of attachments. The constructors set only content and attachments, leaving id, sender and
 * times null. Every attachment accessor reads only the first list entry, through attachment() and,
 * for file parts, attachedFile(). Each step returns null when its input is null, so these methods
 * raise no NullPointerException when the message lacks an attachment, a file or the part asked
 * for. @JsonIgnore tells Jackson not to treat these derived getters as properties.
 */
package kr.co.talvatix.android.couple.between.api.model.chat;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.fasterxml.jackson.annotation.JsonIgnore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CSnapFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;

/**
 * API model read from the server's JSON; RMessage is its stored copy.
 */
@JsonObject
public class CMessage {

    /**
     * Boxed timestamps, null until set; this class fixes no time unit.
     */
    @JsonField(name = "created_time")
    Long createdTime;

    @JsonField(name = "updated_time")
    Long updatedTime;

    @JsonField(name = "attachments")
    List<CAttachment> attachments;

    /**
     * Raw string; it is not mapped to an enum here.
     */
    @JsonField(name = "content_type")
    String contentType;

    @JsonField(name = "from")
    String from;

    @JsonField(name = "id")
    String id;

    @JsonField(name = "content")
    String content;

    /**
     * No-argument form, so a parser can create the object and then set fields one at a time.
     */
    public CMessage() {
    }

    public CMessage(String content) {
        this.content = content;
    }

    /**
     * Delegates with null content, so the message holds only the attachment.
     */
    public CMessage(CAttachment attachment) {
        this(null, attachment);
    }

    /**
     * A message carries its one attachment in a list of its own, which callers may add to.
     */
    public CMessage(String content, CAttachment attachment) {
        this.content = content;
        // Copied into an ArrayList because singletonList is immutable, and add on it throws
        // UnsupportedOperationException. A null attachment still yields a one-entry list holding
        // null, so attachments is non-empty while attachment() returns null.
        this.attachments = new ArrayList<>(Collections.singletonList(attachment));
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public List<CAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CAttachment> attachments) {
        this.attachments = attachments;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The message's attachment (a message carries one), or null.
     */
    private CAttachment attachment() {
        // Null is checked before isEmpty, so a missing list and an empty list both give null. No
        // accessor here ever reads the entries after index 0.
        return attachments == null || attachments.isEmpty() ? null : attachments.get(0);
    }

    private CFile attachedFile() {
        CAttachment attachment = attachment();
        return attachment == null ? null : attachment.getFile();
    }

    @JsonIgnore
    public CImageFile getAttachmentImageFile() {
        CFile file = attachedFile();
        return file == null ? null : file.getImage();
    }

    @JsonIgnore
    public CImageFile getAttachFileImage() {
        // Gives exactly what getAttachmentImageFile gives; it only delegates.
        return getAttachmentImageFile();
    }

    @JsonIgnore
    public CAudioFile getAttachAudio() {
        CFile file = attachedFile();
        return file == null ? null : file.getAudio();
    }

    @JsonIgnore
    public CVideoFile getAttachmentVideoFile() {
        CFile file = attachedFile();
        return file == null ? null : file.getVideoFile();
    }

    @JsonIgnore
    public CSnapFile getAttachmentSnapFile() {
        CFile file = attachedFile();
        return file == null ? null : file.getSnapFile();
    }

    /**
     * The attached file when it holds a snap, else null.
     */
    @JsonIgnore
    public CFile getAttachmentSnapFileAsFile() {
        CFile file = attachedFile();
        // Returns the whole file, not its snap part; a file without a snap gives null.
        return file == null || file.getSnapFile() == null ? null : file;
    }

    @JsonIgnore
    public CVoucherFile getAttachVoucher() {
        CFile file = attachedFile();
        return file == null ? null : file.getVoucher();
    }

    @JsonIgnore
    public CStickerAttachment getAttachSticker() {
        // The sticker sits on the attachment itself, not on its file, so this skips
        // attachedFile(), as do the two embedded getters below.
        CAttachment attachment = attachment();
        return attachment == null ? null : attachment.getSticker();
    }

    @JsonIgnore
    public CEmbeddedImage getAttachEmbeddedImage() {
        CAttachment attachment = attachment();
        return attachment == null ? null : attachment.getEmbeddedImage();
    }

    @JsonIgnore
    public CEmbeddedButton getAttachEmbeddedButton() {
        CAttachment attachment = attachment();
        return attachment == null ? null : attachment.getEmbeddedButton();
    }

    /**
     * The letter a letter attachment refers to, or null.
     */
    @JsonIgnore
    public String getAttachmentLetterId() {
        CAttachment attachment = attachment();
        // The type is checked first, so a reference on any other kind of attachment gives null.
        // Enum constants compare by identity with ==.
        return attachment != null && attachment.getAttachmentType() == CAttachmentType.T_LETTER ? attachment.getReference() : null;
    }
}
