/*
 * Builds MessageSender objects from five injection Providers, one for each constructor parameter.
 * get() asks every provider for a value and constructs a new MessageSender on each call, passing
 * the arguments in constructor order; the factory keeps no instance of its own. The static create
 * method does the same job as calling the constructor.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.utils.FabricLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class MessageSender_Factory implements Factory<MessageSender> {
  private final Provider<Context> contextProvider;
  private final Provider<StateCtx> stateCtxProvider;
  private final Provider<MessageController> messageControllerProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<FabricLogger> fabricLoggerProvider;

  public MessageSender_Factory(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<FabricLogger> fabricLoggerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, with a NullPointerException at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert messageControllerProvider != null;
    this.messageControllerProvider = messageControllerProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert fabricLoggerProvider != null;
    this.fabricLoggerProvider = fabricLoggerProvider;
  }

  @Override
  public MessageSender get() {
    return new MessageSender(
        contextProvider.get(),
        stateCtxProvider.get(),
        messageControllerProvider.get(),
        schedulerProviderProvider.get(),
        fabricLoggerProvider.get());
  }

  public static Factory<MessageSender> create(
      Provider<Context> contextProvider,
      Provider<StateCtx> stateCtxProvider,
      Provider<MessageController> messageControllerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<FabricLogger> fabricLoggerProvider) {
    return new MessageSender_Factory(
        contextProvider,
        stateCtxProvider,
        messageControllerProvider,
        schedulerProviderProvider,
        fabricLoggerProvider);
  }
}
