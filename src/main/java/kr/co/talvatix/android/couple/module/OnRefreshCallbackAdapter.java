/*
 * Wraps an OnRefreshCallback so it can serve as either receiver callback, letting push messages or
 * object changes trigger a refresh. Both adapters ignore the incoming message or event and always
 * call onRefresh(false).
 */
package kr.co.talvatix.android.couple.module;

import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;
import kr.co.talvatix.android.couple.feature.OnRefreshCallback;

public final class OnRefreshCallbackAdapter {

	public static OnPushReceivedCallback toPushCallback(final OnRefreshCallback callback) {
		return new OnPushReceivedCallback() {

			@Override
			public void onPushReceived(PushObservableMessage message) {
				// Passes false even though this path is triggered by a push message.
				callback.onRefresh(false);
			}
		};
	}

	public static OnObjectChangedReceivedCallback toObjectChangedCallback(final OnRefreshCallback callback) {
		return new OnObjectChangedReceivedCallback() {
			@Override
			public void onObjectChanged(ObjectChangedEvent event) {
				callback.onRefresh(false);
			}
		};
	}
}
