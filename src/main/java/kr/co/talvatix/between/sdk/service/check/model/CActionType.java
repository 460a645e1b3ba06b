/*
 * Action kinds; EXTERNAL, INTERNAL and WEB mirror CAction's three detail fields.
 */
package kr.co.talvatix.between.sdk.service.check.model;

public enum CActionType {
    EXTERNAL,
    INTERNAL,
    WEB,
    NONE
}
