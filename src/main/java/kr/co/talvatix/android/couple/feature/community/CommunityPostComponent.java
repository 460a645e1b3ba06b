/*
 * Dagger subcomponent that injects a CommunityPostActivity using bindings from
 * CommunityPostModule.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Subcomponent;

@Subcomponent(modules = {CommunityPostModule.class})
public interface CommunityPostComponent {
    void inject(CommunityPostActivity activity);
}
