package kr.co.talvatix.android.couple.feature.moment;

/**
 * What the user chose to add from the upload-type picker; UNKNOWN when it was closed without a
 * choice.
 */
public enum MomentUploadType {
    UNKNOWN,
    CAMERA,
    PHOTO,
    VIDEO,
    MEMO,
    FOLDER
}
