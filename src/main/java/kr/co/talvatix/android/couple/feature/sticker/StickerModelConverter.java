/*
 * Static converters between the store's sticker model and the attachment models. convert(CSticker)
 * copies id, size and sources into a sticker attachment and wraps it in a CAttachment of sticker
 * type, while the other methods copy the same fields back into a new CSticker. Every method
 * returns null for null input.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;

/**
 * Turns the sticker of the store into the sticker attachment a message or comment carries, and an
 * attachment back into the sticker the player plays. The attachment carries the token of its set.
 */
public class StickerModelConverter {

    public static CAttachment convert(CSticker sticker) {
        if (sticker == null) {
            return null;
        }
        CStickerAttachment stickerAttachment = new CStickerAttachment();
        stickerAttachment.setStickerId(sticker.getId());
        stickerAttachment.setWidth(sticker.getWidth());
        stickerAttachment.setHeight(sticker.getHeight());
        stickerAttachment.setSource(sticker.getSource());
        stickerAttachment.setSources(sticker.getSources());
        // The token is not taken from the sticker itself but looked up by the sticker's id in
        // StickerSetManager at conversion time.
        stickerAttachment.setStickerToken(StickerSetManager.getInstance().getToken(sticker.getId()));

        CAttachment attachment = new CAttachment();
        attachment.setAttachmentType(CAttachmentType.T_STICKER);
        attachment.setSticker(stickerAttachment);
        return attachment;
    }

    public static CSticker convert(CStickerAttachment attachment) {
        // Gives the same result as toSticker, which does the copying.
        return toSticker(attachment);
    }

    /**
     * Takes the attachment package's own CSticker class, written out in full because the store's
     * CSticker is the one imported; no token is read from it.
     */
    public static CSticker convert(kr.co.talvatix.android.couple.between.api.model.attachment.CSticker attachSticker) {
        if (attachSticker == null) {
            return null;
        }
        CSticker sticker = new CSticker();
        sticker.setId(attachSticker.getStickerId());
        sticker.setWidth(attachSticker.getWidth());
        sticker.setHeight(attachSticker.getHeight());
        sticker.setSource(attachSticker.getSource());
        sticker.setSources(attachSticker.getSources());
        return sticker;
    }

    public static CSticker toSticker(CStickerAttachment attachment) {
        if (attachment == null) {
            return null;
        }
        // Only the five display fields travel back; the sticker token stays behind in the
        // attachment.
        CSticker sticker = new CSticker();
        sticker.setId(attachment.getStickerId());
        sticker.setWidth(attachment.getWidth());
        sticker.setHeight(attachment.getHeight());
        sticker.setSource(attachment.getSource());
        sticker.setSources(attachment.getSources());
        return sticker;
    }
}
