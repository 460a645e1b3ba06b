/*
 * Dagger subcomponent that injects LetterPlayActivity, installing LetterPlayModule.
 */
package kr.co.talvatix.android.couple.feature.letter;

import dagger.Subcomponent;

@Subcomponent(modules = {LetterPlayModule.class})
public interface LetterPlayComponent {
    void inject(LetterPlayActivity activity);
}
