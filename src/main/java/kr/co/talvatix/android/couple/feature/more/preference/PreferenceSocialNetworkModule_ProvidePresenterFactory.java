/*
 * A Dagger factory that builds the screen's presenter. It keeps the module and five providers. On
 * each get() it pulls one value from every provider and passes them to providePresenter, which
 * adds the module's stored view and lifecycle. A null result is rejected with the given message,
 * and create is the static way to get a new factory.
 */
package kr.co.talvatix.android.couple.feature.more.preference;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class PreferenceSocialNetworkModule_ProvidePresenterFactory implements Factory<PreferenceSocialNetworkContract.Presenter> {
  private final PreferenceSocialNetworkModule module;
  /**
   * Providers are stored instead of values, so the fragment, scheduler provider, subscriber
   * factory, state context and sign controller are looked up again on every get(). A scoped
   * binding may still return the same object each time.
   */
  private final Provider<Fragment> fragmentProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<SubscriberFactory> subscriberFactoryProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<RegisterSignController> registerSignControllerProvider;

  /**
   * Each assert checks its argument before the field is set, but only when assertions are enabled.
   */
  public PreferenceSocialNetworkModule_ProvidePresenterFactory(PreferenceSocialNetworkModule module, Provider<Fragment> fragmentProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<StateCtx> stateCtxProvider, Provider<RegisterSignController> registerSignControllerProvider) {  
    assert module != null;
    this.module = module;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert subscriberFactoryProvider != null;
    this.subscriberFactoryProvider = subscriberFactoryProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert registerSignControllerProvider != null;
    this.registerSignControllerProvider = registerSignControllerProvider;
  }

  @Override
  public PreferenceSocialNetworkContract.Presenter get() {
    // Arguments are fetched left to right: fragment, scheduler provider, subscriber factory, state
    // context, sign controller. providePresenter builds a new object on each call, so two get()
    // calls give two separate presenters.
    return Preconditions.checkNotNull(
            module.providePresenter(fragmentProvider.get(), schedulerProviderProvider.get(), subscriberFactoryProvider.get(), stateCtxProvider.get(), registerSignControllerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferenceSocialNetworkContract.Presenter> create(PreferenceSocialNetworkModule module, Provider<Fragment> fragmentProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<SubscriberFactory> subscriberFactoryProvider, Provider<StateCtx> stateCtxProvider, Provider<RegisterSignController> registerSignControllerProvider) {
    return new PreferenceSocialNetworkModule_ProvidePresenterFactory(module, fragmentProvider, schedulerProviderProvider, subscriberFactoryProvider, stateCtxProvider, registerSignControllerProvider);
  }
}
