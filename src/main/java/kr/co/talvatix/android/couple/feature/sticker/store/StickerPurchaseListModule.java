package kr.co.talvatix.android.couple.feature.sticker.store;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create StickerPurchaseListComponent.
 */
@Module
public class StickerPurchaseListModule {
}
