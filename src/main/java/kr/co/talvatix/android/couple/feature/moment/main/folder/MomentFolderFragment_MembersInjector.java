/*
 * Dagger members injector for MomentFolderFragment, holding a controller provider and a scheduler
 * provider. injectMembers throws a NullPointerException on a null fragment before any assignment.
 * Otherwise it sets both package-private fields from get() calls made at that moment. create()
 * forwards its arguments to the constructor unchanged.
 */
package kr.co.talvatix.android.couple.feature.moment.main.folder;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.moment.MomentController;

/**
 * Fills a MomentFolderFragment with its moment controller and schedulers.
 */
public final class MomentFolderFragment_MembersInjector implements MembersInjector<MomentFolderFragment> {
  private final Provider<MomentController> momentControllerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MomentFolderFragment_MembersInjector(Provider<MomentController> momentControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.momentControllerProvider = momentControllerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<MomentFolderFragment> create(Provider<MomentController> momentControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MomentFolderFragment_MembersInjector(momentControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(MomentFolderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment order matches the field order; both values are taken fresh from their
    // providers on each injection.
    instance.momentController = momentControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
