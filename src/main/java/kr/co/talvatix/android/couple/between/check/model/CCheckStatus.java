package kr.co.talvatix.android.couple.between.check.model;

/**
 * Status field of a check server response.
 */
public enum CCheckStatus {
    OK,
    ERROR
}
