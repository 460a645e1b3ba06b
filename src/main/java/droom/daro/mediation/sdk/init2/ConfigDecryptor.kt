package droom.daro.mediation.sdk.init2

/**
 * The SDK's bundled legacy-id mapping stays encrypted: no decoder is written for it, so there is no
 * decrypted config and the mapping is empty.
 */
internal object ConfigDecryptor {
    fun decryptConfig(): String? = null
}
