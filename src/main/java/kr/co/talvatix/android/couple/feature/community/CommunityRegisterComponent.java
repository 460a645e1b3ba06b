/*
 * Dagger subcomponent whose single entry point fills a CommunityRegisterActivity's injected
 * fields.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Subcomponent;

@Subcomponent(modules = CommunityRegisterModule.class)
public interface CommunityRegisterComponent {
    void inject(CommunityRegisterActivity activity);
}
