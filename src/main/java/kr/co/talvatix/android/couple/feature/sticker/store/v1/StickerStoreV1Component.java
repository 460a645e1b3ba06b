/*
 * Declares the activity-scoped subcomponent that uses StickerStoreV1Module to fill the injected
 * fields of a StickerStoreV1Activity.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

@Subcomponent(
    modules = {StickerStoreV1Module.class}
)
@ActivityScope
public interface StickerStoreV1Component {

    void inject(StickerStoreV1Activity activity);

}
