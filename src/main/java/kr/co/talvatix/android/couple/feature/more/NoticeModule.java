package kr.co.talvatix.android.couple.feature.more;

import dagger.Module;

/**
 * Declares no bindings yet; it exists to create NoticeComponent.
 */
@Module
public class NoticeModule {
}
