/*
 * Supplies Conceal's Crypto with key material: a random secret kept Base64-encoded in the private
 * preferences file couple_key_pref, converted by NativeCipher into the cipher key on first use and
 * cached in memory. A missing secret is generated and committed on demand. migrateCipherKey can
 * write a secret from the account state into the same entry beforehand, and destroyKeys wipes both
 * the cache and the file. Each IV comes straight from SecureRandom.
 */
package kr.co.talvatix.android.couple.crypto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.facebook.crypto.exception.KeyChainException;
import com.facebook.crypto.keychain.KeyChain;
import com.google.common.base.Strings;

import java.security.SecureRandom;
import java.util.Arrays;

import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

@SuppressLint("CommitPrefEdits")
public class NativeKeyChainV1 implements KeyChain {

    private final SecureRandom random;
    private final NativeCipher nativeCipher;
    private final SharedPreferences preferences;

    /**
     * Cached result of getCipherKey; null until the first call, and null again after destroyKeys.
     */
    private byte[] cipherKeyBytes;

    public NativeKeyChainV1(Context context) {
        random = new SecureRandom();
        nativeCipher = new NativeCipher();
        preferences = context.getSharedPreferences("couple_key_pref", Context.MODE_PRIVATE);

        // Written and committed synchronously each time an instance is constructed.
        preferences.edit()
                .putInt("cipher_version", 1)
                .commit();
    }

    @Override
    public byte[] getCipherKey() throws KeyChainException {
        // The stored secret is read and converted only once per instance, so an instance that has
        // already cached its key does not see later changes to the preference.
        if (cipherKeyBytes == null) {
            String cipherKeyString = preferences.getString("cipher_key", "");

            // When the entry is empty or absent, 36 random bytes are generated and committed
            // before use, so later launches read the same secret back.
            if (Strings.isNullOrEmpty(cipherKeyString)) {
                byte[] rawCipherKey = new byte[36];
                random.nextBytes(rawCipherKey);
                cipherKeyString = Base64.encodeToString(rawCipherKey, Base64.DEFAULT);

                preferences.edit()
                        .putString("cipher_key", cipherKeyString)
                        .commit();
            }

            byte[] rawCipherKey = Base64.decode(cipherKeyString, Base64.DEFAULT);
            // The decoded secret passes through NativeCipher, and the resulting array is both
            // cached and returned; CoupleCrypter's cipherKey declares it as 16 bytes.
            cipherKeyBytes = nativeCipher.convertKey(rawCipherKey, 16, 1);
        }

        return cipherKeyBytes;
    }

    @Override
    public byte[] getMacKey() throws KeyChainException {
        return null;
    }

    @Override
    public byte[] getNewIV() throws KeyChainException {
        // A new random 12-byte IV is made on every call.
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        return iv;
    }

    @Override
    public void destroyKeys() {
        if (cipherKeyBytes != null) {
            // The same array may already have been handed out by getCipherKey, so it is zeroed in
            // place before the reference is dropped.
            Arrays.fill(cipherKeyBytes, (byte) 0);
        }
        cipherKeyBytes = null;
        // Clearing removes every entry in the file, including the secret and cipher_version, so
        // the next getCipherKey generates a new secret.
        preferences.edit().clear().commit();
    }

    public static void migrateCipherKey(Context context, StateCtx stateCtx) {
        // Copies the account state's key into the entry that getCipherKey reads, overwriting any
        // stored secret. A null or empty value leaves the file untouched. To take effect for an
        // instance, this must run before that instance caches its key.
        String cipherKey = AccountStates.CIPHER_KEY.get(stateCtx);
        if (!Strings.isNullOrEmpty(cipherKey)) {
            context.getSharedPreferences("couple_key_pref", Context.MODE_PRIVATE)
                    .edit()
                    .putString("cipher_key", cipherKey)
                    .commit();
        }
    }
}
