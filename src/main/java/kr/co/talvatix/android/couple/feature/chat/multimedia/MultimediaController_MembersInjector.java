/*
 * Fills the context and stateCtx fields of an already built MultimediaController from two
 * providers. injectMembers sets both fields in one call, while each static helper sets a single
 * field, so callers can inject the fields separately.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class MultimediaController_MembersInjector implements MembersInjector<MultimediaController> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;

  /**
   * The asserts run only when Java assertions are enabled; otherwise a null provider is stored and
   * fails later, at its first get() call.
   */
  public MultimediaController_MembersInjector(Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider) {  
    assert contextProvider != null;
    this.contextProvider = contextProvider;  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;  
  }

  public static MembersInjector<MultimediaController> create(Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider) {  
      return new MultimediaController_MembersInjector(contextProvider, stateCtxProvider);
  }

  @Override
  public void injectMembers(MultimediaController instance) {  
    // Rejecting a null instance here means neither provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.stateCtx = stateCtxProvider.get();
  }
  
  public static void injectContext(MultimediaController instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }
  
  public static void injectStateCtx(MultimediaController instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
