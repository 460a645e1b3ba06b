/*
 * Lists the states a backup request can report, plus UNKNOWN.
 */
package kr.co.talvatix.between.api.model.backup;

public enum CBackupRequestStatus {
    PENDING,
    PROCESSING,
    COMPLETED,
    UNKNOWN
}
