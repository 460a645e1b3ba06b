/*
 * Dagger factory that asks the module for the fragment lifecycle Observable<FragmentEvent> each
 * time get is called. If the module returns null, Preconditions.checkNotNull throws, since the
 * provides method is not marked nullable. Nothing is cached here, so every get reaches
 * provideLifecycle again.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class ChangeHomePhotoModule_ProvideLifecycleFactory implements Factory<Observable<FragmentEvent>> {
    private final ChangeHomePhotoModule module;

    public ChangeHomePhotoModule_ProvideLifecycleFactory(ChangeHomePhotoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Observable<FragmentEvent> get() {
        return Preconditions.checkNotNull(this.module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<FragmentEvent>> create(ChangeHomePhotoModule module) {
        return new ChangeHomePhotoModule_ProvideLifecycleFactory(module);
    }
}
