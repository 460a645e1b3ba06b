/*
 * Dagger module with no provider methods, so it adds no bindings to the subcomponent.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Module;

@Module
public class CommunityMainModule {


}
