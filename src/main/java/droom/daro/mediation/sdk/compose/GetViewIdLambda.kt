/*
 * Returns the helper's body view id, or null when none is set. This matches the condition
 * parameter of AddHiddenTextViewSuspend.
 */
package droom.daro.mediation.sdk.compose

object GetViewIdLambda : Function1<NativeAdHelper, Int?> {
    override fun invoke(it: NativeAdHelper): Int? {
        return it.bodyViewId
    }
}
