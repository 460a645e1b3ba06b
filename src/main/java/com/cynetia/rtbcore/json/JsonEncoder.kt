/*
 * Serializes a JsonValue tree into compact JSON text, with no whitespace between tokens. It
 * recurses through append into one shared StringBuilder. Object entries are written in their list
 * order, including any repeated keys. Keys and string values go through appendString for escaping,
 * and doubles are formatted by JsonDouble.format rather than toString, so no exponent notation
 * appears.
 */
package com.cynetia.rtbcore.json

internal object JsonEncoder {
    fun encode(value: JsonValue): String {
        val builder = StringBuilder(256)
        append(value, builder)
        return builder.toString()
    }

    private fun append(value: JsonValue, out: StringBuilder) {
        when (value) {
            is JsonValue.JsonObject -> {
                out.append("{")
                // The first flag puts a comma before every entry except the first, so an empty
                // object yields {}.
                var first = true
                for ((key, v) in value.entries) {
                    if (!first) out.append(",")
                    appendString(key, out)
                    out.append(":")
                    append(v, out)
                    first = false
                }
                out.append("}")
            }
            is JsonValue.JsonArray -> {
                out.append("[")
                var first = true
                for (item in value.items) {
                    if (!first) out.append(",")
                    append(item, out)
                    first = false
                }
                out.append("]")
            }
            is JsonValue.JsonString -> appendString(value.value, out)
            is JsonValue.JsonInt -> out.append(value.value.toString())
            is JsonValue.JsonDouble -> out.append(JsonDouble.format(value.value))
            is JsonValue.JsonBool -> out.append(if (value.value) "true" else "false")
            JsonValue.JsonNull -> out.append("null")
        }
    }

    private fun appendString(s: String, out: StringBuilder) {
        out.append("\"")
        for (ch in s) {
            when (ch) {
                '\\' -> out.append("\\\\")
                '"' -> out.append("\\\"")
                '\u0008' -> out.append("\\b")
                '\u000C' -> out.append("\\f")
                '\n' -> out.append("\\n")
                '\r' -> out.append("\\r")
                '\t' -> out.append("\\t")
                else -> {
                    if (ch.code < 0x20) {
                        out.append("\\u")
                        out.append(hex4(ch.code))
                    } else {
                        out.append(ch)
                    }
                }
            }
        }
        out.append("\"")
    }

    /**
     * Fills the four slots from the right with the low nibble of the value each time; for 0x1F the
     * result is "001f".
     */
    private fun hex4(value: Int): String {
        val hex = "0123456789abcdef"
        val chars = CharArray(4)
        var v = value
        for (i in 3 downTo 0) {
            chars[i] = hex[v and 0x0F]
            v = v ushr 4
        }
        return String(chars)
    }
}
