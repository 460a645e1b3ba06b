/*
 * Keeps one provider per injected field and, in injectMembers, asks each for a value and writes it
 * straight into the fragment. Those writes need the fragment's fields to be visible within this
 * package, so they cannot be private there.
 */
package kr.co.talvatix.android.couple.feature.activity;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.libs.state.StateCtx;
import retrofit.RestAdapter;

/**
 * Fills a UserActivityFragment's stateCtx, restAdapter and schedulerProvider fields.
 */
public final class UserActivityFragment_MembersInjector implements MembersInjector<UserActivityFragment> {
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<RestAdapter> restAdapterProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * No null checks are made here; a null provider fails only when injectMembers calls its get.
   */
  public UserActivityFragment_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.stateCtxProvider = stateCtxProvider;
    this.restAdapterProvider = restAdapterProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static MembersInjector<UserActivityFragment> create(Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new UserActivityFragment_MembersInjector(stateCtxProvider, restAdapterProvider, schedulerProviderProvider);
  }

  @Override
  public void injectMembers(UserActivityFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call, in field order, so every injection may hand out fresh
    // objects if the bindings allow it.
    instance.stateCtx = stateCtxProvider.get();
    instance.restAdapter = restAdapterProvider.get();
    instance.schedulerProvider = schedulerProviderProvider.get();
  }
}
