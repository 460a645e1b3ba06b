/*
 * Behaves exactly as the platform SwitchPreference: both constructors only pass their arguments up
 * and add no state.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.content.Context;
import android.preference.SwitchPreference;
import android.util.AttributeSet;

/**
 * An on/off setting shown with a switch.
 */
public class SwitchCompatPreference extends SwitchPreference {

    public SwitchCompatPreference(Context context) {
        super(context);
    }

    /**
     * The form that preference XML inflation calls, carrying the attributes from the XML.
     */
    public SwitchCompatPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
