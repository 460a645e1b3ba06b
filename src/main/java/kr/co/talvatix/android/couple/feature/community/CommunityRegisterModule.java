/*
 * Dagger module that declares no bindings, so it adds nothing to the subcomponent.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Module;

@Module
public class CommunityRegisterModule {
}
