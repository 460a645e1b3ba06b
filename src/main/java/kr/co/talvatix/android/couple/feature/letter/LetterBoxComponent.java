/*
 * Subcomponent that injects LetterBoxActivity from LetterBoxModule's bindings.
 */
package kr.co.talvatix.android.couple.feature.letter;

import dagger.Subcomponent;

@Subcomponent(modules = {LetterBoxModule.class})
public interface LetterBoxComponent {
    void inject(LetterBoxActivity activity);
}
