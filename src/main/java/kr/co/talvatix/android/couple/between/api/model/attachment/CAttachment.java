/*
 * Describes one attachment: its kind in attachmentType plus a reference, a file, a sticker, an
 * embedded image and an embedded button, each null when its JSON key is absent. Three static
 * factories build attachments for media still on the device. Each fills an image, audio or video
 * record from a local URI, wraps it in a CFile whose file type matches the record, and hands it to
 * createLocal.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;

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

    /**
     * A photo not yet uploaded, shown from its local URI until the server's copy replaces it.
     */
    public static CAttachment createLocalPhotoAttachment(String fileUri, int width, int height) {
        // The URI goes both into source and into setLocalImage, together with the given size.
        CImageFile imageFile = new CImageFile();
        imageFile.setWidth(width);
        imageFile.setHeight(height);
        imageFile.setSource(fileUri);
        imageFile.setLocalImage(fileUri, width, height);

        CFile file = new CFile();
        file.setId("");
        // The file type must match the slot that is filled: FT_IMAGE goes with setImage here,
        // FT_AUDIO with setAudio and FT_VIDEO with setVideoFile below.
        file.setType(CFileType.FT_IMAGE);
        file.setImage(imageFile);
        return createLocal(CAttachmentType.T_IMAGE, file);
    }

    public static CAttachment createLocalAudioAttachment(String fileUri, long duration) {
        // The duration is stored exactly as passed in; no unit conversion happens here.
        CAudio audio = new CAudio();
        audio.setDuration(duration);
        audio.setSource(fileUri);
        CAudioFile audioFile = new CAudioFile();
        audioFile.setAudio(audio);

        CFile file = new CFile();
        file.setId("");
        file.setType(CFileType.FT_AUDIO);
        file.setAudio(audioFile);
        return createLocal(CAttachmentType.T_AUDIO, file);
    }

    /**
     * A video not yet uploaded, with its poster frame saved at posterPath.
     */
    public static CAttachment createLocalVideoAttachment(String fileUri, String posterPath, int width, int height) {
        // The poster takes the video's own width and height, so a poster image of another aspect
        // ratio would be described with the wrong size.
        CImageFile poster = new CImageFile();
        poster.setWidth(width);
        poster.setHeight(height);
        poster.setSource(posterPath);
        poster.setLocalImage(posterPath, width, height);
        // The video and its poster share one width and height; the poster's source is posterPath,
        // not the video URI.
        CVideoFile video = new CVideoFile();
        video.setSource(fileUri);
        video.setWidth(width);
        video.setHeight(height);
        video.setPoster(poster);

        CFile file = new CFile();
        file.setId("");
        file.setType(CFileType.FT_VIDEO);
        file.setVideoFile(video);
        return createLocal(CAttachmentType.T_VIDEO, file);
    }

    /**
     * Shared by all three factories. Only the attachment type and file are set, so reference,
     * sticker, embeddedImage and embeddedButton stay null on a local attachment.
     */
    private static CAttachment createLocal(CAttachmentType type, CFile file) {
        CAttachment attachment = new CAttachment();
        attachment.setAttachmentType(type);
        attachment.setFile(file);
        return attachment;
    }
}
