/*
 * Dagger subcomponent that injects an OAuthManagementActivity using OAuthManagementModule's
 * bindings.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        OAuthManagementModule.class
    }
)
public interface OAuthManagementComponent {
  public void inject(OAuthManagementActivity activity);
}
