package kr.co.talvatix.android.couple.feature.sticker.store.list;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the sticker store list screen; its inject methods come with the screen.
 */
@Subcomponent(modules = {StickerStoreModule.class})
@ActivityScope
public interface StickerStoreComponent {
}
