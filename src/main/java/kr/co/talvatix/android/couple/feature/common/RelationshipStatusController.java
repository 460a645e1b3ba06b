package kr.co.talvatix.android.couple.feature.common;

import android.content.Context;

/**
 * The controller of the couple's shared profile that the Dagger 1 graph hands out.
 */
public class RelationshipStatusController {

    private final Context context;

    public RelationshipStatusController(Context context) {
        this.context = context;
    }
}
