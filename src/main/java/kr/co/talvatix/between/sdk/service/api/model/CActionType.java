/*
 * Declares five action constants from E_ADD to E_DEFAULT; reordering them changes their ordinal
 * values.
 */
package kr.co.talvatix.between.sdk.service.api.model;

public enum CActionType {
    E_ADD,
    E_MODIFY,
    E_DELETE,
    E_ALERT,
    E_DEFAULT
}
