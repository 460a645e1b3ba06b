/*
 * Dagger members injector that gives a MessageHttpIntentService its stateCtx,
 * messageHttpController and notificationProvider fields. injectMembers checks for a null target
 * and then assigns all three in order; the static injectX methods assign a single field each with
 * no null check of their own.
 */
package kr.co.talvatix.android.couple.service;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.libs.state.StateCtx;

public final class MessageHttpIntentService_MembersInjector implements MembersInjector<MessageHttpIntentService> {
  private final Provider<StateCtx> stateCtxProvider;

  private final Provider<MessageHttpController> messageHttpControllerProvider;

  /**
   * Despite its name this is a javax.inject Provider of NotificationProvider; the target's
   * notificationProvider field receives the value from its get(), not this provider.
   */
  private final Provider<NotificationProvider> notificationProvider;

  /**
   * Each assert is active only with assertions enabled.
   */
  public MessageHttpIntentService_MembersInjector(Provider<StateCtx> stateCtxProvider, Provider<MessageHttpController> messageHttpControllerProvider, Provider<NotificationProvider> notificationProvider) {  
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
    assert messageHttpControllerProvider != null;
    this.messageHttpControllerProvider = messageHttpControllerProvider;
    assert notificationProvider != null;
    this.notificationProvider = notificationProvider;
  }

  public static MembersInjector<MessageHttpIntentService> create(Provider<StateCtx> stateCtxProvider, Provider<MessageHttpController> messageHttpControllerProvider, Provider<NotificationProvider> notificationProvider) {  
      return new MessageHttpIntentService_MembersInjector(stateCtxProvider, messageHttpControllerProvider, notificationProvider);
  }

  @Override
  public void injectMembers(MessageHttpIntentService instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a get() throws, assignments already made remain and the later ones are skipped.
    instance.stateCtx = stateCtxProvider.get();
    instance.messageHttpController = messageHttpControllerProvider.get();
    instance.notificationProvider = notificationProvider.get();
  }

  /**
   * Each call resolves a value through get() again, so repeated calls overwrite the field with
   * whatever the provider returns then.
   */
  public static void injectStateCtx(MessageHttpIntentService instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }

  public static void injectMessageHttpController(MessageHttpIntentService instance, Provider<MessageHttpController> messageHttpControllerProvider) {
    instance.messageHttpController = messageHttpControllerProvider.get();
  }

  public static void injectNotificationProvider(MessageHttpIntentService instance, Provider<NotificationProvider> notificationProvider) {
    instance.notificationProvider = notificationProvider.get();
  }
}
