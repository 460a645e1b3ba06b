/*
 * Lists the four kinds of entry that a CCheckItem's type field can name.
 */
package kr.co.talvatix.between.sdk.service.api.model.info;

public enum CCheckItemType {
    FORCE_UPDATE,
    APP_VERSION,
    SERVER_STATUS,
    SHOW_ANNOUNCEMENT;
}
