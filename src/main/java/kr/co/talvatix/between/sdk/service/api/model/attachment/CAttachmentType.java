/*
 * Attachment kinds; the CAttachment factories produce only T_IMAGE and T_AUDIO.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

public enum CAttachmentType {
    T_IMAGE,
    T_AUDIO,
    T_VOUCHER,
    T_STICKER,
    T_STICKER_V2,
    T_EMBEDDED_IMAGE,
    T_EMBEDDED_BUTTON
}
