/*
 * The two kinds of ad action an AdActionLog can carry in its action field.
 */
package kr.co.talvatix.android.logaggregator.model.ad;

public enum AdAction {
    IMPRESSION, CLICK
}
