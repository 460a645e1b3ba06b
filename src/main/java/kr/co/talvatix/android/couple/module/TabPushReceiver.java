/*
 * Works like PushReceiver, but tab selection resumes and pauses the push observer instead of
 * fragment resume and pause. The observer is built without a couple id, and its overrides forward
 * every message to the callback and accept it. Registration still follows create and destroy, so
 * the observer exists for the fragment's whole life whichever tab is showing.
 */
package kr.co.talvatix.android.couple.module;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.observer.AbstractPushObserver;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.libs.observer.ObservableMessage;
import kr.co.talvatix.android.libs.ui.module.AbstractFragmentModule;
import kr.co.talvatix.between.api.model.CObjectType;

public class TabPushReceiver extends AbstractFragmentModule implements TabCallback {

	private final AbstractPushObserver observer;

	public TabPushReceiver(final CObjectType objectType, final OnPushReceivedCallback callback) {
		observer = new AbstractPushObserver(objectType, null) {
			@Override
			public boolean matches(final ObservableMessage msg) {
				// The cast throws ClassCastException if an ObservableMessage that is not a
				// PushObservableMessage is offered.
				return acceptsMessage((PushObservableMessage)msg);
			}

			@Override
			public boolean acceptsMessage(final PushObservableMessage msg) {
				// Every message offered is reported and accepted; this override does no filtering.
				callback.onPushReceived(msg);
				return true;
			}
		};
	}

	@Override
	public void create(Bundle instanceState) {
		CoupleApplication.registerPushObserver(observer);
	}

	@Override
	public void onTabSelected() {
		CoupleApplication.resumePushObserver(observer);
	}

	@Override
	public void onTabDeselected() {
		CoupleApplication.pausePushObserver(observer);
	}

	@Override
	public void destroy() {
		super.destroy();
		// Unregisters whether or not the tab is currently selected.
		CoupleApplication.unregisterPushObserver(observer);
	}
}
