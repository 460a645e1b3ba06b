/*
 * Dagger subcomponent with CoverStoryModule that injects CoverStoryActivity fields.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Subcomponent;

@Subcomponent(modules = CoverStoryModule.class)
public interface CoverStoryComponent {
    void inject(CoverStoryActivity activity);
}
