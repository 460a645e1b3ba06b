package droom.daro.mediation.sdk.compose

/**
 * Provides a null value.
 */
object NullProvider : () -> Any? {
    /**
     * Always returns null.
     */
    override fun invoke(): Any? = null
}
