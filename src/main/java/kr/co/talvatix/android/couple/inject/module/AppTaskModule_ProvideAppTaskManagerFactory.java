/*
 * Supplies an AppTaskManager by fetching the Context from its provider and handing it to
 * AppTaskModule.provideAppTaskManager.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.app.AppTaskManager;

public final class AppTaskModule_ProvideAppTaskManagerFactory implements Factory<AppTaskManager> {
  private final AppTaskModule module;

  private final Provider<Context> contextProvider;

  public AppTaskModule_ProvideAppTaskManagerFactory(AppTaskModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    // These are assertions only; with assertions disabled, a null provider fails later, inside
    // get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppTaskManager get() {
    // The module method runs on every call, so each call builds a new manager. A null result
    // throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideAppTaskManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTaskManager> create(AppTaskModule module, Provider<Context> contextProvider) {
    return new AppTaskModule_ProvideAppTaskManagerFactory(module, contextProvider);
  }
}
