/*
 * Dagger members injector that sets stateCtx and then commonController on a GetFeaturesService,
 * each from a provider captured at construction; the static helpers set one field each without the
 * null check injectMembers does.
 */
package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.common.CommonController;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class GetFeaturesService_MembersInjector implements MembersInjector<GetFeaturesService> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<CommonController> commonControllerProvider;

  /**
   * These asserts take effect only when assertions are enabled; otherwise a null provider shows up
   * later at get().
   */
  public GetFeaturesService_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<CommonController> commonControllerProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert commonControllerProvider != null;
    this.commonControllerProvider = commonControllerProvider;
  }

  public static MembersInjector<GetFeaturesService> create(Provider<StateCtx> stateCtxProvider, Provider<CommonController> commonControllerProvider) {  
      return new GetFeaturesService_MembersInjector(stateCtxProvider, commonControllerProvider);
  }

  @Override
  public void injectMembers(GetFeaturesService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() per injection: two services injected by this one injector share values only if
    // the providers return shared instances.
    instance.stateCtx = stateCtxProvider.get();
    instance.commonController = commonControllerProvider.get();
  }

  public static void injectStateCtx(GetFeaturesService instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectCommonController(GetFeaturesService instance, Provider<CommonController> commonControllerProvider) {
    instance.commonController = commonControllerProvider.get();
  }
}
