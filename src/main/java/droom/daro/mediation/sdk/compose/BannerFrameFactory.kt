/*
 * Stateless factory that returns a new, empty FrameLayout for each context it receives.
 */
package droom.daro.mediation.sdk.compose

import android.content.Context
import android.widget.FrameLayout

object BannerFrameFactory : (Context) -> FrameLayout {
    override fun invoke(ctx: Context): FrameLayout = FrameLayout(ctx)
}
