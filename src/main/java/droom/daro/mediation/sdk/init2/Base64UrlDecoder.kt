/*
 * Exposes the URL-safe Base64 decode as a function value for AesPayloadDecryptor.
 */
package droom.daro.mediation.sdk.init2

internal object Base64UrlDecoder : (String) -> ByteArray {
    override fun invoke(input: String): ByteArray {
        return androidBase64UrlDecode(input)
    }
}
