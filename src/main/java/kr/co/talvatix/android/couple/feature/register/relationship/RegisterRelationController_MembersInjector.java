/*
 * Fills the three injected fields of a RegisterRelationController (its Context, StateCtx and
 * CommonController) from Dagger providers. create builds an injector around the providers. Each
 * injectMembers call then asks every provider for a value and writes it straight into the
 * controller's field, in the order context, stateCtx, commonController. The static inject methods
 * each set a single field from a given provider.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class RegisterRelationController_MembersInjector implements MembersInjector<RegisterRelationController> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<CommonController> commonControllerProvider;

  public RegisterRelationController_MembersInjector(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<CommonController> commonControllerProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise the provider is
    // stored as given.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert commonControllerProvider != null;
    this.commonControllerProvider = commonControllerProvider;
  }

  @Override
  public void injectMembers(RegisterRelationController instance) {  
    // Rejecting null first means no provider is asked for a value when there is no controller to
    // receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.stateCtx = stateCtxProvider.get();
    instance.commonController = commonControllerProvider.get();
  }

  public static MembersInjector<RegisterRelationController> create(Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider, Provider<CommonController> commonControllerProvider) {  
      return new RegisterRelationController_MembersInjector(contextProvider, stateCtxProvider, commonControllerProvider);
  }

  public static void injectContext(RegisterRelationController instance, Provider<Context> contextProvider) {  
    instance.context = contextProvider.get();
  }

  public static void injectStateCtx(RegisterRelationController instance, Provider<StateCtx> stateCtxProvider) {  
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectCommonController(RegisterRelationController instance, Provider<CommonController> commonControllerProvider) {  
    instance.commonController = commonControllerProvider.get();
  }
}
