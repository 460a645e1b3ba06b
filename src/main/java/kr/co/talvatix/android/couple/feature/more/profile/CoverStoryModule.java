/*
 * Empty Dagger module used by CoverStoryComponent; it declares no bindings.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import dagger.Module;

@Module
public class CoverStoryModule {
}
