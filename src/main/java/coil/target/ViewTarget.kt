package coil.target

import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.MainThread

/**
 * A [Target] that wraps an [android.view.View].
 */
interface ViewTarget<T : View> : Target {

    /** The [android.view.View] managed by this target. */
    val view: T

    @MainThread
    override fun onError(drawable: Drawable?) = super.onError(drawable)

    @MainThread
    override fun onStart(drawable: Drawable?) = super.onStart(drawable)

    @MainThread
    override fun onSuccess(drawable: Drawable) = super.onSuccess(drawable)
}
