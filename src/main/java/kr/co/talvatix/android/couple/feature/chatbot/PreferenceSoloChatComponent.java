/*
 * Dagger subcomponent, built with PreferenceSoloChatModule, that injects
 * PreferenceSoloChatActivity.
 */
package kr.co.talvatix.android.couple.feature.chatbot;

import dagger.Subcomponent;

@Subcomponent(modules = {PreferenceSoloChatModule.class})
public interface PreferenceSoloChatComponent {
    void inject(PreferenceSoloChatActivity target);
}
