/*
 * Dagger members injector that fills the fragment's presenter, schedulerProvider and
 * applicationLockManager fields from three Providers held since construction. injectMembers
 * rejects a null fragment before touching anything. It then takes a fresh value from each provider
 * on every call, in the order presenter, scheduler, lock manager. Each static inject method sets
 * one field from a caller-supplied provider and skips that null check.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;

public final class ChangeHomePhotoFragment_MembersInjector implements MembersInjector<ChangeHomePhotoFragment> {
    private final Provider<ApplicationLockManager> applicationLockManagerProvider;
    private final Provider<ChangeHomePhotoContract.Presenter> presenterProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    public ChangeHomePhotoFragment_MembersInjector(Provider<ChangeHomePhotoContract.Presenter> presenterProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider) {
        // The asserts run only when Java assertions are enabled. With them off, a null provider is
        // stored here and fails later at get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert schedulerProvider != null;
        this.schedulerProvider = schedulerProvider;
        assert applicationLockManagerProvider != null;
        this.applicationLockManagerProvider = applicationLockManagerProvider;
    }

    public static MembersInjector<ChangeHomePhotoFragment> create(Provider<ChangeHomePhotoContract.Presenter> presenterProvider, Provider<SchedulerProvider> schedulerProvider, Provider<ApplicationLockManager> applicationLockManagerProvider) {
        return new ChangeHomePhotoFragment_MembersInjector(presenterProvider, schedulerProvider, applicationLockManagerProvider);
    }

    @Override
    public void injectMembers(ChangeHomePhotoFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = this.presenterProvider.get();
        instance.schedulerProvider = this.schedulerProvider.get();
        instance.applicationLockManager = this.applicationLockManagerProvider.get();
    }

    /**
     * Sets only the presenter field. A null instance gives a plain NullPointerException on the
     * field write rather than the message used in injectMembers.
     */
    public static void injectPresenter(ChangeHomePhotoFragment instance, Provider<ChangeHomePhotoContract.Presenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

    public static void injectSchedulerProvider(ChangeHomePhotoFragment instance, Provider<SchedulerProvider> schedulerProvider) {
        instance.schedulerProvider = schedulerProvider.get();
    }

    public static void injectApplicationLockManager(ChangeHomePhotoFragment instance, Provider<ApplicationLockManager> applicationLockManagerProvider) {
        instance.applicationLockManager = applicationLockManagerProvider.get();
    }
}
