/*
 * Declares one realmGet$/realmSet$ pair for each of six persisted attachment values: the strings
 * reference and attachmentType, and the objects file, sticker, embeddedImage and embeddedButton.
 * Each getter returns the same type its setter accepts.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.REmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.RStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RFile;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RAttachmentRealmProxyInterface {
    /**
     * Because the types match, code can pass a getter's result straight into the setter of another
     * instance, as the copy helpers elsewhere in this package do.
     */
    public String realmGet$reference();
    public void realmSet$reference(String value);
    public String realmGet$attachmentType();
    public void realmSet$attachmentType(String value);
    public RFile realmGet$file();
    public void realmSet$file(RFile value);
    public RStickerAttachment realmGet$sticker();
    public void realmSet$sticker(RStickerAttachment value);
    public REmbeddedImage realmGet$embeddedImage();
    public void realmSet$embeddedImage(REmbeddedImage value);
    public REmbeddedButton realmGet$embeddedButton();
    public void realmSet$embeddedButton(REmbeddedButton value);
}
