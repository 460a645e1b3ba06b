/*
 * Dagger Factory that exposes HomeAnniversaryModule.provideLifecycle() as the
 * Observable<ActivityEvent> binding.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class HomeAnniversaryModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
    private final HomeAnniversaryModule module;

    public HomeAnniversaryModule_ProvideLifecycleFactory(HomeAnniversaryModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Observable<ActivityEvent> get() {
        // The module returns the stream it was built with, so every get() gives the same
        // Observable; a null one throws NullPointerException here.
        return Preconditions.checkNotNull(this.module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<ActivityEvent>> create(HomeAnniversaryModule module) {
        return new HomeAnniversaryModule_ProvideLifecycleFactory(module);
    }
}
