/*
 * Receives each push message that PushReceiver or TabPushReceiver observes.
 */
package kr.co.talvatix.android.couple.module;

import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;

public interface OnPushReceivedCallback {

	void onPushReceived(PushObservableMessage message);

}
