package kr.co.talvatix.android.couple.feature.moment.story;

import dagger.Subcomponent;

/**
 * Injects the story (album) screen; its module adds no bindings.
 */
@Subcomponent(modules = MomentStoryModule.class)
public interface MomentStoryComponent {
    void inject(MomentStoryActivity momentStoryActivity);
}
