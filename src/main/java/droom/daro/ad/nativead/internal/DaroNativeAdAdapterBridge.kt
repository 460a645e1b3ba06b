/*
 * Gives library-group adapter code access to a native ad's media views, click recording, unbinding
 * and teardown, forwarding each call to the ad. Plain lambdas are adapted into the media listener
 * interfaces. When the ad has no media, the view-creating calls return null and destroyMediaView
 * does nothing.
 */
package droom.daro.ad.nativead.internal

import android.content.Context
import android.view.View
import androidx.annotation.RestrictTo
import droom.daro.ad.nativead.DaroNativeAd
import droom.daro.ad.nativead.DaroNativeMedia

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public object DaroNativeAdAdapterBridge {
    public fun createMediaView(ad: DaroNativeAd, context: Context, onClick: () -> Unit): View? {
        return ad.media?.createView(context, onClick)
    }

    /**
     * Reports load success and failure as well as clicks, mapping onLoaded, onFailure and onClick
     * onto the listener's loaded, failed and click.
     */
    public fun createMediaView(
        ad: DaroNativeAd,
        context: Context,
        onLoaded: () -> Unit,
        onFailure: () -> Unit,
        onClick: () -> Unit
    ): View? {
        return ad.media?.createView(
            context = context,
            listener = object : DaroNativeMedia.Listener {
                override fun loaded() = onLoaded()
                override fun failed() = onFailure()
                override fun click() = onClick()
            }
        )
    }

    public fun destroyMediaView(ad: DaroNativeAd, view: View) {
        ad.media?.destroyView(view)
    }

    /**
     * Returns whatever the ad reports for the click.
     */
    public fun recordClick(ad: DaroNativeAd, context: Context): Boolean = ad.recordClick(context)

    public fun unbindView(ad: DaroNativeAd) {
        ad.unbindView()
    }

    public fun destroy(ad: DaroNativeAd) {
        ad.destroy()
    }
}
