/*
 * Builds a lifecycle context from request input and the selected candidate; the caller supplies id
 * and creation time.
 */
package com.cynetia.rtbcore.view

import com.cynetia.rtbcore.request.DaroAdRequestInput

interface DaroCreativeLifecycleContextFactory {
    fun create(
        input: DaroAdRequestInput,
        selected: DaroSelectedCandidate,
        contextId: String,
        createdAt: Long
    ): DaroCreativeLifecycleContext
}
