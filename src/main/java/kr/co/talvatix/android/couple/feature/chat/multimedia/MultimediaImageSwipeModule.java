/*
 * Empty Dagger module; passing an instance when building the subcomponent adds no bindings.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.Module;

@Module
public class MultimediaImageSwipeModule {

}
