/*
 * Ties a push observer to the fragment lifecycle: registered with CoupleApplication on create,
 * resumed and paused with the fragment, and unregistered on destroy. The anonymous observer
 * carries the object type and couple id into its base class. Its own overrides do no filtering:
 * matches delegates to acceptsMessage, which hands every message to the callback and returns true.
 */
package kr.co.talvatix.android.couple.module;

import android.os.Bundle;

import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.observer.AbstractPushObserver;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.libs.observer.ObservableMessage;
import kr.co.talvatix.android.libs.ui.module.AbstractFragmentModule;
import kr.co.talvatix.between.api.model.CObjectType;

public class PushReceiver extends AbstractFragmentModule {

	private final AbstractPushObserver observer;

	public PushReceiver(final CObjectType objectType, final OnPushReceivedCallback callback, String coupleId) {
		// The second constructor argument is passed as null.
		observer = new AbstractPushObserver(objectType, null, coupleId) {
			@Override
			public boolean matches(final ObservableMessage msg) {
				// The cast assumes only PushObservableMessage instances reach this observer; any
				// other ObservableMessage subtype would throw ClassCastException.
				return acceptsMessage((PushObservableMessage)msg);
			}

			@Override
			public boolean acceptsMessage(final PushObservableMessage msg) {
				// The callback fires as a side effect of the match test, once per call to matches.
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
	public void resume() {
		super.resume();
		CoupleApplication.resumePushObserver(observer);
	}

	@Override
	public void pause() {
		super.pause();
		CoupleApplication.pausePushObserver(observer);
	}

	@Override
	public void destroy() {
		super.destroy();
		CoupleApplication.unregisterPushObserver(observer);
	}

}
