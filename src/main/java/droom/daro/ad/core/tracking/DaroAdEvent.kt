/*
 * Defines the closed set of reportable events, each with a name and a properties string;
 * RenderFailure sends the empty object.
 */
package droom.daro.ad.core.tracking

internal const val DARO_AD_EVENT_SCHEMA_VERSION = "v1"

internal sealed interface DaroAdEvent {

    val eventName: String

    val eventProperties: String

    data object RenderFailure : DaroAdEvent {

        override val eventName: String = "ad_render_failure"

        override val eventProperties: String = "{}"
    }
}
