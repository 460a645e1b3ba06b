package kr.co.talvatix.android.couple.feature.sticker.store.list;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create StickerStoreComponent.
 */
@Module
public class StickerStoreModule {
}
