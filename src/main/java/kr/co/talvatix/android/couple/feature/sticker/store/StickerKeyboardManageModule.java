package kr.co.talvatix.android.couple.feature.sticker.store;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create StickerKeyboardManageComponent.
 */
@Module
public class StickerKeyboardManageModule {
}
