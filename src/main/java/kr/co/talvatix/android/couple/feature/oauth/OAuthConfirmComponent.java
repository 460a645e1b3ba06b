/*
 * Dagger subcomponent that injects an OAuthConfirmActivity using OAuthConfirmModule's bindings.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        OAuthConfirmModule.class
    }
)
public interface OAuthConfirmComponent {
  public void inject(OAuthConfirmActivity activity);
}
