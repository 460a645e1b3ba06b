/*
 * Tags which content slot of a CFile is in use, or UNKNOWN.
 */
package kr.co.talvatix.between.api.model.attachment.file;

public enum CFileType {
    FT_IMAGE,
    FT_AUDIO,
    FT_VOUCHER,
    FT_VIDEO,
    UNKNOWN;
}
