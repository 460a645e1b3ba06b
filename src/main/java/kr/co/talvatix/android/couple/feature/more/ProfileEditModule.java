/*
 * Empty dagger module listed by ProfileEditComponent; it adds no bindings.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.Module;

@Module
public class ProfileEditModule {

}
