/*
 * Success callback for the watch reply send. For every message that comes back, it cancels the
 * message notification through the provider passed to create.
 */
package kr.co.talvatix.android.couple.wear;

import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.android.couple.core.notification.NotificationProvider;
import kr.co.talvatix.android.couple.rx.function.Consumer;

final class WearUtilsCancelMessageConsumer implements Consumer<CMessage> {

    private final NotificationProvider notificationProvider;

    private WearUtilsCancelMessageConsumer(NotificationProvider notificationProvider) {
        this.notificationProvider = notificationProvider;
    }

    public static Consumer<CMessage> create(NotificationProvider notificationProvider) {
        return new WearUtilsCancelMessageConsumer(notificationProvider);
    }

    @Override
    public void accept(final CMessage message) {
        // The message itself is never read; every emission causes the same cancel.
        notificationProvider.cancelMessage();
    }

}
