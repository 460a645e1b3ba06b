/*
 * Provides the manager objects. LocationUpdateManager is made fresh from the application Context
 * on each request. The message and push channel managers are not built here but taken from
 * Component.get(), and @Singleton on those two means this graph fetches each from Component only
 * once.
 */
package kr.co.talvatix.android.couple.inject;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.feature.chat.connection.MessageChannelManager;
import kr.co.talvatix.android.couple.feature.home.LocationUpdateManager;
import kr.co.talvatix.android.couple.push.connection.PushChannelManager;
import kr.co.talvatix.android.libs.module.ForApplication;

@Module(
        injects = {
                LocationUpdateManager.class,
                MessageChannelManager.class,
                PushChannelManager.class,
        },
        complete = false,
        library = true
)
public class ManagerModule {

    @Provides
    public LocationUpdateManager provideLocationUpdateManager(@ForApplication Context context) {
        return new LocationUpdateManager(context);
    }

    @Provides
    @Singleton
    public MessageChannelManager provideMessageChannelManager() {
        return Component.get().messageChannelManager();
    }

    @Provides
    @Singleton
    public PushChannelManager providePushChannelManager() {
        return Component.get().pushChannelManager();
    }

}
