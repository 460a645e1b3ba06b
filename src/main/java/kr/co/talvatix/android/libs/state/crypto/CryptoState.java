/*
 * Wraps a string state so callers read and write plain text through a Crypter while the
 * preferences hold Base64 text without line breaks.
 */
package kr.co.talvatix.android.libs.state.crypto;

import android.util.Base64;

import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.State;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * A string state kept encrypted: the stored value is the Base64 of the crypter's output.
 */
public class CryptoState extends State<String> {

    private final String defaultValue;

    public CryptoState(String statesName, String name, String defaultValue) {
        super(statesName, name, defaultValue, String.class);
        this.defaultValue = defaultValue;
    }

    public String get(StateCtx ctx, Crypter crypter) {
        final String stored = get(ctx);
        if (stored == null) {
            return null;
        }
        // A stored value equal to the default is handed back as is, not Base64-decoded or
        // decrypted.
        if (stored.equals(defaultValue)) {
            return defaultValue;
        }
        return crypter.decrypt(name(), Base64.decode(stored, Base64.NO_WRAP));
    }

    public void set(StateCtx ctx, Crypter crypter, String value) {
        // A null value clears the state instead of being encrypted.
        if (value == null) {
            clear(ctx);
        } else {
            set(ctx, Base64.encodeToString(crypter.encrypt(name(), value), Base64.NO_WRAP));
        }
    }
}
