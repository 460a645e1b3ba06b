/*
 * The three methods a CNotification can carry in its method field.
 */
package kr.co.talvatix.between.sdk.service.api.model.user;

public enum CNotificationMethod {
    N_ADD,
    N_EDIT,
    N_ALERT
}
