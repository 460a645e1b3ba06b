/*
 * Creates a fresh, empty FrameLayout for each Context passed in.
 */
package droom.daro.mediation.sdk.compose

import android.content.Context
import android.widget.FrameLayout

object NativeFrameFactory : (Context) -> FrameLayout {
    override fun invoke(context: Context): FrameLayout = FrameLayout(context)
}
