/*
 * Recognises VAST documents by their root element, case-insensitively, after an optional
 * byte-order mark, whitespace, XML declarations and comments.
 */
package droom.daro.ad.banner.internal

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object DaroBannerMarkupClassifier {

    private val vastPattern =
        Regex("^\\uFEFF?(?:\\s|<\\?xml[^>]*\\?>|<!--[\\s\\S]*?-->)*<\\s*VAST(?=\\s|/?>)", RegexOption.IGNORE_CASE)

    fun isVastMarkup(markup: String): Boolean = vastPattern.containsMatchIn(markup)
}
