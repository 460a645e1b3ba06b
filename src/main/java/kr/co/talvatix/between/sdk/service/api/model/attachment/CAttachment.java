/*
 * Wraps one attachment: attachmentType tags its kind, while file, sticker, embeddedImage or
 * embeddedButton hold the content, and reference is a string set through the one-argument
 * constructor or its setter. Convenience getters reach into the file tree for the file type, the
 * first image's source and the audio source. None of them check for nulls. The two static
 * factories build local image or audio attachments by filling the nested objects from the bottom
 * up. Each factory tags both CFile and CAttachment with matching types.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAttachment extends CBaseObject {

    @Bind("attachment_type")
    private CAttachmentType attachmentType;

    @Bind("file")
    private CFile file;

    @Bind("sticker")
    private CStickerAttachment sticker;

    @Bind("embedded_image")
    private CEmbeddedImage embeddedImage;

    @Bind("embedded_button")
    private CEmbeddedButton embeddedButton;

    @Bind("reference")
    private String reference;

    /**
     * Leaves every field null; both factories start from this constructor.
     */
    public CAttachment() {
    }

    public CAttachment(String reference) {
        this.reference = reference;
    }

    public CAttachmentType getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(CAttachmentType attachmentType) {
        this.attachmentType = attachmentType;
    }

    public CFile getFile() {
        return file;
    }

    public void setFile(CFile file) {
        this.file = file;
    }

    /**
     * Throws NullPointerException when no file is set.
     */
    public CFileType getFileType() {
        return file.getType();
    }

    /**
     * Reads only the first entry of the image list; a missing file or image part throws
     * NullPointerException.
     */
    public String getImageSource() {
        CImageFile imageFile = file.getImage();
        CImage image = imageFile.getImages().get(0);
        return image.getSource();
    }

    public String getAudioSource() {
        // Walks CFile to CAudioFile to CAudio without null checks, so it works only when all three
        // are set, as createLocalAudioAttachment does.
        return file.getAudio().getAudio().getSource();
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

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * Builds an image attachment around a local file URI. The CImageFile gets the size and source,
     * plus setLocalImage with the same values, and is then wrapped in an FT_IMAGE CFile under a
     * T_IMAGE attachment. Example: ("uri", 640, 480) gives width 640, height 480, file type
     * FT_IMAGE and attachment type T_IMAGE.
     */
    public static CAttachment createLocalPhotoAttachment(final String fileUri, final int width, final int height) {
        // image
        final CImageFile imageFile = new CImageFile();
        imageFile.setWidth(width);
        imageFile.setHeight(height);
        imageFile.setSource(fileUri);
        imageFile.setLocalImage(fileUri, width, height);

        // file
        final CFile file = new CFile();
        file.setId("");
        file.setType(CFileType.FT_IMAGE);
        file.setImage(imageFile);

        // attachment
        final CAttachment attachment = new CAttachment();
        // Attachment type and file type are set separately; both factories keep them paired,
        // T_IMAGE with FT_IMAGE and T_AUDIO with FT_AUDIO.
        attachment.setAttachmentType(CAttachmentType.T_IMAGE);
        attachment.setFile(file);

        return attachment;
    }

    /**
     * Builds an audio attachment. A CAudio gets the duration and source and is wrapped in a
     * CAudioFile, then in an FT_AUDIO CFile under a T_AUDIO attachment. This is exactly the chain
     * that getAudioSource later walks. The duration is stored as passed, with no unit conversion.
     */
    public static CAttachment createLocalAudioAttachment(final String fileUri, long duration) {
        final CAudio audio = new CAudio();
        audio.setDuration(duration);
        audio.setSource(fileUri);

        final CAudioFile audioFile = new CAudioFile();
        audioFile.setAudio(audio);

        // file
        final CFile file = new CFile();
        file.setId("");
        file.setType(CFileType.FT_AUDIO);
        file.setAudio(audioFile);

        // attachment
        final CAttachment attachment = new CAttachment();
        attachment.setAttachmentType(CAttachmentType.T_AUDIO);
        attachment.setFile(file);

        return attachment;
    }

}
