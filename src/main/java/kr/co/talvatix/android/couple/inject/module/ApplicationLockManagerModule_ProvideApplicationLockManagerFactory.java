/*
 * Produces an ApplicationLockManager by resolving CoupleStateShared from its provider and passing
 * it to the module's provides method. The factory keeps both references for its lifetime and does
 * no caching of its own.
 */
package kr.co.talvatix.android.couple.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;

public final class ApplicationLockManagerModule_ProvideApplicationLockManagerFactory implements Factory<ApplicationLockManager> {
  private final ApplicationLockManagerModule module;

  private final Provider<CoupleStateShared> stateSharedProvider;

  public ApplicationLockManagerModule_ProvideApplicationLockManagerFactory(ApplicationLockManagerModule module, Provider<CoupleStateShared> stateSharedProvider) {
    assert module != null;
    this.module = module;
    // Checked only when the JVM runs with assertions enabled.
    assert stateSharedProvider != null;
    this.stateSharedProvider = stateSharedProvider;
  }

  @Override
  public ApplicationLockManager get() {
    // The provider is asked first, so a failure building CoupleStateShared surfaces here before
    // the module method runs. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.provideApplicationLockManager(stateSharedProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApplicationLockManager> create(ApplicationLockManagerModule module, Provider<CoupleStateShared> stateSharedProvider) {
    return new ApplicationLockManagerModule_ProvideApplicationLockManagerFactory(module, stateSharedProvider);
  }
}
