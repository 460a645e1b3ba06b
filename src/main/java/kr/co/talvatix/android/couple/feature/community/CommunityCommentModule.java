/*
 * Dagger module with no provider methods, so it adds no bindings.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Module;

@Module
public class CommunityCommentModule {
}
