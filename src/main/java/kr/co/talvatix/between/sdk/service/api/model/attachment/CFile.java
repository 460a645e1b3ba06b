/*
 * Describes a file: an id, a CFileType, and one payload field each for image, audio and voucher.
 * Nothing here enforces that only the payload matching the type is set. The CAttachment factories
 * fill exactly one payload and tag the type to match. CAttachment's source getters then read image
 * or audio without checking the type.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CFile extends CBaseObject {

    @Bind("id")
    private String id;

    /**
     * Says which payload is meant; setType neither clears nor checks the other payload fields.
     */
    @Bind("type")
    private CFileType type;

    @Bind("image")
    private CImageFile image;

    @Bind("audio")
    private CAudioFile audio;

    @Bind("voucher")
    private CVoucherFile voucher;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public CFileType getType() {
        return type;
    }

    public void setType(CFileType type) {
        this.type = type;
    }

    public CImageFile getImage() {
        return image;
    }

    public void setImage(CImageFile image) {
        this.image = image;
    }

    public CAudioFile getAudio() {
        return audio;
    }

    public void setAudio(CAudioFile audio) {
        this.audio = audio;
    }

    public CVoucherFile getVoucher() {
        return voucher;
    }

    public void setVoucher(CVoucherFile voucher) {
        this.voucher = voucher;
    }
}
