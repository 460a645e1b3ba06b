/*
 * Declares a Dagger module with no bindings, used by the registration subcomponent.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.Module;

@Module
public class RegisterProfileModule {

}
