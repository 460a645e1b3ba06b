/*
 * Encrypts and decrypts string values per record with Conceal's Crypto engine, using the given key
 * chain. The record id becomes the Entity for each operation, so decrypting needs the same record
 * id that was used to encrypt.
 */
package kr.co.talvatix.android.couple.crypto;

import android.support.annotation.Size;

import com.facebook.crypto.Crypto;
import com.facebook.crypto.Entity;
import com.facebook.crypto.keychain.KeyChain;
import com.facebook.crypto.util.SystemNativeCryptoLibrary;
import com.google.common.base.Charsets;

import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.libs.crypto.Crypter;

public class CoupleCrypter implements Crypter {

    private KeyChain keyChain;
    private Crypto crypto;

    public CoupleCrypter(KeyChain keyChain) {
        this.keyChain = keyChain;
        this.crypto = new Crypto(keyChain, new SystemNativeCryptoLibrary());
    }

    @Override
    public byte[] encrypt(String recordId, String value) {
        // If encryption throws, the error is logged and the value's plain UTF-8 bytes are returned
        // in place of ciphertext.
        try {
            return crypto.encrypt(value.getBytes(Charsets.UTF_8), new Entity(recordId));
        } catch (Exception e) {
            FabricUtils.logException(e);
            return value.getBytes(Charsets.UTF_8);
        }
    }

    @Override
    public String decrypt(String recordId, byte[] value) {
        // On any failure, including bytes that encrypt's fallback stored as plain text, the error
        // is logged and the bytes are read back as UTF-8 text.
        try {
            return new String(crypto.decrypt(value, new Entity(recordId)), Charsets.UTF_8);
        } catch (Exception e) {
            FabricUtils.logException(e);
            return new String(value, Charsets.UTF_8);
        }
    }

    @Override
    @Size(16)
    public byte[] cipherKey() {
        // A key chain failure is logged and rethrown unchecked, so callers get no fallback key.
        try {
            return keyChain.getCipherKey();
        } catch (Exception e) {
            FabricUtils.logException(e);
            throw new IllegalStateException(e);
        }
    }

}
