/*
 * Action kinds, paired with CAction's appLink and urlLink fields.
 */
package kr.co.talvatix.between.sdk.service.api.model.attachment;

public enum CActionType {
    T_APP_LINK,
    T_URL_LINK
}
