/*
 * File kinds, one for each payload field of CFile: image, audio and voucher.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

public enum CFileType {
    FT_IMAGE,
    FT_AUDIO,
    FT_VOUCHER
}
