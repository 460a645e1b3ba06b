/*
 * Dagger Factory that builds RelationDisconnectController from six providers, one for each
 * constructor argument. Each get pulls a value from every provider in constructor order and
 * returns a new controller. Nothing is cached here, so whether the controller is shared depends on
 * how this factory is wrapped where it is bound. create is a static shortcut to the constructor.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.app.ApplicationController;
import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.libs.crypto.Crypter;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

public final class RelationDisconnectController_Factory implements Factory<RelationDisconnectController> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<Crypter> crypterProvider;
  private final Provider<CommonController> commonControllerProvider;
  private final Provider<ApplicationController> applicationControllerProvider;
  private final Provider<RestAdapter> restAdapterProvider;

  public RelationDisconnectController_Factory(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<Crypter> crypterProvider,
      Provider<CommonController> commonControllerProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<RestAdapter> restAdapterProvider) {  
    // These assert checks only run when assertions are enabled for the process. Otherwise a null
    // provider is stored as is, and the failure appears as a NullPointerException at the first
    // get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert crypterProvider != null;
    this.crypterProvider = crypterProvider;
    assert commonControllerProvider != null;
    this.commonControllerProvider = commonControllerProvider;
    assert applicationControllerProvider != null;
    this.applicationControllerProvider = applicationControllerProvider;
    assert restAdapterProvider != null;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public RelationDisconnectController get() {  
    // The provider calls must follow the controller constructor's parameter order exactly. Each
    // provider decides on its own whether it hands out a new or a shared instance, so two get
    // calls may share some collaborators.
    return new RelationDisconnectController(contextProvider.get(), stateCtxProvider.get(), crypterProvider.get(), commonControllerProvider.get(), applicationControllerProvider.get(), restAdapterProvider.get());
  }

  public static Factory<RelationDisconnectController> create(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<Crypter> crypterProvider,
      Provider<CommonController> commonControllerProvider,
      Provider<ApplicationController> applicationControllerProvider,
      Provider<RestAdapter> restAdapterProvider) {  
    return new RelationDisconnectController_Factory(contextProvider, stateCtxProvider, crypterProvider, commonControllerProvider, applicationControllerProvider, restAdapterProvider);
  }
}
