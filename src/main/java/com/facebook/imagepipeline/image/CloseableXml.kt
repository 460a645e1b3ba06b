/*
 * A closeable image that can build a Drawable on demand, which may be null.
 */
package com.facebook.imagepipeline.image

import android.graphics.drawable.Drawable

interface CloseableXml : CloseableImage {
    fun buildDrawable(): Drawable?
}
