package kr.co.talvatix.android.couple.between.sdk.service.api.model;

/**
 * Common base of the app's JSON models.
 */
public abstract class BaseModel {
}
