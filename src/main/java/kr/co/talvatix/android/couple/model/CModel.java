package kr.co.talvatix.android.couple.model;

/**
 * A locally stored model object, as listed and shown by the screens.
 */
public interface CModel {
}
