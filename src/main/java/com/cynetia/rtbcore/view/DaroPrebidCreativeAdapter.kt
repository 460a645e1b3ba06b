package com.cynetia.rtbcore.view

/**
 * Prebid creative adapter contract.
 */
interface DaroPrebidCreativeAdapter {
    /**
     * Called before any [load] call with the adapter [config].
     */
    fun initialize(config: DaroPrebidAdapterConfig)

    /**
     * Loads a creative for [context].
     *
     * @param context The bid's lifecycle context.
     */
    fun load(context: DaroCreativeLifecycleContext): DaroCreativeLoadResult

    /**
     * Release adapter-scoped resources.
     */
    fun destroy()
}
