/*
 * Dagger subcomponent that injects an OAuthListActivity using OAuthListModule's bindings.
 */
package kr.co.talvatix.android.couple.feature.oauth;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        OAuthListModule.class
    }
)
public interface OAuthListComponent {
  public void inject(OAuthListActivity activity);
}
