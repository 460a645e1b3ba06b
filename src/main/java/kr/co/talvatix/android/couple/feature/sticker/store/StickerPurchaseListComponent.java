package kr.co.talvatix.android.couple.feature.sticker.store;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the sticker purchase list screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {StickerPurchaseListModule.class})
@ActivityScope
public interface StickerPurchaseListComponent {
}
