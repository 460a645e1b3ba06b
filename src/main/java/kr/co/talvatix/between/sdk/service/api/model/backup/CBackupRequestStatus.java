/*
 * Names the states a backup request can report in its status field.
 */
package kr.co.talvatix.between.sdk.service.api.model.backup;

public enum CBackupRequestStatus {
    PENDING,
    PROCESSING,
    COMPLETED;
}
