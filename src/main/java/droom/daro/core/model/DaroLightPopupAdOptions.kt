/*
 * Holds the colours and close-button label for a light popup ad, each defaulting to a hex string
 * parsed when the object is built.
 */
package droom.daro.core.model

import androidx.annotation.ColorInt
import androidx.core.graphics.toColorInt

data class DaroLightPopupAdOptions(
    @ColorInt val backgroundColor: Int = "#B2121416".toColorInt(),
    @ColorInt val containerColor: Int = "#121416".toColorInt(),
    @ColorInt val adMarkLabelTextColor: Int = "#F7FAFF".toColorInt(),
    @ColorInt val adMarkLabelBackgroundColor: Int = "#3E434F".toColorInt(),
    @ColorInt val titleColor: Int = "#F7FAFF".toColorInt(),
    @ColorInt val bodyColor: Int = "#B6BECC".toColorInt(),
    @ColorInt val ctaBackgroundColor: Int = "#EB2640".toColorInt(),
    @ColorInt val ctaTextColor: Int = "#FFFFFF".toColorInt(),
    val closeButtonText: String = "Close",
    @ColorInt val closeButtonColor: Int = "#F7FAFF".toColorInt(),
)
