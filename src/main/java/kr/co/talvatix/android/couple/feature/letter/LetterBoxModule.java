package kr.co.talvatix.android.couple.feature.letter;

import dagger.Module;

/**
 * Declares no provider methods; the screen takes its dependencies from the app component.
 */
@Module
public class LetterBoxModule {
    public LetterBoxModule() {
    }
}
