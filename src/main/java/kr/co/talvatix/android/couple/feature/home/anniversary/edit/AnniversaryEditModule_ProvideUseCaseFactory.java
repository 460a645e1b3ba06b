/*
 * Dagger factory that asks the module for an AnniversaryEditUseCase built from the injected Realm
 * configuration, and rejects a null result.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class AnniversaryEditModule_ProvideUseCaseFactory implements Factory<AnniversaryEditUseCase> {
  private final AnniversaryEditModule module;

  private final Provider<RealmConfiguration> configurationProvider;

  public AnniversaryEditModule_ProvideUseCaseFactory(AnniversaryEditModule module, Provider<RealmConfiguration> configurationProvider) {  
    assert module != null;
    this.module = module;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
  }

  @Override 
  public AnniversaryEditUseCase get() {  
    // The configuration provider is read on every call, and the module builds a new use case each
    // time, so callers never share one use case through this factory.
    return Preconditions.checkNotNull(
        module.provideUseCase(configurationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnniversaryEditUseCase> create(AnniversaryEditModule module, Provider<RealmConfiguration> configurationProvider) {  
    return new AnniversaryEditModule_ProvideUseCaseFactory(module, configurationProvider);
  }
}
