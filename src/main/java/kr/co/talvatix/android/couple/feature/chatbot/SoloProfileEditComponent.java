/*
 * Subcomponent, built with SoloProfileEditModule, that injects a SoloProfileEditActivity.
 */
package kr.co.talvatix.android.couple.feature.chatbot;

import dagger.Subcomponent;

@Subcomponent(modules = {SoloProfileEditModule.class})
public interface SoloProfileEditComponent {
    void inject(SoloProfileEditActivity target);
}
