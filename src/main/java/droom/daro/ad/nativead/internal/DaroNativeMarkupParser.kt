/*
 * Turns raw native ad markup into the decoded native section plus the normalized JSON text it came
 * from. Whitespace is trimmed first, and a JSON string whose content is an object or array is
 * unwrapped. If the result fails to parse, a bracket-balancing repair is tried, and the repair is
 * kept only if it parses too. Otherwise the original error is thrown. The root must be an object
 * holding a "native" object, which is then decoded leniently.
 */
package droom.daro.ad.nativead.internal

import droom.daro.ad.network.model.DaroAdResponse
import java.util.ArrayDeque
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull

internal object DaroNativeMarkupParser {
    /**
     * Unknown keys are ignored and invalid values are coerced to their defaults where the model
     * allows it.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
        coerceInputValues = true
    }

    fun parse(rawMarkup: String): DaroParsedNativeMarkup {
        val markupContent = rawMarkup.trim()
        // Markup may arrive as a JSON string that wraps the actual object or array.
        val unwrappedStringMarkup = runCatching { json.parseToJsonElement(markupContent) }.getOrNull()
            .let { element ->
                if (element is JsonPrimitive) {
                    // A string whose content starts with neither brace nor bracket falls back to
                    // the original markup, which then fails the root-object check.
                    element.contentOrNull?.trim()?.takeIf { it.startsWith("{") || it.startsWith("[") }
                        ?: markupContent
                } else {
                    markupContent
                }
            }
        // Kept for its exception: a failure here starts the repair and is the error that is
        // finally thrown.
        val parseResult = runCatching {
            json.parseToJsonElement(unwrappedStringMarkup)
        }
        // Truncated markup is repaired by appending the closing brackets it still lacks.
        val syntaxRepairCandidate = parseResult.exceptionOrNull()?.let { parseError ->
            run repair@{
                // Empty markup cannot be repaired, so the original parse error is rethrown.
                if (unwrappedStringMarkup.isEmpty()) return@repair null
                val requiredEnds = ArrayDeque<Char>()
                var inString = false
                var escaped = false
                // Brackets are counted only outside string literals; a character after a backslash
                // inside a string is skipped.
                for (part in unwrappedStringMarkup) {
                    when {
                        inString && escaped -> escaped = false
                        inString && part == '\\' -> escaped = true
                        inString && part == '"' -> inString = false
                        inString -> Unit
                        part == '"' -> inString = true
                        part == '{' -> requiredEnds.addLast('}')
                        part == '[' -> requiredEnds.addLast(']')
                        part == '}' || part == ']' -> {
                            // A closer that does not match the innermost opener means the markup
                            // is malformed, not truncated, so no repair is attempted.
                            if (requiredEnds.pollLast() != part) return@repair null
                        }
                    }
                }
                // An unterminated string, or no open brackets left, gives no repair.
                if (inString || requiredEnds.isEmpty()) return@repair null
                // Missing closers are appended innermost first, for example {"native":{"assets":[
                // becomes {"native":{"assets":[]}}.
                buildString(unwrappedStringMarkup.length + requiredEnds.size) {
                    append(unwrappedStringMarkup)
                    while (!requiredEnds.isEmpty()) {
                        append(requiredEnds.removeLast())
                    }
                }
            } ?: throw parseError
        }
        val normalizedMarkup = syntaxRepairCandidate ?: unwrappedStringMarkup
        // The repair is checked by parsing it. On failure, that error is attached as suppressed to
        // the original parse error, and the original is thrown.
        if (syntaxRepairCandidate != null) {
            runCatching {
                json.parseToJsonElement(syntaxRepairCandidate)
            }.exceptionOrNull()?.let { syntaxRepairFailure ->
                parseResult.exceptionOrNull()!!.addSuppressed(syntaxRepairFailure)
                throw parseResult.exceptionOrNull()!!
            }
        }
        // The repaired or unwrapped text is parsed again here, and it is this normalized text, not
        // the raw input, that is returned.
        val payload = json.parseToJsonElement(normalizedMarkup) as? JsonObject
            ?: throw IllegalArgumentException("Native markup root must be an object")
        val nativePayload = payload["native"] as? JsonObject
            ?: throw IllegalArgumentException("Native markup native payload must be an object")
        return DaroParsedNativeMarkup(
            markup = json.decodeFromJsonElement(
                DaroAdResponse.NativeAdMarkup.serializer(),
                nativePayload
            ),
            normalizedMarkup = normalizedMarkup
        )
    }
}
