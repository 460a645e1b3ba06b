/*
 * Differs from SolomoSelf only in the requestSource value it sets after the parent constructor.
 */
package com.teltatro.qbonsdk.util;

import android.content.Context;

public class SolomoPopup extends SolomoSelf {

    public SolomoPopup(Context context, boolean debug, String apiKey) {
        super(context, debug, apiKey);
        requestSource = "milestone_sdk";
    }

}
