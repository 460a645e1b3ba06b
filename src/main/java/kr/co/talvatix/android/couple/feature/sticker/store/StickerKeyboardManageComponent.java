package kr.co.talvatix.android.couple.feature.sticker.store;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the sticker keyboard manage screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {StickerKeyboardManageModule.class})
@ActivityScope
public interface StickerKeyboardManageComponent {
    void inject(StickerKeyboardManageActivity activity);
}
