/*
 * Empty Dagger module; it adds no bindings to the profile-edit subcomponent.
 */
package kr.co.talvatix.android.couple.feature.community;

import dagger.Module;

@Module
public class CommunityProfileEditModule {

}
