/*
 * Dagger factory for AnniversaryRepository: each get call builds a new repository from the context
 * provider's Context, and create just wraps a provider in a new factory.
 */
package kr.co.talvatix.android.couple.green;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnniversaryRepository_Factory implements Factory<AnniversaryRepository> {
  private final Provider<Context> contextProvider;

  public AnniversaryRepository_Factory(Provider<Context> contextProvider) {  
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnniversaryRepository get() {  
    return new AnniversaryRepository(contextProvider.get());
  }

  public static Factory<AnniversaryRepository> create(Provider<Context> contextProvider) {  
    return new AnniversaryRepository_Factory(contextProvider);
  }
}
