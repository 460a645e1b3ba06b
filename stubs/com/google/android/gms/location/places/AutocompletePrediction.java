// Stand-in for the old Places API's com.google.android.gms.location.places.AutocompletePrediction (gone from the
// served Play services): one place suggestion, its two text lines styled by the given style.
package com.google.android.gms.location.places;

import android.text.style.CharacterStyle;

public interface AutocompletePrediction {
    CharSequence getPrimaryText(CharacterStyle matchStyle);

    CharSequence getSecondaryText(CharacterStyle matchStyle);

    String getPlaceId();
}
