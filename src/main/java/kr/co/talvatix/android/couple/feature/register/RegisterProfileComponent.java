/*
 * Declares a Dagger subcomponent, built with RegisterProfileModule, that injects the registration
 * activity and its profile view.
 */
package kr.co.talvatix.android.couple.feature.register;

import dagger.Subcomponent;

@Subcomponent(
  modules = { RegisterProfileModule.class }
)
public interface RegisterProfileComponent {

    /**
     * Injects RegisterProfileActivity
     */
    void inject(RegisterProfileActivity target);

    /**
     * Injects RegisterProfileView
     */
    void inject(RegisterProfileView target);

}
