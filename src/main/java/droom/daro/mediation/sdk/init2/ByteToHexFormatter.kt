/*
 * Formats one unsigned byte as two lowercase hex digits; e.g. -1 gives ff.
 */
package droom.daro.mediation.sdk.init2

internal object ByteToHexFormatter : (Byte) -> String {
    override fun invoke(value: Byte): String = "%02x".format(value.toInt() and 0xFF)
}
