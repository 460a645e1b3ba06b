/*
 * Lists the backup request kinds, currently message backups plus UNKNOWN.
 */
package kr.co.talvatix.between.api.model.backup;

public enum CBackupRequestType {
    MESSAGE_BACKUP,
    UNKNOWN
}
