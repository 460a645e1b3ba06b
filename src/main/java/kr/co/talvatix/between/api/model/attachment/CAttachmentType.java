/*
 * Kinds an attachment can be tagged with; UNKNOWN is CAttachment's default.
 */
package kr.co.talvatix.between.api.model.attachment;

public enum CAttachmentType {
    T_IMAGE,
    T_AUDIO,
    T_VOUCHER,
    T_STICKER,
    T_STICKER_V2,
    T_EMBEDDED_IMAGE,
    T_EMBEDDED_BUTTON,
    T_VIDEO,
    T_LETTER,
    T_CALL,
    T_SNAP,
    UNKNOWN;
}
