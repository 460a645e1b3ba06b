package kr.co.talvatix.android.couple.feature.more;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create MoreComponent.
 */
@Module
public class MoreModule {
}
