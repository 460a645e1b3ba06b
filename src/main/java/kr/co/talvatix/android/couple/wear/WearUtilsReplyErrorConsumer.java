/*
 * Error callback for the watch reply send. A single stateless instance is shared, and it logs the
 * throwable's message and stack trace through WearNotificationActionReceiver's logger.
 */
package kr.co.talvatix.android.couple.wear;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class WearUtilsReplyErrorConsumer implements Consumer<Throwable> {
    private static final WearUtilsReplyErrorConsumer INSTANCE = new WearUtilsReplyErrorConsumer();

    private WearUtilsReplyErrorConsumer() {
    }

    @SuppressWarnings("unchecked")
    public static Consumer<Throwable> create() {
        return (Consumer<Throwable>) (Consumer<?>) INSTANCE;
    }

    @Override
    public void accept(final Throwable error) {
        WearNotificationActionReceiver.logger.error(error.getMessage(), error);
    }

}
