package kr.co.talvatix.android.couple.feature.common.crop;

import dagger.Subcomponent;

import kr.co.talvatix.android.couple.inject.ActivityScope;

/**
 * Child of the app component for the CropImage screen.
 */
@Subcomponent(modules = {CropImageModule.class})
@ActivityScope
public interface CropImageComponent {

    void inject(CropImageActivity activity);
}
