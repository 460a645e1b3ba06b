/*
 * Decodes URL-safe Base64 with no padding or line wrapping; malformed input throws.
 */
package droom.daro.mediation.sdk.init2

import android.util.Base64

internal fun androidBase64UrlDecode(input: String): ByteArray {
    return Base64.decode(input, Base64.NO_WRAP or Base64.NO_PADDING or Base64.URL_SAFE)
}
