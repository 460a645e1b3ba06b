package kr.co.talvatix.android.couple.feature.more.backup;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create MomentsBackUpComponent.
 */
@Module
public class MomentsBackUpModule {
}
