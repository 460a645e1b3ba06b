package kr.co.talvatix.android.couple.between.check.model;

/**
 * Kind of action a check item carries: another app, a screen of this app, or a web page.
 */
public enum CActionType {
    EXTERNAL,
    INTERNAL,
    WEB,
    NONE
}
