/*
 * The two ad placements, home and chat.
 */
package kr.co.talvatix.android.logaggregator.model.ad;

public enum AdPlacementType {
    HOME, CHAT
}
