/*
 * A single-method fun interface, so a Kotlin lambda can implement it.
 */
package droom.daro.ad.core.tracking

internal fun interface DaroAdEventReporting {
    fun report(event: DaroAdEvent, context: DaroAdEventContext)
}
