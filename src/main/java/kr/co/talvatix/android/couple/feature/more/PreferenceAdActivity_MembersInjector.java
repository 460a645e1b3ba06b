/*
 * Dagger members injector that sets the two @Inject fields of PreferenceAdActivity from providers.
 * Every injection calls get on the provider again, so the providers decide whether the same
 * instance is handed out each time.
 */
package kr.co.talvatix.android.couple.feature.more;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.feature.common.UserController;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class PreferenceAdActivity_MembersInjector  implements MembersInjector<PreferenceAdActivity> {
  private final Provider<UserController> userControllerProvider;
  private final Provider<StateCtx> stateCtxProvider;

  /**
   * These null checks are Java asserts and only run when assertions are enabled; without them a
   * null provider is stored and fails later on get.
   */
  public PreferenceAdActivity_MembersInjector(Provider<UserController> userControllerProvider, Provider<StateCtx> stateCtxProvider) {  
    assert userControllerProvider != null;
    this.userControllerProvider = userControllerProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<PreferenceAdActivity> create(Provider<UserController> userControllerProvider, Provider<StateCtx> stateCtxProvider) {  
      return new PreferenceAdActivity_MembersInjector(userControllerProvider, stateCtxProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(PreferenceAdActivity instance) {  
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.userController = userControllerProvider.get();
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Sets only userController, for callers that inject one field at a time; injectStateCtx below
   * does the same for the other field.
   */
  public static void injectUserController(PreferenceAdActivity instance, Provider<UserController> userControllerProvider) {  
    instance.userController = userControllerProvider.get();
  }

  public static void injectStateCtx(PreferenceAdActivity instance, Provider<StateCtx> stateCtxProvider) {  
    instance.stateCtx = stateCtxProvider.get();
  }
}
