package kr.co.talvatix.android.couple.model;

/**
 * Where a locally made item is on its way to the server.
 */
public enum CDataStatus {
    WAITING,
    UPLOADING,
    SUCCESS,
    FAILED,
    UNKNOWN
}
