/*
 * Tags which link field of an action applies, or UNKNOWN.
 */
package kr.co.talvatix.between.api.model.attachment.action;

public enum CActionType {
    T_APP_LINK,
    T_URL_LINK,
    UNKNOWN;
}
