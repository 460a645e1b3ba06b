/*
 * Activity-scoped Dagger subcomponent built from StickerPackageModule that injects the package
 * detail activity.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

@Subcomponent(
    modules = {StickerPackageModule.class}
)
@ActivityScope
public interface StickerPackageComponent {

    void inject(StickerPackageActivity2 activity);

}
