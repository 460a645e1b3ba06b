/*
 * Observer manager typed to PushObservableMessage. The Context is only forwarded to the base
 * class.
 */
package kr.co.talvatix.android.couple.core.observer;

import android.content.Context;

import kr.co.talvatix.android.libs.observer.ObserverManager;

public class PushObserverManager extends ObserverManager<PushObservableMessage> {

	public PushObserverManager(Context context) {
		super(context);
	}

}
