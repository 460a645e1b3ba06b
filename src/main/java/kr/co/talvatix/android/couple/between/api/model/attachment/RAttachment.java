/*
 * Stores a message attachment in Realm and converts it to and from the CAttachment model. The
 * constructor copies the reference and the attachment type string and wraps each present nested
 * part (file, sticker, embedded image, embedded button) in its own R type. toCObject mirrors this
 * by calling each nested type's toCObject. Public getters and setters go through the realmGet$ and
 * realmSet$ methods of the proxy interface, which alone read and write the fields.
 */
package kr.co.talvatix.android.couple.between.api.model.attachment;

import com.google.common.base.Objects;

import io.realm.RAttachmentRealmProxyInterface;
import io.realm.RealmObject;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;

public class RAttachment extends RealmObject implements RAttachmentRealmProxyInterface {
    private String reference;
    /**
     * Constant text of CAttachmentType; toCObject turns a value that matches no constant into
     * UNKNOWN.
     */
    private String attachmentType;
    /**
     * Nested parts; any of them may be null, and toCObject then leaves the matching model field
     * unset.
     */
    private RFile file;
    private RStickerAttachment sticker;
    private REmbeddedImage embeddedImage;
    private REmbeddedButton embeddedButton;

    public RAttachment() {
    }

    /**
     * v must not be null, since its getters are called directly; nested parts that are null stay
     * null here.
     */
    public RAttachment(CAttachment v) {
        setReference(v.getReference());
        if (v.getFile() != null) {
            setFile(new RFile(v.getFile()));
        }
        if (v.getAttachmentType() != null) {
            // The stored text must be the enum constant name for valueOf in toCObject to read it
            // back.
            setAttachmentType(v.getAttachmentType().toString());
        }
        if (v.getSticker() != null) {
            setSticker(new RStickerAttachment(v.getSticker()));
        }
        if (v.getEmbeddedImage() != null) {
            setEmbeddedImage(new REmbeddedImage(v.getEmbeddedImage()));
        }
        if (v.getEmbeddedButton() != null) {
            setEmbeddedButton(new REmbeddedButton(v.getEmbeddedButton()));
        }
    }

    public void setReference(String reference) {
        realmSet$reference(reference);
    }

    public String getReference() {
        return realmGet$reference();
    }

    public void setFile(RFile file) {
        realmSet$file(file);
    }

    public RFile getFile() {
        return realmGet$file();
    }

    public void setAttachmentType(String attachmentType) {
        realmSet$attachmentType(attachmentType);
    }

    public String getAttachmentType() {
        return realmGet$attachmentType();
    }

    public void setSticker(RStickerAttachment sticker) {
        realmSet$sticker(sticker);
    }

    public RStickerAttachment getSticker() {
        return realmGet$sticker();
    }

    public void setEmbeddedImage(REmbeddedImage embeddedImage) {
        realmSet$embeddedImage(embeddedImage);
    }

    public REmbeddedImage getEmbeddedImage() {
        return realmGet$embeddedImage();
    }

    public void setEmbeddedButton(REmbeddedButton embeddedButton) {
        realmSet$embeddedButton(embeddedButton);
    }

    public REmbeddedButton getEmbeddedButton() {
        return realmGet$embeddedButton();
    }

    /**
     * Builds a new CAttachment from the stored fields, or returns null for a null argument; nested
     * parts are converted by their own toCObject methods.
     */
    public static CAttachment toCObject(RAttachment v) {
        if (v == null) {
            return null;
        }

        CAttachment ret = new CAttachment();

        ret.setReference(v.getReference());
        if (v.getFile() != null) {
            ret.setFile(RFile.toCObject(v.getFile()));
        }
        if (v.getAttachmentType() != null) {
            try {
                // An unknown stored type yields UNKNOWN instead of throwing, so the rest of the
                // attachment still converts.
                ret.setAttachmentType(CAttachmentType.valueOf(v.getAttachmentType()));
            } catch (IllegalArgumentException e) {
                ret.setAttachmentType(CAttachmentType.UNKNOWN);
            }
        }
        if (v.getSticker() != null) {
            ret.setSticker(RStickerAttachment.toCObject(v.getSticker()));
        }
        if (v.getEmbeddedImage() != null) {
            ret.setEmbeddedImage(REmbeddedImage.toCObject(v.getEmbeddedImage()));
        }
        if (v.getEmbeddedButton() != null) {
            ret.setEmbeddedButton(REmbeddedButton.toCObject(v.getEmbeddedButton()));
        }

        return ret;
    }

    /**
     * Compares all six fields through the getters, nested parts by their own equals; a different
     * runtime class or any exception raised while reading gives false.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        try {
            // The exact getClass test means a subclass instance never equals a plain RAttachment.
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            final RAttachment that = (RAttachment) other;
            if (!Objects.equal(this.getReference(), that.getReference())) {
                return false;
            }
            if (!Objects.equal(this.getFile(), that.getFile())) {
                return false;
            }
            if (!Objects.equal(this.getAttachmentType(), that.getAttachmentType())) {
                return false;
            }
            if (!Objects.equal(this.getSticker(), that.getSticker())) {
                return false;
            }
            if (!Objects.equal(this.getEmbeddedImage(), that.getEmbeddedImage())) {
                return false;
            }
            if (!Objects.equal(this.getEmbeddedButton(), that.getEmbeddedButton())) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Uses only the string fields, so objects that equals finds equal always share a hash code.
     */
    @Override
    public int hashCode() {
        try {
            return Objects.hashCode(getReference(), getAttachmentType());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Raw field accessors required by RAttachmentRealmProxyInterface; every public accessor above
     * routes through them.
     */
    @Override
    public String realmGet$attachmentType() {
        return attachmentType;
    }

    @Override
    public REmbeddedButton realmGet$embeddedButton() {
        return embeddedButton;
    }

    @Override
    public REmbeddedImage realmGet$embeddedImage() {
        return embeddedImage;
    }

    @Override
    public RFile realmGet$file() {
        return file;
    }

    @Override
    public String realmGet$reference() {
        return reference;
    }

    @Override
    public RStickerAttachment realmGet$sticker() {
        return sticker;
    }

    @Override
    public void realmSet$attachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    @Override
    public void realmSet$embeddedButton(REmbeddedButton embeddedButton) {
        this.embeddedButton = embeddedButton;
    }

    @Override
    public void realmSet$embeddedImage(REmbeddedImage embeddedImage) {
        this.embeddedImage = embeddedImage;
    }

    @Override
    public void realmSet$file(RFile file) {
        this.file = file;
    }

    @Override
    public void realmSet$reference(String reference) {
        this.reference = reference;
    }

    @Override
    public void realmSet$sticker(RStickerAttachment sticker) {
        this.sticker = sticker;
    }
}
