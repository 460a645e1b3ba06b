/*
 * Error callback for the plain chat send from the watch. A single shared instance logs the
 * failure's message and stack trace through WearNotificationActionReceiver's logger and does
 * nothing else.
 */
package kr.co.talvatix.android.couple.wear;

import kr.co.talvatix.android.couple.rx.function.Consumer;

final class WearUtilsSendErrorConsumer implements Consumer<Throwable> {
    private static final WearUtilsSendErrorConsumer INSTANCE = new WearUtilsSendErrorConsumer();

    private WearUtilsSendErrorConsumer() {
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
