package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.push.connection.CouplePushStatus;

/**
 * Push registration and message handling of the Dagger 2 graph.
 */
@Module(includes = PushRegisterModule.class)
public class PushModule {

    /**
     * The push connection's status at the time it is asked for.
     */
    @Provides
    public CouplePushStatus provideCouplePushStatus() {
        return CouplePushStatus.getStatus();
    }
}
