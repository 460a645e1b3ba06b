package kr.co.talvatix.android.couple.feature.sticker.store.postback;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the sticker CPA popup; its inject methods come with the screen.
 */
@Subcomponent(modules = {StickerCpaPopupModule.class})
@ActivityScope
public interface StickerCpaPopupComponent {
}
