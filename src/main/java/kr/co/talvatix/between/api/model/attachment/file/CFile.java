/*
 * Holds one uploaded or local file: an id, a type tag, and separate slots for image, audio, video,
 * voucher and snap content. CAttachment's factories fill only the slot that matches the type they
 * set, such as image with FT_IMAGE or audio with FT_AUDIO, and leave the others null. Readers
 * should pick the slot by type and allow for null in the rest.
 */
package kr.co.talvatix.between.api.model.attachment.file;

import kr.co.talvatix.android.couple.between.api.model.attachment.CVoucherFile;
import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CSnapFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CFile {
    @Bind("id") private String                    id;
    /**
     * Tells which of the content slots below holds this file's data.
     */
    @Bind("type") private CFileType type;
    @Bind("image") private CImageFile                image;
    @Bind("audio") private CAudioFile                audio;
    /**
     * The field names here and below carry a File suffix while their bind keys do not, so the
     * accessors follow the field names.
     */
    @Bind("video") private CVideoFile videoFile;
    @Bind("voucher") private CVoucherFile                voucher;
    @Bind("snap") private CSnapFile snapFile;

    public String getId() {
        return id;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public CFileType getType() {
        return type;
    }

    public void setType(final CFileType type) {
        this.type = type;
    }

    public CImageFile getImage() {
        return image;
    }

    public void setImage(final CImageFile image) {
        this.image = image;
    }

    public CAudioFile getAudio() {
        return audio;
    }

    public void setAudio(final CAudioFile audio) {
        this.audio = audio;
    }

    public CVoucherFile getVoucher() {
        return voucher;
    }

    public void setVoucher(final CVoucherFile voucher) {
        this.voucher = voucher;
    }

    public CVideoFile getVideoFile() {
        return videoFile;
    }

    public void setVideoFile(final CVideoFile videoFile) {
        this.videoFile = videoFile;
    }

    public CSnapFile getSnapFile() {
        return snapFile;
    }

    public void setSnapFile(final CSnapFile snapFile) {
        this.snapFile = snapFile;
    }
}
