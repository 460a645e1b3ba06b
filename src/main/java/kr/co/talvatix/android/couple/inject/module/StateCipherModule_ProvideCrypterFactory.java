/*
 * Dagger factory for the Crypter binding. Each get() pulls a Context from its provider and passes
 * it to the module, which builds a new CoupleCrypter; this class caches nothing.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.crypto.Crypter;

public final class StateCipherModule_ProvideCrypterFactory implements Factory<Crypter> {
  private final StateCipherModule module;

  private final Provider<Context> contextProvider;

  public StateCipherModule_ProvideCrypterFactory(StateCipherModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Crypter get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module ever
    // returns null.
    return Preconditions.checkNotNull(module.provideCrypter(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Crypter> create(StateCipherModule module, Provider<Context> contextProvider) {
    return new StateCipherModule_ProvideCrypterFactory(module, contextProvider);
  }
}
