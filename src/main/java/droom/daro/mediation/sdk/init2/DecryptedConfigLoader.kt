/*
 * Reads the text from ConfigDecryptor.decryptConfig and returns an empty map when that gives null.
 * Valid lines are grouped by the text before the first slash, and a repeated adapter/key pair
 * keeps the last value.
 */
package droom.daro.mediation.sdk.init2

/**
 * Parses the decrypted configuration into per-adapter key/value maps.
 * Format: adapterClass/key=value per line.
 */
internal object DecryptedConfigLoader : () -> Map<String, Map<String, String>> {

    override fun invoke(): Map<String, Map<String, String>> {
        val decrypted = ConfigDecryptor.decryptConfig() ?: return emptyMap()
        val result = mutableMapOf<String, MutableMap<String, String>>()

        for (line in decrypted.lineSequence()) {
            val trimmed = line.trim()
            if (trimmed.isEmpty()) continue

            val eqIdx = trimmed.indexOf('=')
            val slashIdx = trimmed.indexOf('/')
            // The first slash must come before the first equals sign, so A/k=v=w gives key k and
            // value v=w; an empty key or value is dropped.
            if (eqIdx <= 0 || slashIdx <= 0 || slashIdx >= eqIdx) continue

            val adapterClass = trimmed.substring(0, slashIdx)
            val key = trimmed.substring(slashIdx + 1, eqIdx)
            val value = trimmed.substring(eqIdx + 1)
            if (key.isEmpty() || value.isEmpty()) continue

            result.getOrPut(adapterClass) { mutableMapOf() }[key] = value
        }

        return result
    }
}
