/*
 * Enumerates four notification method values, whose constant names are their JSON string form
 * through CNotificationMethodConverter.
 */
package kr.co.talvatix.android.couple.between.api.model.notification;

import kr.co.talvatix.android.couple.apt.EnumConvertible;

@EnumConvertible
public enum CNotificationMethod {
    N_ADD,
    N_EDIT,
    N_ALERT,
    UNKNOWN
}
