/*
 * Names the kinds of backup request; MESSAGE_BACKUP is the only constant.
 */
package kr.co.talvatix.between.sdk.service.api.model.backup;

public enum CBackupRequestType {
    MESSAGE_BACKUP;
}
