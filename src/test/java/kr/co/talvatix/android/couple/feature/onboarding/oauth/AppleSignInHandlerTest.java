/*
 * Feeds activity results to the Apple sign-in handler and checks the OAuthResult it builds. An OK
 * result carrying an auth code and an ID token gives a success whose email is read from the
 * token's payload. A cancelled result gives the shared Cancelled instance.
 */
package kr.co.talvatix.android.couple.feature.onboarding.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthProvider;
import kr.co.talvatix.android.couple.feature.onboarding.model.OAuthResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppleSignInHandlerTest {

    private final AppleSignInHandler handler =
            new AppleSignInHandler(Robolectric.buildActivity(Activity.class).setup().get());

    @Test
    public void callbackWithCodeAndIdTokenSignsInWithTheTokensEmail() {
        // The middle segment is URL-safe base64 without line breaks, the way a JWT payload is
        // encoded; the header and signature segments are plain words, yet the handler still reads
        // the email.
        String payload = Base64.encodeToString("{\"email\":\"me@example.com\"}".getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP);
        String idToken = "header." + payload + ".signature";
        // The extras use the keys under which the handler looks for the code and the token.
        Intent data = new Intent().putExtra("result_auth_code", "code1").putExtra("result_id_token", idToken);

        OAuthResult.Success result = (OAuthResult.Success)
                handler.handleSignInResult(AppleSignInHandler.RC_APPLE_SIGN_IN, Activity.RESULT_OK, data);

        assertEquals(OAuthProvider.APPLE, result.getProvider());
        assertEquals("me@example.com", result.getEmail());
        // The whole ID token, not the auth code, is returned as the access token.
        assertEquals(idToken, result.getAccessToken());
    }

    @Test
    public void closingTheAppleWindowIsACancellation() {
        // With RESULT_CANCELED and no data intent, the handler returns the same singleton that
        // cancellation always uses.
        assertSame(OAuthResult.Cancelled.INSTANCE,
                handler.handleSignInResult(AppleSignInHandler.RC_APPLE_SIGN_IN, Activity.RESULT_CANCELED, null));
    }
}
