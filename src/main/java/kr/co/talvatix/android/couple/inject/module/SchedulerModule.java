/*
 * Builds one SchedulerProvider for the graph and binds it under two interface types. Database work
 * runs on a scheduler over its own single-thread executor, so tasks put there run one at a time in
 * submission order. The other schedulers are RxJava's shared ones plus the Android main thread.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executors;

import javax.inject.Singleton;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Module
public class SchedulerModule {

    @Provides
    @Singleton
    public SchedulerProvider provideSchedulerProvider() {
        // Created once per provider, outside the anonymous class, so every db() call hands back
        // the same scheduler and the same thread.
        final Scheduler db = Schedulers.from(Executors.newSingleThreadExecutor());
        return new SchedulerProvider() {
            @Override
            public Scheduler io() {
                return Schedulers.io();
            }

            @Override
            public Scheduler db() {
                return db;
            }

            @Override
            public Scheduler computation() {
                return Schedulers.computation();
            }

            @Override
            public Scheduler immediate() {
                return Schedulers.immediate();
            }

            @Override
            public Scheduler mainThread() {
                return AndroidSchedulers.mainThread();
            }
        };
    }

    /**
     * Hands back the singleton above under the core.scheduler type and builds nothing new; this
     * compiles only because the executor type is assignable to that type.
     */
    @Provides
    public kr.co.talvatix.android.couple.core.scheduler.SchedulerProvider provideSchedulers(SchedulerProvider schedulerProvider) {
        return schedulerProvider;
    }
}
