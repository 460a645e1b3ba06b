package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.file.CFile;

/**
 * API model read from the server's JSON; RAttachment is its stored copy.
 */
@JsonObject
public class CAttachment {

    @JsonField(name = "reference")
    String reference;

    @JsonField(name = "file")
    CFile file;

    @JsonField(name = "attachment_type")
    CAttachmentType attachmentType;

    @JsonField(name = "sticker")
    CStickerAttachment sticker;

    @JsonField(name = "embedded_image")
    CEmbeddedImage embeddedImage;

    @JsonField(name = "embedded_button")
    CEmbeddedButton embeddedButton;

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public CFile getFile() {
        return file;
    }

    public void setFile(CFile file) {
        this.file = file;
    }

    public CAttachmentType getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(CAttachmentType attachmentType) {
        this.attachmentType = attachmentType;
    }

    public CStickerAttachment getSticker() {
        return sticker;
    }

    public void setSticker(CStickerAttachment sticker) {
        this.sticker = sticker;
    }

    public CEmbeddedImage getEmbeddedImage() {
        return embeddedImage;
    }

    public void setEmbeddedImage(CEmbeddedImage embeddedImage) {
        this.embeddedImage = embeddedImage;
    }

    public CEmbeddedButton getEmbeddedButton() {
        return embeddedButton;
    }

    public void setEmbeddedButton(CEmbeddedButton embeddedButton) {
        this.embeddedButton = embeddedButton;
    }
}
