/*
 * Wraps a prebid native media object so callers can create views from it and destroy them singly
 * or all at once. Each live view is tracked by identity until destroyView or destroy releases it.
 * After destroy(), every createView variant still returns a view, but that view has already been
 * released and is never tracked.
 */
package droom.daro.ad.nativead

import android.content.Context
import android.view.View
import java.util.Collections
import java.util.IdentityHashMap
import org.prebid.mobile.daro.DaroPrebidNativeMedia

class DaroNativeMedia internal constructor(
    private val prebidMedia: DaroPrebidNativeMedia
) {
    private var destroyed = false
    /**
     * Identity-based set: views are matched by reference rather than equals, so each instance is
     * tracked once however its equals behaves.
     */
    private val activeViews = Collections.newSetFromMap<View>(IdentityHashMap())

    fun createView(context: Context): View {
        val view = prebidMedia.createView(context)
        // Once destroyed, the new view is released at once and left untracked, so the caller gets
        // a view that destroy() will not revisit.
        if (destroyed) {
            prebidMedia.destroyView(view)
        } else {
            activeViews.add(view)
        }
        return view
    }

    fun createView(context: Context, onClick: () -> Unit): View {
        val view = prebidMedia.createView(
            context,
            object : DaroPrebidNativeMedia.Listener {
                override fun click() {
                    onClick()
                }
            }
        )
        if (destroyed) {
            prebidMedia.destroyView(view)
        } else {
            activeViews.add(view)
        }
        return view
    }

    /**
     * Unlike the public variants, this one forwards the load outcome as well as clicks, which the
     * fallback handling in the adapter bridge relies on.
     */
    internal fun createView(context: Context, listener: Listener): View {
        val view = prebidMedia.createView(
            context,
            object : DaroPrebidNativeMedia.Listener {
                override fun loaded() {
                    listener.loaded()
                }

                override fun failed() {
                    listener.failed()
                }

                override fun click() {
                    listener.click()
                }
            }
        )
        if (destroyed) {
            prebidMedia.destroyView(view)
        } else {
            activeViews.add(view)
        }
        return view
    }

    fun destroyView(view: View) {
        // Untracking first keeps a later destroy() from releasing this view a second time.
        activeViews.remove(view)
        prebidMedia.destroyView(view)
    }

    internal fun getData(): String = prebidMedia.getData()

    internal fun destroy() {
        // Repeat calls are no-ops, so each tracked view is released at most once through
        // destroy().
        if (destroyed) return
        destroyed = true
        // The flag is already set, so any view created while this loop runs is released
        // immediately instead of joining the set being iterated.
        activeViews.toList().forEach(prebidMedia::destroyView)
        activeViews.clear()
    }

    internal interface Listener {
        fun loaded()
        fun failed()
        fun click()
    }
}
