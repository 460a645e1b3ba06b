/*
 * Dagger factory that yields a RealmConfiguration by calling the module's
 * provideDefaultRealmConfiguration with a Context taken from the injected provider. Each get call
 * asks the module again, and a null result is rejected.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class RealmConfigurationModule_ProvideDefaultRealmConfigurationFactory implements Factory<RealmConfiguration> {
  private final RealmConfigurationModule module;
  private final Provider<Context> contextProvider;

  public RealmConfigurationModule_ProvideDefaultRealmConfigurationFactory(RealmConfigurationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The Context is fetched anew on every call. checkNotNull throws with the given message if the
    // module returns null, so a misbehaving provider fails here rather than at the injection site.
    return Preconditions.checkNotNull(
        module.provideDefaultRealmConfiguration(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RealmConfiguration> create(RealmConfigurationModule module, Provider<Context> contextProvider) {
    return new RealmConfigurationModule_ProvideDefaultRealmConfigurationFactory(module, contextProvider);
  }
}
