/*
 * Provides one NotificationProvider per component, built from the unqualified Context that
 * ApplicationModule binds to the application context.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.notification.NotificationProvider;

@Module
public class NotificationModule {

    @Provides
    @Singleton
    public NotificationProvider provideNotificationProvider(Context context) {
        return new NotificationProvider(context);
    }
}
