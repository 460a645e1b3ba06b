/*
 * Turns a du-prefixed ad unit key into a DaroAdUnitKeyPayload. The rest of the key is URL-safe
 * Base64; it is decoded, AES-decrypted with the 16-byte secret, and the 32-byte plaintext is
 * checked and split into fixed byte fields. Each failure is logged and returns null, so callers
 * get either a payload or nothing.
 */
package droom.daro.mediation.sdk.init2

import droom.daro.mediation.sdk.logging.Logger2
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Decrypts `du` ad unit keys and extracts their payload fields.
 */
internal class AesPayloadDecryptor(
    private val secret: ByteArray,
) {
    private val base64Decoder: (String) -> ByteArray = Base64UrlDecoder

    fun decrypt(key: String): DaroAdUnitKeyPayload? {
        if (!key.startsWith("du")) return null
        Logger2.log("[Daro-decrypt] du key received (len=${key.length})")
        // Only a 16-byte secret is accepted; any other length returns null before any decryption
        // is tried.
        if (secret.size != 16) {
            Logger2.log("[Daro-decrypt] FAIL: invalid AES secret length ${secret.size} (expected 16) → legacy fallback")
            return null
        }
        val encoded = key.removePrefix("du")

        val decrypted =
            runCatching {
                // Bad Base64, or ciphertext whose length is not a multiple of 16 (NoPadding),
                // throws inside runCatching and becomes null.
                val cipher = Cipher.getInstance("AES/ECB/NoPadding")
                val spec = SecretKeySpec(secret, "AES")
                cipher.init(Cipher.DECRYPT_MODE, spec)
                val raw = base64Decoder(encoded)
                cipher.doFinal(raw)
            }.getOrNull()

        if (decrypted == null) {
            Logger2.log("[Daro-decrypt] FAIL: AES/base64 decode failed → legacy fallback")
            return null
        }
        if (decrypted.size != 32) {
            Logger2.log("[Daro-decrypt] FAIL: payload size ${decrypted.size} != 32 → legacy fallback")
            return null
        }

        // Byte 0 holds the version in bits 7–4, the network in bits 3–2 and reserved bits 1–0;
        // e.g. 0x18 gives version 1, network 2 (MaxMediation) and reserved 0.
        val versionMajor = (decrypted[0].toInt() and 0xFF).ushr(4)
        if (versionMajor != 1) {
            Logger2.log("[Daro-decrypt] FAIL: unsupported version $versionMajor → legacy fallback")
            return null
        }
        if ((decrypted[0].toInt() and 0x03) != 0) {
            Logger2.log("[Daro-decrypt] FAIL: reserved bits set → legacy fallback")
            return null
        }
        // Bytes 29–31 must be zero; drop(29) leaves exactly these three.
        if (decrypted.drop(29).any { it != 0.toByte() }) {
            Logger2.log("[Daro-decrypt] FAIL: reserved bits set → legacy fallback")
            return null
        }

        // 2 bits: 00 is AdMob, 10 is AppLovin, everything else falls back to AppLovin.
        val networkBits = (decrypted[0].toInt() ushr 2) and 0x03
        val networkName = when (networkBits) {
            0 -> AdNetwork.Admob
            2 -> AdNetwork.MaxMediation
            else -> DEFAULT_NETWORK
        }

        // readBits counts bytes, not bits: customRuleset is bytes 1–8, publisherCode bytes 9–15
        // and publisherAuth bytes 16–20, each read big-endian.
        val customRuleset = readBits(decrypted, 1, 8)
        val publisherCode = readBits(decrypted, 9, 7)
        val publisherAuth = readBits(decrypted, 16, 5)
        // Bytes 21–28 become a 16-character lowercase hex string, which is stored as the AppLovin
        // id.
        val pricingOffsetHex = decrypted.copyOfRange(21, 29).joinToString("") { byte ->
            ByteToHexFormatter(byte)
        }

        val adMobAdUnitId = "ca-app-pub-$publisherCode/$publisherAuth"
        Logger2.log("[Daro-decrypt] OK: flag=$networkName, adMobAdUnitId=$adMobAdUnitId")

        return DaroAdUnitKeyPayload(
            version = versionMajor,
            adUnitSeqId = customRuleset,
            flag = networkName,
            adMobAdUnitId = adMobAdUnitId,
            appLovinAdUnitId = pricingOffsetHex,
        )
    }

    private companion object {
        val DEFAULT_NETWORK = AdNetwork.MaxMediation

        /**
         * Folds data[start until start+length] into a Long, most significant byte first; e.g. the
         * bytes 01 02 give 258.
         */
        fun readBits(data: ByteArray, start: Int, length: Int): Long {
            var result = 0L
            for (i in start until start + length) {
                val unsigned = data[i].toLong() and 0xFF
                result = (result shl 8) or unsigned
            }
            return result
        }
    }
}
