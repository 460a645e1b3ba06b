/*
 * Receives each event that ObjectChangedReceiver passes through its type filter.
 */
package kr.co.talvatix.android.couple.module;

import kr.co.talvatix.android.couple.eventbus.msg.ObjectChangedEvent;

public interface OnObjectChangedReceivedCallback {

	void onObjectChanged(ObjectChangedEvent event);

}
