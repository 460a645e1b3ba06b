/*
 * Inflates a layout without a parent, using an inflater cloned onto the calling context.
 */
package droom.daro.core.model.nativetemplate

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.LayoutRes

internal fun Context.inflate(@LayoutRes layoutId: Int): View {
  return LayoutInflater.from(this)
    .cloneInContext(this)
    .inflate(layoutId, null)
}
