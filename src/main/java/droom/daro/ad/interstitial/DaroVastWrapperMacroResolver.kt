/*
 * Replaces a fixed list of macro tokens in markup with values from DaroVastWrapperMacroValues.
 * Each token is matched in its literal bracket form and in four percent-encoded spellings that
 * differ only in hex letter case. Markup with no token is returned at once. Otherwise every
 * spelling of every known macro is replaced, and a missing value simply erases the token.
 */
package droom.daro.ad.interstitial

import java.net.URLEncoder

/**
 * Resolves Daro macro tokens inside wrapper VAST markup, in bracketed form and in the
 * URL-encoded bracket forms, using locally available values.
 */
internal object DaroVastWrapperMacroResolver {

    private val knownMacros: List<String> =
        listOf(
            "DEVICE_ADVERTISING_ID",
            "IFA",
            "IDFA",
            "ADVERTISING_ID",
            "ID_TYPE",
            "LIMIT_AD_TRACKING",
            "GDPR",
            "GDPR_CONSENT",
            "US_PRIVACY",
            "COPPA",
            "DESCRIPTION_URL"
        )

    /**
     * Both "%5b" and "%5B" decode to "[", so all four upper and lower case pairings are listed.
     */
    private fun macroVariants(name: String): List<String> = listOf(
        "[$name]",
        "%5B$name%5D",
        "%5B$name%5d",
        "%5b$name%5D",
        "%5b$name%5d"
    )

    fun containsKnownMacro(markup: String): Boolean = knownMacros.any { macro ->
        macroVariants(macro).any { markup.contains(it) }
    }

    fun resolve(markup: String, values: DaroVastWrapperMacroValues): String {
        // Returns the same instance untouched and skips building the replacement map.
        if (!containsKnownMacro(markup)) return markup

        val replacements = mapOf(
            "DEVICE_ADVERTISING_ID" to (values.advertisingId ?: ""),
            "IFA" to (values.advertisingId ?: ""),
            "IDFA" to (values.advertisingId ?: ""),
            "ADVERTISING_ID" to (values.advertisingId ?: ""),
            "ID_TYPE" to values.idType,
            "LIMIT_AD_TRACKING" to if (values.limitAdTracking) "1" else "0",
            "GDPR" to (values.gdpr ?: ""),
            "GDPR_CONSENT" to (values.gdprConsent ?: ""),
            "US_PRIVACY" to (values.usPrivacy ?: ""),
            "COPPA" to (values.coppa ?: ""),
            "DESCRIPTION_URL" to (values.descriptionUrl ?: "")
        )

        var out = markup
        for (macro in knownMacros) {
            val value = replacements[macro].orEmpty()
            // Values are encoded with UTF-8 first, so "a b+c" is inserted as "a+b%2Bc". An empty
            // value skips encoding and removes the token.
            val encoded = if (value.isEmpty()) "" else URLEncoder.encode(value, "UTF-8")
            for (variant in macroVariants(macro)) {
                out = out.replace(variant, encoded)
            }
        }
        return out
    }
}
