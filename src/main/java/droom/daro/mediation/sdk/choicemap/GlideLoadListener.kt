/*
 * Watches Glide drawable loads for the native ad icon: failures have their root causes logged
 * under "GlideError", successes are ignored.
 */
package droom.daro.mediation.sdk.choicemap

import android.graphics.drawable.Drawable

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

internal class GlideLoadListener : RequestListener<Drawable> {

	override fun onLoadFailed(
		e: GlideException?,
		model: Any?,
		target: Target<Drawable>,
		isFirstResource: Boolean
	): Boolean {
		e?.logRootCauses("GlideError")
		// Returning false lets Glide still run its default failure handling on the target.
		return false
	}

	override fun onResourceReady(
		resource: Drawable,
		model: Any,
		target: Target<Drawable>?,
		dataSource: DataSource,
		isFirstResource: Boolean
	): Boolean {
		return false
	}
}
