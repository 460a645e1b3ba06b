/*
 * Sets the three injected fields of a WearNotificationActionReceiver from stored Providers. The
 * constructor and create() only keep the providers. injectMembers rejects a null receiver, then
 * pulls one value from each provider into the matching field.
 */
package kr.co.talvatix.android.couple.wear;

import dagger.MembersInjector;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.feature.chat.MessageHttpController;
import kr.co.talvatix.android.couple.utils.BatchLogger;

/**
 * Fills a WearNotificationActionReceiver with the chat sender, the notification provider and the
 * batch logger.
 */
public final class WearNotificationActionReceiver_MembersInjector implements MembersInjector<WearNotificationActionReceiver> {
  private final Provider<MessageHttpController> chatServiceProvider;
  /**
   * This provider of NotificationProvider feeds the receiver's chatInput field in injectMembers.
   */
  private final Provider<NotificationProvider> chatInputProvider;
  private final Provider<BatchLogger> actionLoggerProvider;

  public WearNotificationActionReceiver_MembersInjector(Provider<MessageHttpController> chatServiceProvider, Provider<NotificationProvider> chatInputProvider, Provider<BatchLogger> actionLoggerProvider) {
    this.chatServiceProvider = chatServiceProvider;
    this.chatInputProvider = chatInputProvider;
    this.actionLoggerProvider = actionLoggerProvider;
  }

  public static MembersInjector<WearNotificationActionReceiver> create(Provider<MessageHttpController> chatServiceProvider, Provider<NotificationProvider> chatInputProvider, Provider<BatchLogger> actionLoggerProvider) {
    return new WearNotificationActionReceiver_MembersInjector(chatServiceProvider, chatInputProvider, actionLoggerProvider);
  }

  @Override
  public void injectMembers(WearNotificationActionReceiver instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs on every call, so injecting the same receiver twice replaces all three
    // fields with fresh values from the providers.
    instance.chatService = chatServiceProvider.get();
    instance.chatInput = chatInputProvider.get();
    instance.actionLogger = actionLoggerProvider.get();
  }
}
