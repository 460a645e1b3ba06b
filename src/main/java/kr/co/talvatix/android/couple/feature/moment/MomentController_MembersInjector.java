/*
 * Fills a MomentController's context and stateCtx fields from two providers, calling each
 * provider's get once per injection. The controller must already exist, and injectMembers sets
 * context before stateCtx.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class MomentController_MembersInjector implements MembersInjector<MomentController> {
  private final Provider<Context> contextProvider;

  private final Provider<StateCtx> stateCtxProvider;

  public MomentController_MembersInjector(
      Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  @Override
  public void injectMembers(MomentController instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.stateCtx = stateCtxProvider.get();
  }

  public static MembersInjector<MomentController> create(
      Provider<Context> contextProvider, Provider<StateCtx> stateCtxProvider) {
    return new MomentController_MembersInjector(contextProvider, stateCtxProvider);
  }

  /**
   * These helpers set one field alone and skip the null check.
   */
  public static void injectContext(MomentController instance, Provider<Context> contextProvider) {
    instance.context = contextProvider.get();
  }

  public static void injectStateCtx(MomentController instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
