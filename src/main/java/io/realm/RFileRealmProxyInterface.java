/*
 * Declares six getter and setter pairs for a file record: an id, a type string, and links to
 * image, voucher, audio and video file objects.
 */
package io.realm;

import kr.co.talvatix.android.couple.between.api.model.attachment.RVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RAudioFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.RVideoFile;

/**
 * Accessors that the proxy overrides in order to redirect field access to the underlying row.
 */
public interface RFileRealmProxyInterface {
    public RImageFile realmGet$image();
    public void realmSet$image(RImageFile value);
    public RVoucherFile realmGet$voucher();
    public void realmSet$voucher(RVoucherFile value);
    /**
     * The id and type pairs carry plain strings, while the other four pairs take and return linked
     * model objects.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public RAudioFile realmGet$audio();
    public void realmSet$audio(RAudioFile value);
    /**
     * The video pair is named videoFile, unlike image and audio, so callers must use that exact
     * spelling.
     */
    public RVideoFile realmGet$videoFile();
    public void realmSet$videoFile(RVideoFile value);
    public String realmGet$type();
    public void realmSet$type(String value);
}
