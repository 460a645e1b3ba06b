/*
 * Models one attachment as a kind tag, attachmentType, plus payload fields: file, sticker,
 * embeddedImage and embeddedButton. The @Bind keys name each field for the serial binder, and the
 * ProGuard keep annotations keep those members from being stripped or renamed. The two factories
 * nest a media object in a CFile with matching types, and getImageSource and getAudioSource walk
 * that nesting back out.
 */
package kr.co.talvatix.between.api.model.attachment;

import java.util.List;

import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAudio;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CAttachment {
    /**
     * Starts as UNKNOWN, not null, so a new instance reports UNKNOWN until setAttachmentType is
     * called.
     */
    @Bind("attachment_type") private CAttachmentType               attachmentType  = CAttachmentType.UNKNOWN;
    @Bind("reference") private String                     reference;
    @Bind("file") private CFile                                 file;
    @Bind("sticker") private CStickerAttachment              sticker;
    @Bind("embedded_image") private CEmbeddedImage           embeddedImage;
    @Bind("embedded_button") private CEmbeddedButton          embeddedButton;

    public CAttachment() {
    }

    /**
     * Sets only reference; the type stays UNKNOWN and every payload field stays null.
     */
    public CAttachment(final String reference) {
        super();
        this.reference = reference;
    }

    public CAttachmentType getAttachmentType() {
        return this.attachmentType;
    }

    public void setAttachmentType(final CAttachmentType attachmentType) {
        this.attachmentType = attachmentType;
    }

    /*
     * Getters/Setters
     */
    public CFile getFile() {
        return file;
    }

    public void setFile(final CFile file) {
        this.file = file;
    }

    public CStickerAttachment getSticker() {
        return sticker;
    }

    public void setSticker(final CStickerAttachment sticker) {
        this.sticker = sticker;
    }

    public CEmbeddedImage getEmbeddedImage() {
        return embeddedImage;
    }

    public void setEmbeddedImage(final CEmbeddedImage embeddedImage) {
        this.embeddedImage = embeddedImage;
    }

    public CEmbeddedButton getEmbeddedButton() {
        return this.embeddedButton;
    }

    public void setEmbeddedButton(final CEmbeddedButton embeddedButton) {
        this.embeddedButton = embeddedButton;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(final String reference) {
        this.reference = reference;
    }

    /**
     * Goes from file to its image to the first entry of the image list. A null file or image
     * throws NullPointerException, and an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public String getImageSource() {
        final CImageFile image = this.file.getImage();
        final List<CImage> images = image.getImages();
        return images.get(0).getSource();
    }

    public String getAudioSource() {

        // Needs a non-null file and audio part, or it throws NullPointerException.
        return this.file.getAudio().getAudio().getSource();
    }

    /**
     * The same source, width and height go into the plain image fields and into setLocalImage, and
     * reference stays null. Example: (path, 640, 480) gives a T_IMAGE attachment whose FT_IMAGE
     * file holds a 640×480 image.
     */
    public static CAttachment createLocalPhotoAttachment(final String source, final int width, final int height) {
        final CImageFile image = new CImageFile();
        image.setWidth(width);
        image.setHeight(height);
        image.setSource(source);
        image.setLocalImage(source, width, height);

        final CFile file = new CFile();
        file.setId("");
        file.setType(CFileType.FT_IMAGE);
        file.setImage(image);

        final CAttachment attachment = new CAttachment();
        attachment.setAttachmentType(CAttachmentType.T_IMAGE);
        attachment.setFile(file);

        return attachment;
    }

    /**
     * The duration and source go into a CAudio, wrapped in a CAudioFile and typed FT_AUDIO and
     * T_AUDIO, so getAudioSource on the result returns source.
     */
    public static CAttachment createLocalAudioAttachment(final String source, final long duration) {
        final CAudio audio = new CAudio();
        audio.setDuration(duration);
        audio.setSource(source);

        final CAudioFile audioFile = new CAudioFile();
        audioFile.setAudio(audio);

        final CFile file = new CFile();
        file.setId("");
        file.setType(CFileType.FT_AUDIO);
        file.setAudio(audioFile);

        final CAttachment attachment = new CAttachment();
        attachment.setAttachmentType(CAttachmentType.T_AUDIO);
        attachment.setFile(file);

        return attachment;
    }
}
