package kr.co.talvatix.android.libs.token;

import kr.co.talvatix.android.libs.crypto.Crypter;

/**
 * The crypter that stored access tokens are read and written through.
 */
public interface AccessTokenStore extends Crypter {
}
