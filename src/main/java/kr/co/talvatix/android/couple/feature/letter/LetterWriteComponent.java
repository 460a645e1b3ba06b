/*
 * Dagger subcomponent whose inject fills LetterWriteActivity using LetterWriteModule.
 */
package kr.co.talvatix.android.couple.feature.letter;

import dagger.Subcomponent;

@Subcomponent(modules = {LetterWriteModule.class})
public interface LetterWriteComponent {
    void inject(LetterWriteActivity activity);
}
