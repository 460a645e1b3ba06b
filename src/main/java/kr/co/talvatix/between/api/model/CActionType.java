/*
 * Seven plain action kinds with no fields, UNKNOWN among them.
 */
package kr.co.talvatix.between.api.model;

public enum CActionType {

    E_ADD,

    E_MODIFY,

    E_DELETE,

    E_ALERT,

    E_DEFAULT,

    E_NOTICE,

    UNKNOWN;
}
