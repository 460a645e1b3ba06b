/*
 * Provides a singleton AppTaskManager built from the Context. A request for a TaskExecutor gets
 * that same object, since the second method just returns its argument.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import kr.co.talvatix.android.libs.app.AppTaskManager;
import kr.co.talvatix.android.libs.task.TaskExecutor;

@Module
public class AppTaskModule {

    @Provides
    @Singleton
    public AppTaskManager provideAppTaskManager(Context context) {
        return new AppTaskManager(context);
    }

    @Provides
    public TaskExecutor provideTaskExecutor(AppTaskManager appTaskManager) {
        return appTaskManager;
    }
}
