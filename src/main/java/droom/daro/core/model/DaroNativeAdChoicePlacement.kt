/*
 * Four corner positions for a binder's ad-choice placement.
 */
package droom.daro.core.model

enum class DaroNativeAdChoicePlacement {
    TOP_RIGHT,
    TOP_LEFT,
    BOTTOM_RIGHT,
    BOTTOM_LEFT
}
