/*
 * Handle to a shown ad that exposes its state, format and lifecycle context, and can be destroyed.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdFormat

interface DaroAdHandle {
    val state: DaroCreativeState
    val format: DaroAdFormat
    val context: DaroCreativeLifecycleContext

    fun destroy()
}
