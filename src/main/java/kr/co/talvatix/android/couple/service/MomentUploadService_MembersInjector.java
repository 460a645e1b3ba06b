package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class MomentUploadService_MembersInjector implements MembersInjector<MomentUploadService> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<RestAdapter> restAdapterProvider;

  public MomentUploadService_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider) {
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  public static MembersInjector<MomentUploadService> create(Provider<StateCtx> stateCtxProvider, Provider<RestAdapter> restAdapterProvider) {
    return new MomentUploadService_MembersInjector(stateCtxProvider, restAdapterProvider);
  }

  @Override
  public void injectMembers(MomentUploadService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.stateCtx = stateCtxProvider.get();
    instance.restAdapter = restAdapterProvider.get();
  }
}
