package kr.co.talvatix.android.couple.between.api.model.tutorial;

/**
 * A first-use tutorial the app shows once.
 */
public enum TutorialStep {
    UPLOAD_MOMENTS
}
