/*
 * Turns fullscreen ad markup into a render plan. VAST XML becomes a video plan that keeps the XML,
 * or an HTML plan built from NonLinear and Companion creatives. Any other markup is shown as raw
 * HTML, or as a centred image page when it is an image URL. Parsing uses a hardened DOM builder,
 * and every lookup walks the tree by case-insensitive local name, so tag case and namespace
 * prefixes do not matter. videoDurationSeconds repeats the same repair and parse steps to read the
 * first valid Duration.
 */
package droom.daro.ad.interstitial

import java.io.StringReader
import java.util.Locale
import javax.xml.XMLConstants
import javax.xml.parsers.DocumentBuilderFactory
import kotlin.math.ceil
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * Holds no state, and every call parses its input again, so plan and videoDurationSeconds can be
 * called in any order.
 */
internal object DaroFullscreenRenderPlanner {
    /**
     * Returns null only for blank markup, or for VAST that has no video, no wrapper and no usable
     * NonLinear or Companion resource; markup that is not VAST always gets an Html plan.
     */
    fun plan(
        adMarkup: String,
        width: Int,
        height: Int,
        rewarded: Boolean,
    ): DaroFullscreenRenderPlan? {
        val raw = adMarkup.trim()
        if (raw.isBlank()) return null
        // Rewrites an opening tag such as <VAST version="> into <VAST version="4.0"> so the parser
        // accepts it; this normalized text is also what a Vast plan carries.
        val normalized = raw.replaceFirst(VAST_VERSION_PATTERN, "<VAST version=\"4.0\">")
        val document = parseDocument(normalized)
        val root = document?.documentElement
        // Uses the namespace-aware local name when it is set, otherwise the tag name after any
        // prefix; substringAfter returns the whole tag when there is no colon.
        return if (document != null && root != null &&
            (root.localName ?: root.tagName.substringAfter(":")).equals("VAST", ignoreCase = true)
        ) {
            val companion = findCreative(document, "Companion")
            // Maps how the first Companion resolved: an IFrameResource gives IFRAME, an
            // HTMLResource gives HTML, a StaticResource gives IMAGE, and no usable Companion gives
            // NONE.
            val companionKind = when (companion?.primary) {
                null -> DaroFullscreenRenderPlan.CompanionCreative.NONE
                DaroFullscreenRenderPlan.PrimaryCreative.IMAGE -> {
                    DaroFullscreenRenderPlan.CompanionCreative.IMAGE
                }
                DaroFullscreenRenderPlan.PrimaryCreative.HTML -> {
                    if (companion?.iframe == true) {
                        DaroFullscreenRenderPlan.CompanionCreative.IFRAME
                    } else {
                        DaroFullscreenRenderPlan.CompanionCreative.HTML
                    }
                }
                DaroFullscreenRenderPlan.PrimaryCreative.VIDEO -> {
                    DaroFullscreenRenderPlan.CompanionCreative.NONE
                }
            }
            val omidResources = mutableListOf<DaroFullscreenRenderPlan.OmidVerificationResource>()
            // Keeps only Verification elements with a non-blank JavaScriptResource; a blank vendor
            // or blank parameters become null rather than empty strings.
            collectElements(name = "Verification", root = root).forEach { verification ->
                val javaScriptResource = findElementText(verification, "JavaScriptResource").orEmpty()
                val vendorKey = verification.getAttribute("vendor").trim().takeIf(String::isNotBlank)
                val verificationParameters = findElementText(verification, "VerificationParameters")
                    ?.takeIf(String::isNotBlank)
                if (javaScriptResource.isNotBlank()) {
                    omidResources += DaroFullscreenRenderPlan.OmidVerificationResource(
                        javaScriptResource = javaScriptResource,
                        vendorKey = vendorKey,
                        verificationParameters = verificationParameters,
                    )
                }
            }
            // An absent type attribute reads as an empty string, so a MediaFile without a type
            // counts as video; type="video/mp4" matches, while "image/png" does not.
            val hasVideo = collectElements(name = "MediaFile", root = root)
                .any { mediaFile ->
                    val type = mediaFile.getAttribute("type")
                    type.isBlank() || type.startsWith("video/", ignoreCase = true)
                }
            // A wrapper that points at another VAST tag also takes the video path, with its XML
            // passed on unchanged.
            val hasWrapper = collectElements(name = "VASTAdTagURI", root = root).isNotEmpty()

            // Video wins over display creatives; in that case a Companion is only reported through
            // companionKind.
            if (hasVideo || hasWrapper) {
                DaroFullscreenRenderPlan.Vast(
                    vastXml = normalized,
                    fallbackWidth = width,
                    fallbackHeight = height,
                    rewarded = rewarded,
                    primary = DaroFullscreenRenderPlan.PrimaryCreative.VIDEO,
                    companion = companionKind,
                )
            } else {
                val nonLinear = findCreative(document, "NonLinear")
                // A NonLinear that has a Companion becomes one layered page, while its size and
                // primary kind still come from the NonLinear alone.
                if (nonLinear != null) {
                    val companionCreative = findCreative(document, "Companion")
                    val finalHtml = if (companionCreative != null) {
                        buildLayeredHtml(primary = nonLinear, companion = companionCreative)
                    } else {
                        nonLinear.html
                    }
                    DaroFullscreenRenderPlan.Html(
                        html = finalHtml,
                        fallbackWidth = nonLinear.width ?: width,
                        fallbackHeight = nonLinear.height ?: height,
                        rewarded = rewarded,
                        primary = nonLinear.primary,
                        companion = companionKind,
                        omidVerificationResources = omidResources,
                    )
                } else {
                    val companionCreative = findCreative(document, "Companion")
                    // With no NonLinear, the Companion becomes the primary creative, so its
                    // companion kind is NONE.
                    if (companionCreative != null) {
                        DaroFullscreenRenderPlan.Html(
                            html = companionCreative.html,
                            fallbackWidth = companionCreative.width ?: width,
                            fallbackHeight = companionCreative.height ?: height,
                            rewarded = rewarded,
                            primary = companionCreative.primary,
                            companion = DaroFullscreenRenderPlan.CompanionCreative.NONE,
                            omidVerificationResources = omidResources,
                        )
                    } else null
                }
            }
        } else {
            // Also reached when the XML fails to parse or its root is not VAST, so the trimmed
            // markup itself is rendered.
            val image = isImageUrl(raw)
            DaroFullscreenRenderPlan.Html(
                html = if (image) wrapInHtmlBody(buildImageMarkup(src = raw, link = null)) else raw,
                fallbackWidth = width,
                fallbackHeight = height,
                rewarded = rewarded,
                primary = if (image) {
                    DaroFullscreenRenderPlan.PrimaryCreative.IMAGE
                } else {
                    DaroFullscreenRenderPlan.PrimaryCreative.HTML
                },
                companion = DaroFullscreenRenderPlan.CompanionCreative.NONE,
            )
        }
    }

    /**
     * Reads the first Duration in HH:MM:SS(.fff) form and rounds it up, so "00:00:15.2" gives 16
     * and "01:02:03" gives 3723. Malformed entries are skipped, and it returns null when none is
     * valid.
     */
    fun videoDurationSeconds(adMarkup: String): Int? {
        val raw = adMarkup.trim()
        val document = parseDocument(raw.replaceFirst(VAST_VERSION_PATTERN, "<VAST version=\"4.0\">")) ?: return null
        val root = document.documentElement ?: return null
        if (!(root.localName ?: root.tagName.substringAfter(":")).equals("VAST", ignoreCase = true)) return null
        return collectElements("Duration", root).firstNotNullOfOrNull { duration ->
            val parts = duration.textContent.trim().split(":")
            if (parts.size != 3) return@firstNotNullOfOrNull null
            val hours = parts[0].toIntOrNull() ?: return@firstNotNullOfOrNull null
            val minutes = parts[1].toIntOrNull() ?: return@firstNotNullOfOrNull null
            val seconds = parts[2].toDoubleOrNull() ?: return@firstNotNullOfOrNull null
            // Minutes must lie in 0..59 and seconds in [0, 60); hours only need to be
            // non-negative.
            if (hours < 0 || minutes !in 0..59 || seconds < 0.0 || seconds >= 60.0) {
                return@firstNotNullOfOrNull null
            }
            ceil((hours * 3600.0) + (minutes * 60.0) + seconds).toInt()
        }
    }

    /**
     * Any parser or I/O failure yields null instead of an exception.
     */
    private fun parseDocument(xml: String): Document? = runCatching {
        val factory = DocumentBuilderFactory.newInstance()
        // Each feature is set in its own runCatching, so a parser that rejects one still parses,
        // just without that setting.
        runCatching { factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true) }
        runCatching { factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true) }
        // Namespace awareness fills localName, which the name checks rely on before falling back
        // to the prefix split.
        factory.isNamespaceAware = true
        factory.isExpandEntityReferences = false
        factory.newDocumentBuilder().parse(InputSource(StringReader(xml)))
    }.getOrNull()

    /**
     * Takes the first element of this name, in document order, that has a non-blank resource.
     * HTMLResource beats IFrameResource, which beats StaticResource. A width or height that is
     * missing or not an integer becomes null.
     */
    private fun findCreative(document: Document, name: String): DisplayResource? {
        val root = document.documentElement
        return collectElements(name = name, root = root).firstNotNullOfOrNull { entry ->
            val width = entry.getAttribute("width").toIntOrNull()
            val height = entry.getAttribute("height").toIntOrNull()
            findElementText(entry, "HTMLResource")?.takeIf(String::isNotBlank)?.let { html ->
                DisplayResource(
                    html = html,
                    embedHtml = html,
                    width = width,
                    height = height,
                    primary = DaroFullscreenRenderPlan.PrimaryCreative.HTML,
                    iframe = false,
                )
            } ?: findElementText(entry, "IFrameResource")?.takeIf(String::isNotBlank)?.let { src ->
                val iframe = buildIframeMarkup(src)
                DisplayResource(
                    html = wrapInHtmlBody(iframe),
                    embedHtml = iframe,
                    width = width,
                    height = height,
                    primary = DaroFullscreenRenderPlan.PrimaryCreative.HTML,
                    iframe = true,
                )
            } ?: findElementText(entry, "StaticResource")?.takeIf(String::isNotBlank)?.let { src ->
                val link = findElementText(entry, "CompanionClickThrough")
                    ?: findElementText(entry, "NonLinearClickThrough")
                // The click-through is searched inside this element, trying CompanionClickThrough
                // before NonLinearClickThrough, and a blank one leaves the image unlinked.
                val image = buildImageMarkup(src = src, link = link)
                DisplayResource(
                    html = wrapInHtmlBody(image),
                    embedHtml = image,
                    width = width,
                    height = height,
                    primary = DaroFullscreenRenderPlan.PrimaryCreative.IMAGE,
                    iframe = false,
                )
            }
        }
    }

    /**
     * Returns the trimmed text of the first match, which is the root itself when its name matches,
     * and includes the text of all descendants.
     */
    private fun findElementText(root: Element, name: String): String? =
        collectElements(name = name, root = root).firstOrNull()?.textContent?.trim()

    /**
     * Walks depth-first in pre-order and includes the root, so the results follow document order.
     */
    private fun collectElements(name: String, root: Element): List<Element> {
        val matches = mutableListOf<Element>()
        fun walk(element: Element) {
            val localName = element.localName ?: element.tagName.substringAfter(":")
            if (localName.equals(name, ignoreCase = true)) {
                matches.add(element)
            }
            val children = element.childNodes
            for (index in 0 until children.length) {
                (children.item(index) as? Element)?.let(::walk)
            }
        }
        walk(root)
        return matches
    }

    /**
     * Ampersands are replaced first, so the entities added by the later replacements are not
     * escaped a second time.
     */
    private fun escapeHtml(text: String): String = text
        .replace("&", "&amp;")
        .replace("\"", "&quot;")
        .replace("<", "&lt;")
        .replace(">", "&gt;")

    private fun wrapInHtmlBody(content: String): String = """
      <html>
        <body style="margin:0;background:#000;width:100vw;height:100vh;display:flex;align-items:center;justify-content:center;">
          $content
        </body>
      </html>
    """.trimIndent()

    private fun isImageUrl(value: String): Boolean {
        val lower = value.lowercase(Locale.ROOT)
        val path = lower.substringBefore("#").substringBefore("?")
        return (lower.startsWith("http://") || lower.startsWith("https://")) &&
            (
                path.endsWith(".png") ||
                    path.endsWith(".jpg") ||
                    path.endsWith(".jpeg") ||
                    path.endsWith(".gif") ||
                    path.endsWith(".webp")
                )
    }

    /**
     * A non-blank link wraps the image in an anchor; both URLs are escaped for use inside
     * double-quoted attributes.
     */
    private fun buildImageMarkup(src: String, link: String?): String {
        val image = "<img src=\"${escapeHtml(src)}\" style=\"max-width:100%;max-height:100%;object-fit:contain;\" />"
        return if (link.isNullOrBlank()) {
            image
        } else {
            "<a href=\"${escapeHtml(link)}\">$image</a>"
        }
    }

    private fun buildIframeMarkup(src: String): String =
        "<iframe src=\"${escapeHtml(src)}\" width=\"100%\" height=\"100%\" frameborder=\"0\" scrolling=\"no\"></iframe>"

    /**
     * Stacks both fragments as full-screen layers, using embedHtml so that no full document is
     * nested. The primary is visible first, and after 5000 ms the script hands visibility and
     * pointer events to the companion.
     */
    private fun buildLayeredHtml(primary: DisplayResource, companion: DisplayResource): String = """
      <html>
        <head>
          <style>
            html, body { margin:0; background:#000; width:100%; height:100%; overflow:hidden; }
            .daro-layer { position:absolute; inset:0; display:flex; align-items:center; justify-content:center; background:#000; opacity:0; pointer-events:none; }
            .daro-layer-active { opacity:1; pointer-events:auto; }
            .daro-layer img { max-width:100%; max-height:100%; object-fit:contain; }
            .daro-layer iframe { width:100%; height:100%; border:0; }
          </style>
        </head>
        <body>
          <div id="daro-primary" class="daro-layer daro-layer-active">${primary.embedHtml}</div>
          <div id="daro-companion" class="daro-layer">${companion.embedHtml}</div>
          <script>
            setTimeout(function() {
              var primary = document.getElementById('daro-primary');
              var companion = document.getElementById('daro-companion');
              if (primary && companion) {
                primary.className = 'daro-layer';
                companion.className = 'daro-layer daro-layer-active';
              }
            }, 5000);
          </script>
        </body>
      </html>
    """.trimIndent()

    /**
     * Matches only a version attribute that opens a quote and then reaches the tag end, with
     * nothing but whitespace between them.
     */
    private val VAST_VERSION_PATTERN = Regex("<VAST\\s+version=\"\\s*>", RegexOption.IGNORE_CASE)

    /**
     * html is a complete page for showing the resource on its own, and embedHtml is the bare
     * fragment used when layering.
     */
    private data class DisplayResource(
        val html: String,
        val embedHtml: String,
        val width: Int?,
        val height: Int?,
        val primary: DaroFullscreenRenderPlan.PrimaryCreative,
        val iframe: Boolean,
    )
}
