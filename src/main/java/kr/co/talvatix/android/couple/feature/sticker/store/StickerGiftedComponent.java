package kr.co.talvatix.android.couple.feature.sticker.store;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the sticker gifted screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {StickerGiftedModule.class})
@ActivityScope
public interface StickerGiftedComponent {
    void inject(StickerGiftedActivity activity);
}
