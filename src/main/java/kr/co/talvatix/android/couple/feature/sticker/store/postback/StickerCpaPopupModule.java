package kr.co.talvatix.android.couple.feature.sticker.store.postback;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create StickerCpaPopupComponent.
 */
@Module
public class StickerCpaPopupModule {
}
