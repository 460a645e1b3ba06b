package kr.co.talvatix.between.api.model.info;

/**
 * The five kinds a CCheckItem's type field can take.
 */
public enum CCheckItemType {

    FORCE_UPDATE,
    APP_VERSION,
    SERVER_STATUS,
    SHOW_ANNOUNCEMENT,
    UNKNOWN;

}
