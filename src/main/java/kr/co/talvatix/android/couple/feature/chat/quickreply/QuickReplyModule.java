package kr.co.talvatix.android.couple.feature.chat.quickreply;

import dagger.Module;
import dagger.Provides;

/**
 * Holds the text of one quick reply, so a new module is built for each reply.
 */
@Module
public class QuickReplyModule {

    private final CharSequence message;

    public QuickReplyModule(CharSequence message) {
        this.message = message;
    }

    @Provides
    public CharSequence provideMessage() {
        return this.message;
    }
}
