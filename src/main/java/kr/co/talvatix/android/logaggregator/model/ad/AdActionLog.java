/*
 * An immutable record of one ad action: every field is public and final and is set only by the
 * constructor, each serialized under its @Bind key. Eleven arguments, most of them strings, go in
 * field order, so swapping two string arguments compiles and silently misfiles the values.
 */
package kr.co.talvatix.android.logaggregator.model.ad;

import java.util.List;

import kr.co.talvatix.serial.annotation.Bind;

/**
 * One ad action as the ad log server takes it.
 */
public class AdActionLog {

    @Bind("action")
    public final AdAction action;

    @Bind("gender")
    public final AdGender gender;

    @Bind("os")
    public final String os;

    @Bind("timestamp")
    public final long timestamp;

    @Bind("request_id")
    public final String requestId;

    @Bind("placement")
    public final String placement;

    @Bind("demand_source")
    public final String demandSource;

    @Bind("ad_unit_id")
    public final String adUnitId;

    /**
     * Holds the caller's list itself, so later changes to that list show up here.
     */
    @Bind("keywords")
    public final List<String> keywords;

    @Bind("country_code")
    public final String countryCode;

    @Bind("placement_id")
    public final String placementId;

    /**
     * Parameters match the field order one to one; many share the String type, so check positions
     * when adding or reordering.
     */
    public AdActionLog(AdAction action, AdGender gender, String os, long timestamp, String requestId, String placement,
                       String demandSource, String adUnitId, List<String> keywords, String countryCode, String placementId) {
        this.action = action;
        this.gender = gender;
        this.os = os;
        this.timestamp = timestamp;
        this.requestId = requestId;
        this.placement = placement;
        this.demandSource = demandSource;
        this.adUnitId = adUnitId;
        // Assigned as given, with no copy and no null check.
        this.keywords = keywords;
        this.countryCode = countryCode;
        this.placementId = placementId;
    }
}
