/*
 * Dagger subcomponent that uses HomeAnniversaryModule's bindings to fill a
 * HomeAnniversaryActivity's injected fields.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import dagger.Subcomponent;

@Subcomponent(modules = {HomeAnniversaryModule.class})
public interface HomeAnniversaryComponent {
    void inject(HomeAnniversaryActivity homeAnniversaryActivity);
}
