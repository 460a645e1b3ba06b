/*
 * Builds a NotificationProvider by fetching a Context from its provider and handing it to
 * NotificationModule's provides method.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.notification.NotificationProvider;

public final class NotificationModule_ProvideNotificationProviderFactory implements Factory<NotificationProvider> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  public NotificationModule_ProvideNotificationProviderFactory(NotificationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    // This is asserted only when assertions are on; otherwise a null provider fails inside get().
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationProvider get() {
    // The Context is resolved on each call and a new provider is made each time. A null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNotificationProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationProvider> create(NotificationModule module, Provider<Context> contextProvider) {
    return new NotificationModule_ProvideNotificationProviderFactory(module, contextProvider);
  }
}
