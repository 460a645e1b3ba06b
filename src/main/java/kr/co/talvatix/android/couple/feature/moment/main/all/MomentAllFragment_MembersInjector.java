/*
 * Dagger members injector for MomentAllFragment, holding one Provider per injected field.
 * injectMembers rejects a null instance with a NullPointerException before touching anything. It
 * then assigns momentController and schedulerProvider from get() calls made at injection time.
 * create() simply forwards to the constructor.
 */
package kr.co.talvatix.android.couple.feature.moment.main.all;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.moment.MomentController;

/**
 * Fills a MomentAllFragment with its moment controller and schedulers.
 */
public final class MomentAllFragment_MembersInjector implements MembersInjector<MomentAllFragment> {
  private final Provider<MomentController> momentControllerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public MomentAllFragment_MembersInjector(Provider<MomentController> momentControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.momentControllerProvider = momentControllerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<MomentAllFragment> create(Provider<MomentController> momentControllerProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new MomentAllFragment_MembersInjector(momentControllerProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(MomentAllFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The injector can assign these fields directly because they are package-private and it shares
    // the fragment's package.
    instance.momentController = momentControllerProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
